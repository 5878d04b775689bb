/*
 * Holder that only keeps a user repository, rejecting null at construction, and declares no
 * methods of its own.
 */
package c.a.e.a.phonecache;

import app.data.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneHolder {
    public final UserRepository phoneRepository;

    public PhoneHolder(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "phoneRepository");
        this.phoneRepository = userRepository;
    }
}
