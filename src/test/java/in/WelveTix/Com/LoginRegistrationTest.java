/*
 * Exercises the launcher's login, registration and forgot-password bottom sheets against the local
 * AppServer. A successful login must store the user id, district and auth token in Pref and the
 * user row in Room, then start the dashboard and finish the launcher. Failures must surface as a
 * field error when the check happens before any request, or as the server's own text in a toast or
 * snackbar after a reply. openLauncher must run before the other helpers, because they use the
 * binding it stores, and each test opens the relevant sheet by tapping its link first.
 */
package in.WelveTix.Com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.widget.TextView;

import in.WelveTix.Com.Bean.UserDataBean;
import in.WelveTix.Com.Dashboard.DashboardActivity;
import in.WelveTix.Com.Login_Registration.LoginActivity;
import in.WelveTix.Com.RoomSqlite.AppDatabase;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.databinding.ActivityLoginBinding;
import in.WelveTix.Com.databinding.RegisterBottomsheetBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginRegistrationTest extends AppTestBase {
    /**
     * Set by openLauncher for each test; each new launcher replaces both fields.
     */
    private LoginActivity activity;
    private ActivityLoginBinding binding;

    private void openLauncher() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding = field(activity, "binding");
    }

    /**
     * Only fills and submits the form. The reply arrives later, so callers wait for its effect.
     */
    private void logIn(String email, String password) {
        binding.loginBottomView.mobileNo.setText(email);
        binding.loginBottomView.password.setText(password);
        tap(binding.loginBottomView.nextRegBt);
    }

    /**
     * The password is always "secret", matching registerUser, so the account can later be checked
     * through the login API.
     */
    private void register(String name, String email, String pin, String referral) {
        RegisterBottomsheetBinding sheet = binding.registerBottomView;
        sheet.fullnameEt.setText(name);
        sheet.emailEt.setText(email);
        sheet.passwordEt.setText("secret");
        sheet.pinEt.setText(pin);
        sheet.referralEt.setText(referral);
        tap(sheet.nextRegBt);
    }

    @Test
    public void logInStoresTheUserAndOpensTheDashboard() throws Exception {
        // The account is created over HTTP, so this test covers only the login path.
        int id = registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        openLauncher();
        tap(binding.loginTxt);

        logIn("asha@example.com", "secret");

        Intent next = nextStarted(activity);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes itself, so going back from the dashboard does not return to the
        // login form.
        assertTrue(activity.isFinishing());
        Pref pref = new Pref(activity);
        assertEquals(String.valueOf(id), pref.getUserID());
        assertEquals("New Delhi", pref.getString("district", ""));
        assertFalse(pref.getString("AUTHTOKEN", "").isEmpty());
        // The same user must also be stored in the Room database, with the server's id.
        UserDataBean user = AppDatabase.getAppDatabase(activity).userCredentialDao().getUserCredential();
        assertEquals("Asha", user.getName());
        assertEquals(id, user.getId());

        // A second launcher finds the stored session and forwards straight to the dashboard
        // without showing a form.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("started again, the app stays logged in", DashboardActivity.class.getName(),
                nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() throws Exception {
        registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        openLauncher();
        tap(binding.loginTxt);

        logIn("asha@example.com", "not-it");

        // The toast carries the server's message word for word. The launcher stays open so the
        // user can retry.
        waitFor("the error", () -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registerWithAReferralLooksUpThePinAndCreditsTheReferrer() throws Exception {
        int referrer = registerUser("Ravi", "ravi@example.com", "400001", "Mumbai");
        String code = referralCode("ravi@example.com");
        openLauncher();
        tap(binding.registerTxt);

        // No district is typed. The district is derived from the PIN 560001, which is why
        // Bangalore is expected below.
        register("Meera", "meera@example.com", "560001", code);

        assertEquals(DashboardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("Bangalore", new Pref(activity).getString("district", ""));
        assertEquals("Meera", AppDatabase.getAppDatabase(activity).userCredentialDao().getUserCredential().getName());
        // The referrer, registered first, ends with a balance of exactly 10 after the new user
        // registers with the code.
        assertEquals(10, balance(referrer));
    }

    @Test
    public void registerRefusesBadEmailUnknownPinAndTakenEmail() throws Exception {
        registerUser("Ravi", "ravi@example.com", "400001", "Mumbai");
        openLauncher();
        tap(binding.registerTxt);

        register("Meera", "meera-at-example", "560001", "");
        // The malformed address is caught before any request, so the error is already set with no
        // wait.
        assertEquals("Enter valid Format", binding.registerBottomView.emailEt.getError().toString());

        register("Meera", "meera@example.com", "999999", "");
        // The PIN is checked through a lookup, so its error appears only after a reply.
        waitFor("the PIN error", () -> binding.registerBottomView.pinEt.getError() != null);
        assertEquals("Pin code is not valid", binding.registerBottomView.pinEt.getError().toString());
        // The login attempt proves that a rejected PIN created no account.
        assertEquals("Wrong email or password", api("login", "email=meera@example.com&password=secret").getString("error"));

        register("Meera", "ravi@example.com", "560001", "");
        // A taken email passes the local checks and is refused by the server, whose text becomes
        // the toast.
        waitFor("the server's error", () -> "The email ravi@example.com is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotPasswordShowsTheServersMessage() throws Exception {
        registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        openLauncher();
        tap(binding.loginTxt);
        tap(binding.loginBottomView.forgetTv);
        BottomSheetBehavior<?> forgetSheet = BottomSheetBehavior.from(binding.forgetBottomView.bottomSheet);
        // Tapping the forgot link expands its sheet at once.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, forgetSheet.getState());

        binding.forgetBottomView.mobileNo.setText("asha@example.com");
        tap(binding.forgetBottomView.nextRegBt);

        String message = "A link to reset your password has been sent to asha@example.com";
        waitFor("the snackbar", () -> {
            TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
            return snackbar != null && message.equals(snackbar.getText().toString());
        });
        // After a successful reset request the sheet collapses again.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, forgetSheet.getState());
    }

    @Test
    public void forgotPasswordRefusesBadAndUnknownEmail() {
        openLauncher();
        tap(binding.loginTxt);
        tap(binding.loginBottomView.forgetTv);

        binding.forgetBottomView.mobileNo.setText("who");
        tap(binding.forgetBottomView.nextRegBt);
        // "who" fails the local format check, so no request is sent.
        assertEquals("Enter valid Format", binding.forgetBottomView.mobileNo.getError().toString());

        binding.forgetBottomView.mobileNo.setText("who@example.com");
        tap(binding.forgetBottomView.nextRegBt);
        // A well-formed but unknown address reaches the server, which answers with this toast.
        waitFor("the server's error", () -> "No account is registered with who@example.com".equals(ShadowToast.getTextOfLatestToast()));
    }
}
