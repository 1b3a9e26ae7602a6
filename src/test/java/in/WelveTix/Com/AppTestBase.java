package in.WelveTix.Com;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import in.WelveTix.Com.Dashboard.DashboardActivity;
import in.WelveTix.Com.Login_Registration.LoginActivity;
import in.WelveTix.Com.RoomSqlite.AppDatabase;
import in.WelveTix.Com.databinding.ActivityLoginBinding;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import stubserver.AppServer;

/**
 * Starts the stand-in server for the tests, empties it and the app's database before each test,
 * and waits for answers that arrive on the main looper.
 */
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        server.reset();
        AppServer.adLifetimeMillis = Duration.ofDays(30).toMillis();
        AppServer.clockOffsetMillis = 0;
        // The database instance outlives Robolectric's application between tests.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        // So does Glide's singleton, with an earlier test's application, caches and unfinished loads.
        Glide.tearDown();
        // What a user grants at the launcher's first permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Sends one request to the stand-in server, as another device would, and gives back its JSON. */
    protected static JSONObject api(String pathAndQuery, String form) throws Exception {
        return new JSONObject(new String(fetch(BuildConfig.BASE_URL + pathAndQuery, form), StandardCharsets.UTF_8));
    }

    protected static byte[] fetch(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        return body.toByteArray();
    }

    /**
     * Posts a picture ad from another phone: the user first earns the fee by watching two ads.
     * The picture is the category's placeholder image.
     */
    protected static void postAd(int userId, String categoryId, String title, String description) throws Exception {
        api("coin/ad-watched", "user_id=" + userId);
        api("coin/ad-watched", "user_id=" + userId);
        byte[] image = fetch(api("categories", null).getJSONArray("data").getJSONObject(0).getString("image_url"), null);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("ad_image", "ad.png", RequestBody.create(MediaType.parse("image/png"), image))
                .addFormDataPart("user_id", String.valueOf(userId)).addFormDataPart("post_type", "2")
                .addFormDataPart("ads_category_id", categoryId).addFormDataPart("ad_title", title)
                .addFormDataPart("description", description).build();
        new OkHttpClient().newCall(new Request.Builder().url(BuildConfig.BASE_URL + "ads").post(body).build()).execute().close();
    }

    /** Lays a list out on a phone-sized screen so that its rows exist. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Registers a user on the server (as if from another phone) and gives back its id. */
    protected static int registerUser(String name, String email, String pin, String district) throws Exception {
        return api("register", "name=" + name + "&email=" + email + "&password=secret&pin_code=" + pin
                + "&district=" + district).getJSONObject("user").getInt("id");
    }

    /** The referral code the server gave the user of that email. */
    protected static String referralCode(String email) throws Exception {
        return api("login", "email=" + email + "&password=secret").getJSONObject("user").getString("referral_code");
    }

    protected static int balance(int userId) throws Exception {
        return Integer.parseInt(api("coin?user_id=" + userId, null).getString("message"));
    }

    /** The next activity the screen started, once it has started one. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Logs in from the launcher as a user would and opens the dashboard that the login starts. */
    protected static DashboardActivity logInFromLauncher(String email) {
        return dashboardFromLauncher(email).setup().get();
    }

    /** Logs in from the launcher as a user would; the dashboard that the login starts is not yet created. */
    protected static ActivityController<DashboardActivity> dashboardFromLauncher(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = field(login, "binding");
        tap(binding.loginTxt);
        binding.loginBottomView.mobileNo.setText(email);
        binding.loginBottomView.password.setText("secret");
        tap(binding.loginBottomView.nextRegBt);
        return Robolectric.buildActivity(DashboardActivity.class, nextStarted(login));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Timed out waiting for " + what);
    }

    /** A screen's own field, such as its binding. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A user's tap: lets a second pass since the last tap, so single-click guards let it through. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
