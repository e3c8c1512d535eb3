package app.network;

import java.io.IOException;

import http.Interceptor;
import http.Request;
import http.Response;

public class ErrorPageInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) {
        Request request = chain.request();
        Response response = null;
        // An I/O failure becomes a 500 response, not an exception; unchecked exceptions still
        // propagate.
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            e.printStackTrace();
            return new Response.Builder()
                    .code(500)
                    .message("Internal Server Error")
                    .build();
        }
        return response;
    }
}
