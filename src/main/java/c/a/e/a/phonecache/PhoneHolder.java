package c.a.e.a.phonecache;

import app.data.repository.UserRepository;
import x.q.b.j;

/**
 * Only holds the repository. It has no run method or behavior of its own.
 */
public final class PhoneHolder {
    public final UserRepository phoneRepository;

    public PhoneHolder(UserRepository userRepository) {
        j.e(userRepository, "phoneRepository");
        this.phoneRepository = userRepository;
    }
}
