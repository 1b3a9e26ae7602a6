/*
 * Builds two Retrofit clients of ApiInterface lazily and caches them statically, one pair per
 * application context. The main client adds the stored token to each request; the PIN client sends
 * none. Both getters go through buildFor under the class lock, so both clients are created in the
 * same call.
 */
package in.WelveTix.Com.Network;

import android.content.Context;

import in.WelveTix.Com.BuildConfig;
import in.WelveTix.Com.Util.Pref;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit clients, built once per application: getInstance for the app's server, which is
 * sent the stored AUTHTOKEN, and getPinCodeInstance for the PIN lookup service.
 */
public class RetroInstance {
    private static Context sAppContext;
    private static ApiInterface sApi;
    private static ApiInterface sPinApi;

    public static synchronized ApiInterface getInstance(Context context) {
        buildFor(context);
        return sApi;
    }

    public static synchronized ApiInterface getPinCodeInstance(Context context) {
        buildFor(context);
        return sPinApi;
    }

    private static void buildFor(Context context) {
        final Context appContext = context.getApplicationContext();
        // Rebuilds only when the application context differs from the cached one; on the first
        // call the cache is null, so it builds.
        if (appContext != sAppContext) {
            // The token is read on each request, so a login after this still reaches the server.
            OkHttpClient pinClient = new OkHttpClient();
            // newBuilder shares the connection pool and dispatcher with pinClient but adds the
            // interceptor only to the main client.
            OkHttpClient apiClient = pinClient.newBuilder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        String token = new Pref(appContext).getString("AUTHTOKEN", "");
                        if (!token.isEmpty()) {
                            // The stored value is sent as-is, with no scheme prefix; an empty
                            // token sends no header.
                            request.header("Authorization", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            sApi = create(BuildConfig.BASE_URL, apiClient);
            sPinApi = create(BuildConfig.PIN_CODE_URL, pinClient);
            sAppContext = appContext;
        }
    }

    private static ApiInterface create(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
