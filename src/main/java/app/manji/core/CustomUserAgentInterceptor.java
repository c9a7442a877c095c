/*
 * OkHttp interceptor that sets a User-Agent of ManJi when the outgoing request has none and leaves
 * requests that already carry one untouched.
 */
package app.manji.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import util.CommonUtils;

public final class CustomUserAgentInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        CommonUtils.checkParameterNotNull(chain, "chain");

        Request originalRequest = chain.request();
        // An existing User-Agent wins, so callers can still set their own.
        if (originalRequest.header("User-Agent") != null) {
            return chain.proceed(originalRequest);
        }

        Request customRequest = originalRequest.newBuilder()
                .header("User-Agent", "ManJi")
                .build();
        Response response;
        try {
            response = chain.proceed(customRequest);
        } catch (Throwable error) {
            if (error instanceof IOException) throw error;
            response = new Response.Builder()
                    .request(customRequest)
                    .protocol(Protocol.HTTP_1_1)
                    .code(404).message("not found")
                    .build();
        }
        return response;
    }
}
