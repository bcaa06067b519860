/*
 * Session-scoped JSON REST resource for a challenge-response login. Each session keeps a random
 * challenge, which every status reply exposes. The client sends SHA1 of that challenge joined with
 * the stored password hash. Login compares this against each user with the given name, and on a
 * match it logs the user in and draws a new challenge.
 */
package li.rudin.mavenjs.login.api;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.enterprise.context.SessionScoped;
import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import li.rudin.core.crypto.SHA1;
import li.rudin.core.security.AbstractUser;
import li.rudin.core.security.UserService;

@Path("/user")
@Produces("application/json")
@SessionScoped
public class UserApi implements Serializable {
	private static final Random random = new SecureRandom();

	/**
	 * Non-negative decimal string, one per session.
	 */
	private String challenge = ""+random.nextInt(Integer.MAX_VALUE);

	@Inject
	UserService loginService;
	
	@GET
	@Path("/login/{username}/{mix}")
	public Map<String,Object> login(@PathParam("username")String username,@PathParam("mix")String mix) {
		List<AbstractUser> list = loginService.findByName(username); 
		for(AbstractUser user:list) {
			// the client proves knowledge of the password hash by sending SHA1(challenge + sha1)
			String expectedMix = SHA1.digest(challenge+user.getSha1());
			if(expectedMix.equals(mix)) {
				loginService.login(user);
				// After a match, any later users in the list are compared against this new
				// challenge.
				challenge = ""+random.nextInt(Integer.MAX_VALUE);
			}
		}
		
		// Returned whether or not a match occurred.
		return getStatus();
	}
	
	@GET
	@Path("/")
	public Map<String,Object> status() {
		return getStatus();
	}

	private Map<String, Object> getStatus() {
		Map<String,Object> map = new HashMap<>();
		map.put("loggedIn", loginService.isLoggedIn());
		map.put("challenge", challenge);
		AbstractUser user = loginService.getUser();
		// Username and roles are added only when the service holds a user.
		if(user!=null) {
			map.put("username", user.getName());
			map.put("roles", user.getRoles());
		}
		return map;
	}
	
	@GET
	@Path("/logout")
	public Map<String,Object> logout() {
		loginService.logout();
		return getStatus();
	}
	
}
