/*
 * Signs each outgoing request by sending a copy that carries an authorization header obtained from
 * the credential manager. intercept passes the chain's request to the inherited signRequest, which
 * builds the signing input and then calls addSignature here. A TssException raised while getting
 * the authorization is rethrown as an AuthException built from its field a.
 */
package auth.interceptor;

import b0.a0_2;
import b0.b0_2;
import b0.c0_2;
import b0.h0_2;
import b0.l0;
import b0.m0;

import com.huawei.location.lite.common.http.exception.AuthException;
import com.huawei.location.lite.common.util.tss.TssException;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import sdk.location.lite.common.core.util.SignRequest;
import sdk.location.lite.common.core.util.credential.CredentialManager;

import x.l.k;

public class AuthHeaderInterceptor extends SignRequestInterceptor {

    @Override
    public h0_2 addSignature(h0_2 request, SignRequest sign) throws IOException {
        try {
            final String authorization = CredentialManager.getInstance().getAuthorization(sign);
            // Copy the request with the authorization header added
            final b0_2 url = request.b;
            final String method = request.c;
            final l0 body = request.e_3;
            Map tags;
            // The tags are copied into a new LinkedHashMap, so the new request does not share the
            // original request's map.
            if (request.f_3.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(request.f_3);
            }
            final a0_2.a headers = request.d.f();
            headers.a("authorization", authorization);
            // A null url ends the copy with an IllegalStateException, and nothing is sent.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            final a0_2 newHeaders = headers.d();
            Map immutableTags;
            // An empty tag map is replaced by k.a instead of an unmodifiable copy.
            if (tags.isEmpty()) {
                immutableTags = k.a;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return new h0_2(url, method, newHeaders, body, immutableTags);
        } catch (TssException e) {
            throw new AuthException(e.a);
        }
    }

    @Override
    public m0 intercept(c0_2.a chain) throws IOException {
        return chain.a(signRequest(chain.request()));
    }
}
