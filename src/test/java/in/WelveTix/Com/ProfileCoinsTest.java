/*
 * Checks the profile tab and the coin details screen against the local server, reading results
 * from the views, the app's Pref store, its Room database and the server's own answers.
 * openProfile must run first: it keeps the dashboard's controller so openCoinDetails can pause it
 * and a test can resume it later, and it leaves the profile fragment's binding in profile.
 * CoinDetailsActivity is built by hand from the intent the dashboard started, so each test drives
 * that lifecycle itself. Going by the assertions, a watched or rewarded ad adds 5 coins, a
 * referral adds 10 and an ad post takes 10.
 */
package in.WelveTix.Com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.WelveTix.Com.Bean.UserDataBean;
import in.WelveTix.Com.CoinDetails.CoinDetailsActivity;
import in.WelveTix.Com.Dashboard.DashboardActivity;
import in.WelveTix.Com.Login_Registration.LoginActivity;
import in.WelveTix.Com.RoomSqlite.AppDatabase;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.databinding.ActivityCoinDetailsBinding;
import in.WelveTix.Com.databinding.ActivityDashboardBinding;
import in.WelveTix.Com.databinding.FragmentProfileBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfileCoinsTest extends AppTestBase {
    /**
     * Kept so a test can pause the dashboard when coin details open and resume it to see the
     * profile refresh.
     */
    private ActivityController<DashboardActivity> dashboardController;
    private DashboardActivity dashboard;
    private FragmentProfileBinding profile;

    private void openProfile(String email) {
        dashboardController = dashboardFromLauncher(email).setup();
        dashboard = dashboardController.get();
        ((ActivityDashboardBinding) field(dashboard, "binding")).bnve.setSelectedItemId(R.id.nav_profile);
        shadowOf(Looper.getMainLooper()).idle();
        profile = field(dashboard.getSupportFragmentManager().findFragmentById(R.id.frameLayout), "binding");
    }

    private CoinDetailsActivity openCoinDetails() {
        tap(profile.coinCard);
        // Pausing puts the dashboard where it would be behind coin details, so a later resume runs
        // its resume path again.
        dashboardController.pause();
        // Built from the intent the coin card started, so the screen gets the same extras.
        return Robolectric.buildActivity(CoinDetailsActivity.class, nextStarted(dashboard)).setup().get();
    }

    private String snackbarText(android.app.Activity activity) {
        // Gives null while no snackbar is on screen, so waitFor keeps polling instead of failing
        // on a missing view.
        TextView snackbar = activity.findViewById(android.support.design.R.id.snackbar_text);
        return snackbar == null ? null : snackbar.getText().toString();
    }

    @Test
    public void profileShowsTheUserAndUpdatesThroughThePinLookup() throws Exception {
        int asha = registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        // One watched ad gives the 5 coins the balance check below waits for.
        api("coin/ad-watched", "user_id=" + asha);
        String code = referralCode("asha@example.com");
        openProfile("asha@example.com");

        assertEquals("Asha", profile.nameEt.getText().toString());
        assertEquals("asha@example.com", profile.emailEt.getText().toString());
        assertFalse("the stored email is shown, not edited", profile.emailEt.isEnabled());
        assertEquals("110001", profile.pinEt.getText().toString());
        assertEquals("New Delhi", profile.district.getText().toString());
        assertEquals(code, profile.referralCode.getText().toString());
        waitFor("the balance", () -> "5".equals(profile.coinValue.getText().toString()));

        profile.nameEt.setText("Asha Rao");
        profile.pinEt.setText("400001");
        // The update goes through a PIN lookup: 400001 resolves to Mumbai, which the test then
        // finds in Pref, in the Room row and in the server's login answer.
        tap(profile.updateBt);

        waitFor("the server's message", () -> "Profile updated".equals(snackbarText(dashboard)));
        assertEquals("Mumbai", new Pref(dashboard).getString("district", ""));
        UserDataBean row = AppDatabase.getAppDatabase(dashboard).userCredentialDao().getUserCredential();
        assertEquals("Asha Rao", row.getName());
        assertEquals("400001", row.getPin_code());
        JSONObject onServer = api("login", "email=asha@example.com&password=secret").getJSONObject("user");
        assertEquals("Asha Rao", onServer.getString("name"));
        assertEquals("Mumbai", onServer.getString("district"));
    }

    @Test
    public void unknownPinUpdatesNothing() throws Exception {
        registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        openProfile("asha@example.com");

        profile.nameEt.setText("Asha Rao");
        // 999999 is a PIN the lookup does not know, so the field shows an error and neither the
        // stored district nor the server's name changes.
        profile.pinEt.setText("999999");
        tap(profile.updateBt);

        waitFor("the PIN error", () -> profile.pinEt.getError() != null);
        assertEquals("Pin code is not valid", profile.pinEt.getError().toString());
        assertEquals("New Delhi", new Pref(dashboard).getString("district", ""));
        assertEquals("Asha", api("login", "email=asha@example.com&password=secret").getJSONObject("user").getString("name"));
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() throws Exception {
        registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        openProfile("asha@example.com");

        tap(profile.logoutBt);

        assertEquals(LoginActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        assertEquals("", new Pref(dashboard).getUserID());
        assertNull(AppDatabase.getAppDatabase(dashboard).userCredentialDao().getUserCredential());
        // A fresh LoginActivity with no stored user neither finishes nor starts another screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void coinDetailsListTransactions() throws Exception {
        int asha = registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        String code = referralCode("asha@example.com");
        // A second user signs up with the first one's referral code, which credits her the
        // referral row shown later as referral(Ravi).
        api("register", "name=Ravi&email=ravi@example.com&password=secret&pin_code=400001&district=Mumbai&referral_code=" + code);
        // Posting an ad takes its 10-coin fee, the debit expected at the head of the list.
        postAd(asha, "1", "Used phone", "");
        openProfile("asha@example.com");
        waitFor("the balance", () -> "10".equals(profile.coinValue.getText().toString()));

        CoinDetailsActivity details = openCoinDetails();
        ActivityCoinDetailsBinding binding = field(details, "binding");
        assertEquals("10", binding.coinValue.getText().toString());
        waitFor("the transactions", () -> binding.coinTransectionRecyclerView.getAdapter() != null);
        RecyclerView list = laidOut(binding.coinTransectionRecyclerView);
        // The fee, made after the referral, sits at index 0 and the referral at index 3, so the
        // later transaction is listed first.
        assertEquals(4, list.getChildCount());
        View fee = list.getChildAt(0);
        assertEquals("debit", text(fee, R.id.transection_type));
        assertEquals("ad posted", text(fee, R.id.transection_for));
        assertEquals("Rs -10", text(fee, R.id.point_value));
        View referral = list.getChildAt(3);
        assertEquals("credit", text(referral, R.id.transection_type));
        assertEquals("referral(Ravi)", text(referral, R.id.transection_for));
        assertEquals("Rs 10", text(referral, R.id.point_value));
        // The date reads as a two-digit day, a three-letter month with a capital first letter, a
        // four-digit year, a comma, then 12-hour time with AM or PM.
        assertTrue(text(referral, R.id.date).matches("\\d\\d [A-Z][a-z][a-z] \\d{4}, \\d\\d:\\d\\d [AP]M"));
    }

    @Test
    public void noTransactionsShowsNotFound() throws Exception {
        registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        openProfile("asha@example.com");

        ActivityCoinDetailsBinding binding = field(openCoinDetails(), "binding");

        // With no transactions the notFound view becomes visible.
        waitFor("the not-found text", () -> binding.notFound.getVisibility() == View.VISIBLE);
    }

    @Test
    public void rewardedAdCreditsAndStartsTheWait() throws Exception {
        int asha = registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        openProfile("asha@example.com");
        CoinDetailsActivity details = openCoinDetails();
        ActivityCoinDetailsBinding binding = field(details, "binding");

        // The rewarded-ad view credits 5 coins, then turns into a countdown that no longer takes
        // taps.
        tap(binding.referByAdsView);

        waitFor("the snackbar", () -> "Successfully added 5 coin".equals(snackbarText(details)));
        waitFor("the new balance", () -> "5".equals(binding.coinValue.getText().toString()));
        // The same 5 must show on the server, through balance, and in the Room row.
        assertEquals(5, balance(asha));
        assertEquals(5, AppDatabase.getAppDatabase(details).userCredentialDao().getUserCredential().getCoin());
        waitFor("the new transaction", () -> binding.coinTransectionRecyclerView.getAdapter() != null
                && binding.coinTransectionRecyclerView.getAdapter().getItemCount() == 1);
        // The text starts with Next Ads Coming 0 while the leading field of the formatted wait is
        // below 10.
        assertTrue(binding.referByAdsView.getText().toString().startsWith("Next Ads Coming 0"));
        assertFalse(binding.referByAdsView.isClickable());

        // A second instance built from the same intent also opens in the wait state, so the wait
        // is kept outside the first activity instance.
        CoinDetailsActivity again = Robolectric.buildActivity(CoinDetailsActivity.class, details.getIntent()).setup().get();
        ActivityCoinDetailsBinding againBinding = field(again, "binding");
        assertTrue(againBinding.referByAdsView.getText().toString().startsWith("Next Ads Coming 0"));
        assertFalse(againBinding.referByAdsView.isClickable());

        details.finish();
        // Resuming the dashboard lets the profile tab reload the balance the rewarded ad raised.
        dashboardController.resume();
        waitFor("the new balance on Profile", () -> "5".equals(profile.coinValue.getText().toString()));
    }

    @Test
    public void coinDetailsOutliveRefusalsFromAServerThatNoLongerKnowsTheUser() throws Exception {
        registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        openProfile("asha@example.com");
        server.reset();
        CoinDetailsActivity details = openCoinDetails();
        ActivityCoinDetailsBinding binding = field(details, "binding");
        // settle lets the screen's first loads come back before the tap.
        settle();

        tap(binding.referByAdsView);
        settle();

        // Even with the server refusing, the view shows the countdown and the activity stays open.
        assertTrue(binding.referByAdsView.getText().toString().startsWith("Next Ads Coming 0"));
        assertFalse(details.isFinishing());
    }

    /** Runs the main looper for a second, long enough for the local server's answers to arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs what arrived during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void formatTimeUnderAndOverAnHour() {
        // 299,000 ms is 299 s, 4 min 59 s, shown as 04:59; 3,725,000 ms is 3,725 s, 1 h 2 min 5 s,
        // shown with an hour field as 01:02:05.
        assertEquals("04:59", CoinDetailsActivity.formatTime(299_000));
        assertEquals("01:02:05", CoinDetailsActivity.formatTime(3_725_000));
    }

    @Test
    public void inviteSharesTheStoreLinkNameAndCode() throws Exception {
        registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        String code = referralCode("asha@example.com");
        openProfile("asha@example.com");
        CoinDetailsActivity details = openCoinDetails();

        tap(((ActivityCoinDetailsBinding) field(details, "binding")).referByInvite);

        // The invite is the next intent the coin details screen started, checked as a plain-text
        // share.
        Intent invite = nextStarted(details);
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertEquals("text/plain", invite.getType());
        String text = invite.getStringExtra(Intent.EXTRA_TEXT);
        // The text must hold the store path for the app's package id and the user's name, and end
        // with the referral code.
        assertTrue(text.contains("details?id=in.WelveTix.Com"));
        assertTrue(text.contains("Asha"));
        assertTrue(text.endsWith(code));
    }
}
