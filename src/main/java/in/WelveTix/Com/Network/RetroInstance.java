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
 * Builds the Retrofit clients: getInstance for the app's server, which is sent the stored
 * AUTHTOKEN, and getInstance_new for the PIN lookup service.
 */
public class RetroInstance {

    public static ApiInterface getInstance(final Context context) {
        final Context appContext = context.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = new Pref(appContext).getString("AUTHTOKEN", "");
                    if (!token.isEmpty()) {
                        request.header("Authorization", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        return create(BuildConfig.BASE_URL, client);
    }

    public static ApiInterface getInstance_new(Context context) {
        return create(BuildConfig.PIN_CODE_URL, new OkHttpClient());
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
