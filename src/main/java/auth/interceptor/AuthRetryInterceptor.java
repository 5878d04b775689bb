/*
 * Sends requests down the chain and resends them while the server answers with the unauthorized
 * status code. intercept resets a per-thread attempt counter and calls retry, which calls itself
 * once for each unauthorized answer. The first two resends reuse the same request. The third
 * clears the cached and stored credential and re-signs the request. After that, the unauthorized
 * response is returned. addSignature adds the authorization header in the same way as the
 * header-only interceptor.
 */
package auth.interceptor;

import android.content.SharedPreferences;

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

import sdk.location.lite.common.core.http.status.HttpStatusCode;
import sdk.location.lite.common.core.util.CredentialPreferences;
import sdk.location.lite.common.core.util.credential.CredentialCache;
import sdk.location.lite.common.core.util.credential.CredentialManager;
import sdk.location.lite.common.core.util.SignRequest;
import sdk.location.lite.common.core.log.LogUtil;

import x.l.k;

public class AuthRetryInterceptor extends SignRequestInterceptor {

    /**
     * This limits the counted unauthorized answers. With 3, a request goes out at most four times:
     * the first send plus three resends, and only the last of these is re-signed.
     */
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * Kept for compatibility; the attempt count of each exchange is held per thread.
     */
    public int retryCount = 0;

    /**
     * Each thread starts its own counter at 0, so exchanges running on different threads never
     * share an attempt count.
     */
    private final ThreadLocal<Integer> threadRetryCount = new ThreadLocal<Integer>() {
        @Override
        protected Integer initialValue() {
            return 0;
        }
    };

    @Override
    public h0_2 addSignature(h0_2 request, SignRequest sign) throws IOException {
        try {
            final String authorization = CredentialManager.getInstance().getAuthorization(sign);
            // Copy the request with the authorization header added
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
            headers.a("authorization", authorization);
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
            return new h0_2(url, method, newHeaders, body, immutableTags);
        } catch (TssException e) {
            throw new AuthException(e.a);
        }
    }

    @Override
    public m0 intercept(c0_2.a chain) throws IOException {
        // The count has to be reset here because a ThreadLocal value stays on the thread. Without
        // the reset, the next request handled on this thread would start from the old count.
        threadRetryCount.set(0);
        return retry(chain, chain.request());
    }

    public final m0 retry(c0_2.a chain, h0_2 originalRequest) throws IOException {
        final m0 response = chain.a(originalRequest);

        // A null response, or any status other than unauthorized, ends the recursion and is
        // returned unchanged.
        if (response == null || response.e_3 != HttpStatusCode.HTTP_UNAUTHORIZED.code) {
            return response;
        }

        final int count = threadRetryCount.get() + 1;
        threadRetryCount.set(count);
        // For example, unauthorized answers give counts 1 and 2, which resend the same request,
        // and 3, which clears the credential and re-signs. A fourth unauthorized answer gives 4,
        // and that response is returned to the caller without being closed.
        if (count > MAX_RETRY_COUNT) {
            return response;
        } else if (count == MAX_RETRY_COUNT) {
            // The response is closed here because it is discarded before the resend.
            response.close();
            // Last attempt: drop the stored credential and sign the request again
            final CredentialManager manager = CredentialManager.getInstance();
            // The in-memory cache and the stored preference are both cleared while holding the
            // manager's shared lock.
            synchronized (CredentialManager.LOCK) {
                final CredentialCache cache = manager.cache;
                if (cache != null) {
                    cache.clear();
                }
                final SharedPreferences preferences = new CredentialPreferences("location_credential").preferences;
                if (preferences != null) {
                    try {
                        // If the removal fails, the failure is only logged, and the request is
                        // still re-signed and sent again.
                        preferences.edit().remove("location_credential").commit();
                    } catch (Exception e) {
                        LogUtil.e("LocationPreferences", "remove fail");
                    }
                }
            }
            // signRequest runs after the clear, so the authorization is fetched anew. The
            // re-signed request is then used if retry recurses again.
            return retry(chain, signRequest(originalRequest));
        } else {
            response.close();
            return retry(chain, originalRequest);
        }
    }
}
