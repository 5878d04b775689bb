/*
 * Sends one HTTP request described by an HttpRequest through the client and turns the outcome into
 * either a result or an exception. buildRequest sets the URL, method, optional POST body and
 * headers. execute then returns the raw body object, while requestAs reads the body as text and
 * parses it with Gson into an HttpResponse subtype. Transport and parse problems become
 * OnFailureException, and parameter, auth and API-level errors become OnErrorException, each
 * carrying an HttpStatusCode or API code. Both entry points are synchronized, so one executor runs
 * one call at a time.
 */
package app.http;

import android.text.TextUtils;

import b0.a0_2;
import b0.d0_2;
import b0.f0_2;
import b0.h0_2;
import b0.j0;
import b0.m0;
import b0.n0;
import b0.t0.g.e;

import com.huawei.location.lite.common.http.exception.AuthException;
import com.huawei.location.lite.common.http.exception.OnErrorException;
import com.huawei.location.lite.common.http.exception.OnFailureException;

import app.http.base.HttpResponse;
import app.http.request.HttpRequest;
import app.http.request.RequestInfo;
import app.http.status.HttpStatusCode;
import app.json.JsonHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Synchronous HTTP request class
 */
public class HttpExecutor {
    /**
     * HTTP client
     */
    public final f0_2 client;

    /**
     * Request parameters
     */
    public final HttpRequest request;

    /**
     * Constructor
     */
    public HttpExecutor(f0_2 client, HttpRequest request) {
        this.request = request;
        this.client = client;
    }

    /**
     * Adds the request headers to the builder
     */
    public final void addHeaders(h0_2.a builder) {
        // Obtain the request information
        RequestInfo requestInfo = request.requestInfo;
        // Generate headers
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("X-Request-ID", requestInfo.requestId);
        headers.put("x-client-sdk-version", null);
        headers.put("X-CP-Info", requestInfo.cpInfo);

        a0_2.a headersBuilder = new a0_2.a();

        //Determine whether it is empty
        for (String headersKey : headers.keySet()) {
            // Entries whose key or value is null or empty are skipped, so a missing requestId or
            // cpInfo simply leaves that header out.
            String value = headers.get(headersKey);
            if (!TextUtils.isEmpty(headersKey) && !TextUtils.isEmpty(value)) {
                headersBuilder.a(headersKey, value);
            }
        }

        // Sort
        a0_2 headersGet = headersBuilder.d();
        // Case-insensitive ordering emits names alphabetically regardless of case and merges names
        // differing only in case; for example Content-Type, then X-CP-Info, then X-Request-ID.
        Set<String> treeSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

        int size = headersGet.size();
        for (int i = 0; i < size; i++) {
            treeSet.add(headersGet.e(i));
        }
        Set<String> collections = Collections.unmodifiableSet(treeSet);
        for (String field : collections) {
            List<String> immutableList = headersGet.j(field);
            // Every value listed for a field is copied, so a repeated header keeps all its values.
            for (String value : immutableList) {
                builder.a(field, value);
            }
        }
    }

    /**
     * Executes the request and returns the response body
     */
    public synchronized n0 execute() throws OnErrorException, OnFailureException {
        m0 response;
        try {
            // A failing buildRequest throws OnErrorException before any call is made.
            e call = (e) this.client.a(buildRequest());
            response = call.e();
            return extractBody(response);
        } catch (IOException e) {
            // AuthException is caught as an IOException, and its a value is passed into
            // OnErrorException; any other I/O error becomes GET_RESPONSE_FAILED.
            if (e instanceof AuthException) {
                throw new OnErrorException(((AuthException) e).a);
            }
            throw new OnFailureException(HttpStatusCode.GET_RESPONSE_FAILED);
        }
    }

    /**
     * Checks the response and returns its body
     */
    public final n0 extractBody(m0 response) throws OnFailureException {
        // A null response or a null h field both count as no response.
        if (response == null || response.h == null) {
            throw new OnFailureException(HttpStatusCode.GET_RESPONSE_FAILED);
        }
        if (!response.u()) {
            // The response is closed before throwing because the caller never receives it; the
            // status comes from HttpStatusCode.valueOf(response.e_3).
            response.close();
            throw new OnFailureException(HttpStatusCode.valueOf(response.e_3));
        }
        // The response is returned without being closed here, so releasing it is left to the
        // caller.
        return response.h;
    }

    /**
     * Construct a qualified request
     */
    public final h0_2 buildRequest() throws OnErrorException {
        h0_2.a builder = new h0_2.a();
        String requestMethod = request.method;

        j0 requestBody = null;
        // Only an exact, case-sensitive "POST" gets a body; any other method is given a null body.
        if (TextUtils.equals("POST", requestMethod)) {
            d0_2 contentType = request.contentType;
            byte[] data1 = request.data;
            // The payload is copied, so later changes to request.data do not alter the body. A
            // null data array throws NullPointerException, which the catch below does not handle.
            c0.j data = new c0.j(Arrays.copyOf(data1, data1.length));
            requestBody = new j0(data, contentType);

        }

        // An IllegalArgumentException from the URL, method/body pairing or headers is reported as
        // PARAM_ERROR_EMPTY.
        try {
            // Join the URL parts
            builder.h(request.baseUrl + request.path);
            // Set the method and body
            builder.e(requestMethod, requestBody);
            // Add a header
            addHeaders(builder);
        } catch (IllegalArgumentException exception) {
            throw new OnErrorException(HttpStatusCode.PARAM_ERROR_EMPTY);

        }
        return builder.b();
    }

    /**
     * Resolve the response body and return a string
     */
    public final String extractText(m0 response) throws OnFailureException {
        if (response == null || response.h == null) {
            throw new OnFailureException(HttpStatusCode.GET_RESPONSE_FAILED);
        }
        if (!response.u()) {
            response.close();
            throw new OnFailureException(HttpStatusCode.valueOf(response.e_3));
        }
        try {
            // The bytes are decoded with the platform default charset, and a read failure maps to
            // GET_RESPONSE_FAILED.
            return new String(response.h.s());
        } catch (IOException e) {
            throw new OnFailureException(HttpStatusCode.GET_RESPONSE_FAILED);
        }
    }

    /**
     * resolve JSON
     */
    public final <T extends HttpResponse> T parseJson(String body, Class<T> cls) throws OnFailureException, OnErrorException {
        T t;
        try {
            // Any Gson exception becomes JSON_PARSE_FAILED; an empty body parses to null and is
            // rejected just below.
            t = JsonHelper.gson.fromJson(body, cls);
        } catch (Exception e) {
            throw new OnFailureException(HttpStatusCode.JSON_PARSE_FAILED);
        }
        if (t == null) {
            throw new OnFailureException(HttpStatusCode.JSON_PARSE_FAILED);
        }
        // A body that parses but reports failure raises OnErrorException with the API code and
        // message, which keeps server-side errors apart from transport failures.
        if (!t.isSuccess()) {
            throw new OnErrorException(t.getApiCode(), t.getMsg());
        }
        return t;
    }

    /**
     * Executes the request and parses the JSON response
     */
    public synchronized <T extends HttpResponse> T requestAs(Class<T> type) throws OnErrorException, OnFailureException {
        try {
            e call = (e) this.client.a(buildRequest());
            m0 execute = call.e();
            String extractText = extractText(execute);
            return parseJson(extractText, type);
        } catch (IOException e) {
            if (e instanceof AuthException) {
                throw new OnErrorException(((AuthException) e).a);
            }
            throw new OnFailureException(HttpStatusCode.GET_RESPONSE_FAILED);
        }
    }
}
