/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns the digest as lowercase hex text.
 */
package li.rudin.core.crypto;

import java.math.BigInteger;
import java.security.MessageDigest;

public class SHA1 {
	public static String digest(String text) {
		try {
			// Signum 1 keeps the value positive, and %040x pads to 40 digits so that leading zero
			// bytes survive.
			return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
