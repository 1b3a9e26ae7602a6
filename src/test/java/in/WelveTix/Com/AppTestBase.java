package in.WelveTix.Com;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
        // The database instance outlives Robolectric's application between tests.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        // What a user grants at the launcher's first permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Sends one request to the stand-in server, as another device would, and gives back its JSON. */
    protected static JSONObject api(String pathAndQuery, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.BASE_URL + pathAndQuery).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        return new JSONObject(body.toString("UTF-8"));
    }

    /** Registers a user on the server (as if from another phone) and gives back its id. */
    protected static int registerUser(String name, String email, String pin, String district) throws Exception {
        return api("register", "name=" + name + "&email=" + email + "&password=secret&pin_code=" + pin
                + "&district=" + district).getJSONObject("user").getInt("id");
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
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = field(login, "binding");
        tap(binding.loginTxt);
        binding.loginBottomView.mobileNo.setText(email);
        binding.loginBottomView.password.setText("secret");
        tap(binding.loginBottomView.nextRegBt);
        Intent intent = nextStarted(login);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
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
