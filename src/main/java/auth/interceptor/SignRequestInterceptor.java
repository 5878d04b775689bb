/*
 * Base for interceptors that sign requests. signRequest gathers the method, URL, body text and a
 * transaction id into a SignRequest. It then passes that SignRequest to the subclass's
 * addSignature, whose returned request is the one sent.
 */
package auth.interceptor;

import android.text.TextUtils;

import b0.c0_2;
import b0.h0_2;

import c0.f;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import sdk.location.lite.common.core.log.LogUtil;
import sdk.location.lite.common.core.util.SignRequest;

public abstract class SignRequestInterceptor implements c0_2 {

    public abstract h0_2 addSignature(h0_2 request, SignRequest sign) throws IOException;

    public h0_2 signRequest(h0_2 request) throws IOException {
        final SignRequest sign;

        // A request without a body is signed with an empty body string.
        String body = "";
        if (request.e_3 != null) {
            final f buffer = new f();
            request.e_3.c(buffer);
            body = buffer.D();
        }

        String transId = null;
        final List<String> transIdArray = request.d.j("X-Request-ID");
        final int sizeId = transIdArray.size();
        // An X-Request-ID value is reused only when exactly one such header is present. When there
        // are none, several, or the single value is empty, a random UUID is used.
        if (sizeId == 1) {
            transId = transIdArray.get(0);
        }

        final String method = request.c;
        final String url = request.b.l;
        sign = new SignRequest(null);
        if (TextUtils.isEmpty(transId)) {
            LogUtil.i("SignMessageReq", "create transId");
            transId = UUID.randomUUID().toString();
        }
        sign.url = url;
        sign.transId = transId;
        sign.method = method;
        sign.body = body;

        return addSignature(request, sign);
    }

}
