/*
 * Keeps one user per session: findByName builds users from the users resource bundle, login stores
 * one, and logout clears it.
 */
package li.rudin.core.security;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.enterprise.context.SessionScoped;

@SessionScoped
public class UserService implements Serializable {
	private AbstractUser user;

	public List<AbstractUser> findByName(String name) {
		List<AbstractUser> list = new ArrayList<>();
		ResourceBundle users = ResourceBundle.getBundle("users");
		if(users.containsKey(name)) {
			// A bundle value like hash,role1,role2 splits into the hash and then the roles; an
			// absent name yields an empty list, not null.
			list.add(new AbstractUser(name, users.getString(name).split(",")) {});
		}
		return list;
	}

	public void login(AbstractUser user) {
		// Stores whatever is passed, so passing null leaves isLoggedIn false.
		this.user = user;
	}

	public boolean isLoggedIn() {
		return user != null;
	}

	public AbstractUser getUser() {
		return user;
	}

	public void logout() {
		user = null;
	}
}
