/*
 * Forwards each request down the OkHttp chain and returns its response. When proceed throws an
 * IOException, it prints the stack trace and returns a synthetic 500 response built for the same
 * request instead.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class ErrorPageInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) {
        Request request = chain.request();
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            e.printStackTrace();
            // Builder.build needs request, protocol, code and message set, so all four are
            // supplied here; no body is attached.
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(500)
                    .message("Internal Server Error")
                    .build();
        }
        return response;
    }
}
