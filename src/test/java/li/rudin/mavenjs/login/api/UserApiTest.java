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
		Object challenge = api.status().get("challenge");
		assertEquals(false, api.login("alice", "wrong").get("loggedIn"));
		assertEquals("alice", api.login("alice", SHA1.digest(challenge + SHA1.digest("secret"))).get("username"));
		assertEquals(false, api.logout().get("loggedIn"));
	}
}
