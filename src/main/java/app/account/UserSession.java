package app.account;

import x.q.b.j;

public final class UserSession {
    public UserSession(final String userId) {
        j.e(userId, "userId");
    }
}
