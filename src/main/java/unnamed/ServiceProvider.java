package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit service for LocalLifeApi: OkHttp, Gson bodies, and calls returned as
 * ApiObservable through ApiCallAdapterFactory.
 */
public class ServiceProvider {

    /**
     * System property that gives the server's base URL when nothing has called setBaseUrl.
     */
    public static final String BASE_URL_PROPERTY = "locallife.baseUrl";

    /**
     * Retrofit resolves every path against this fixed base; each request is then sent to the base
     * URL set at that moment, so a change of server also reaches services that are already built.
     */
    private static final HttpUrl PLACEHOLDER_BASE = HttpUrl.get("http://locallife.server/");

    /**
     * Read by every request; volatile, so a setBaseUrl on one thread reaches calls on others. A
     * malformed property makes HttpUrl.get throw while the class loads.
     */
    private static volatile HttpUrl baseUrl =
            HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/"));

    private final LocalLifeApi apiService;

    private ServiceProvider() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor())
                .build();
        // Retrofit needs a base URL when it is built; the interceptor below replaces this one on
        // every request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PLACEHOLDER_BASE)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .build();
        apiService = retrofit.create(LocalLifeApi.class);
    }

    /**
     * Built on first call; the one Retrofit service is then reused by every caller.
     */
    public static final ServiceProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public LocalLifeApi getApiService() {
        return apiService;
    }

    /**
     * Points every later request at the server under {@code url}, e.g. "http://127.0.0.1:8080/";
     * the paths of LocalLifeApi are resolved against it, so it should end with '/'.
     */
    public static void setBaseUrl(String url) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, and the previous base
        // then stays.
        baseUrl = HttpUrl.get(url);
    }

    public static String getBaseUrl() {
        return baseUrl.toString();
    }

    /**
     * Moves each request from the placeholder base to the current base URL, keeping its path
     * below the base and its query.
     */
    static final class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            String placeholder = PLACEHOLDER_BASE.toString();
            // Only URLs under the placeholder are moved; a full URL given to a call goes out
            // unchanged.
            if (url.startsWith(placeholder)) {
                // The rest, e.g. "user/login?x=1", is resolved against the base: a base ending in
                // "/api/" gives ".../api/user/login?x=1", while without the final '/' the "api"
                // part would be replaced.
                HttpUrl target = baseUrl.resolve(url.substring(placeholder.length()));
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }
    }

    static class InstanceHolder {
        private static final ServiceProvider INSTANCE = new ServiceProvider();
    }
}
