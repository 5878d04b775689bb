package auth.interceptor;

import b0.c0_2;
import b0.m0;

import java.io.IOException;

/**
 * Hands the request on unchanged; nothing is added or checked.
 */
public class PassThroughInterceptor implements c0_2 {

    @Override
    public m0 intercept(c0_2.a chain) throws IOException {
        return chain.a(chain.request());
    }
}
