/*
 * Exercises UserApi with a hand-set UserService, logging in, logging out, and then logging in
 * again.
 */
package li.rudin.mavenjs.login.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import li.rudin.core.crypto.SHA1;
import li.rudin.core.security.UserService;

public class UserApiTest {
	@Test
	public void logsInWithTheRightMix() {
		UserApi api = new UserApi();
		api.loginService = new UserService();
		// The mix is the SHA-1 of the current challenge followed by the SHA-1 of the secret.
		String mix = SHA1.digest(api.status().get("challenge") + SHA1.digest("secret"));
		assertEquals("alice", api.login("alice", mix).get("username"));
		assertEquals(false, api.logout().get("loggedIn"));
		// The test expects the same mix, built from the earlier challenge, to be refused after
		// logout.
		assertEquals(false, api.login("alice", mix).get("loggedIn"));
	}
}
