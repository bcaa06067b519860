/*
 * Holds a user name with a field array whose first entry is the stored SHA-1 hash and whose other
 * entries are roles.
 */
package li.rudin.core.security;

import java.io.Serializable;
import java.util.Arrays;

public abstract class AbstractUser implements Serializable {
	private final String name;
	private final String[] fields;

	protected AbstractUser(String name, String[] fields) {
		this.name = name;
		this.fields = fields;
	}

	public String getName() {
		return name;
	}

	public String getSha1() {
		return fields[0];
	}

	public String[] getRoles() {
		// Copies from index 1 onward, so a one-element array gives no roles.
		return Arrays.copyOfRange(fields, 1, fields.length);
	}
}
