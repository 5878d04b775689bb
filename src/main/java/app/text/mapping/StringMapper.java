/*
 * Maps an AuthTokenDto to a SessionToken holding its token, turning a null token into an empty
 * string; input of any other type fails the cast.
 */
package app.text.mapping;

import app.base.mapping.Mapper;
import app.cache.auth.AuthTokenDto;
import app.session.token.SessionToken;

import kotlin.jvm.internal.Intrinsics;

public final class StringMapper extends Mapper {
    @Override
    public Object map(Object o) {
        AuthTokenDto o2 = (AuthTokenDto) o;
        Intrinsics.checkNotNullParameter(o2, "o2");
        String token = o2.getToken();
        return new SessionToken(token == null ? "" : token);
    }
}
