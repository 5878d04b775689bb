/*
 * Adds cached token details to outgoing requests. When the token cache manager holds info, the
 * request is copied with expireTime and token headers taken from that info. Otherwise the request
 * is sent as it is. The copy keeps the url, method and body, and its tags become an unmodifiable
 * copy, or k.a when there are none.
 */
package auth.interceptor;

import app.model.ResponseInfo;
import app.model.TokenCacheManager;

import b0.a0_2;
import b0.b0_2;
import b0.c0_2;
import b0.h0_2;
import b0.l0;
import b0.m0;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import x.l.k;

public class TokenCacheInterceptor implements c0_2 {

    @Override
    public m0 intercept(c0_2.a chain) throws IOException {
        h0_2 request = chain.request();

        // The info is read again for every request, so a change in the cache applies from the next
        // request on.
        final ResponseInfo info = TokenCacheManager.getInstance().getInfo();

        if (info != null) {
            // Copy the request with the token headers added
            final b0_2 url = request.b;
            final String method = request.c;
            final l0 body = request.e_3;
            Map tags;
            if (request.f_3.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(request.f_3);
            }
            final a0_2.a headers = request.d.f();
            // The timestamp is sent in its String.valueOf form.
            headers.a("expireTime", String.valueOf(info.timestamp));
            headers.a("token", info.value);
            // The url check comes after the headers are gathered, and a null url throws an
            // IllegalStateException before anything is sent.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            final a0_2 newHeaders = headers.d();
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = k.a;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            request = new h0_2(url, method, newHeaders, body, immutableTags);
        }

        return chain.a(request);
    }
}
