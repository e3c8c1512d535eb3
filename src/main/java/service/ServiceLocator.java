package service;

import app.remote.BackendHosts;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the JSON/RxJava clients of the order backend: one Retrofit over the base URL set at start
 * (and moved by {@link BackendHosts}), one proxy per API interface.
 */
public final class ServiceLocator {
    private static final String DEFAULT_BASE_URL = "https://api.example";
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static String baseUrl = DEFAULT_BASE_URL;
    private static Retrofit retrofit;

    private ServiceLocator() {
    }

    /** Sets the backend's base URL; clients made before keep the old one until the next get. */
    public static synchronized void setBaseUrl(String url) {
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = null;
            services.clear();
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> api) {
        Object service = services.get(api);
        if (service == null) {
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(BackendHosts.resolve(baseUrl))
                        .client(new OkHttpClient())
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            service = retrofit.create(api);
            services.put(api, service);
        }
        return (T) service;
    }
}
