/*
 * Covers the dashboard's My Ads tab against the local AppServer. It checks the rows' coloured
 * status, the empty and failed-load texts, the row popup's delete and renew actions, and the
 * generic snackbar when the server refuses an action. Ad age is controlled through
 * AppServer.clockOffsetMillis against the 30-day ad lifetime set before each test. Each test sets
 * dashboard before openMyAds, because the helpers read the tab's binding and snackbar from it.
 */
package in.WelveTix.Com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import in.WelveTix.Com.Dashboard.DashboardActivity;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.databinding.ActivityDashboardBinding;
import in.WelveTix.Com.databinding.ActivityMyAdsListBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MyAdsTest extends AppTestBase {
    /**
     * Set by each test through logInFromLauncher. openMyAds and snackbarText both read from it.
     */
    private DashboardActivity dashboard;
    private ActivityMyAdsListBinding myAds;
    private int asha;

    /** Asha's "Old sofa" is 31 days old and expired; her "Used phone" is live. */
    private void postOldAndNewAd() throws Exception {
        // The sofa is posted with no clock offset. The offset then moves the server 31 days ahead,
        // so the sofa is older than the 30-day lifetime and expired, while the phone is posted at
        // the new time and is live. The offset stays in force until the next test resets it.
        asha = registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        postAd(asha, "6", "Old sofa", "");
        AppServer.clockOffsetMillis = Duration.ofDays(31).toMillis();
        postAd(asha, "1", "Used phone", "");
    }

    private void openMyAds() {
        ActivityDashboardBinding binding = field(dashboard, "binding");
        // Re-selecting the tab and idling makes the fragment commit. The binding is then read from
        // whatever fragment now fills the container.
        binding.bnve.setSelectedItemId(R.id.nav_my_ads);
        shadowOf(Looper.getMainLooper()).idle();
        myAds = field(dashboard.getSupportFragmentManager().findFragmentById(R.id.frameLayout), "binding");
    }

    private RecyclerView loadedList(int rows) {
        // The wait also checks the row count, because after a delete the old adapter is still set
        // until the reload arrives.
        waitFor(rows + " rows", () -> myAds.recyclerView.getAdapter() != null && myAds.recyclerView.getAdapter().getItemCount() == rows);
        return laidOut(myAds.recyclerView);
    }

    private PopupMenu openMenu(View row) {
        // The popup is captured by its Robolectric shadow, not found among the row's views.
        tap(row.findViewById(R.id.menu_option));
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void choose(PopupMenu popup, int itemId) {
        // Calls the menu listener directly with the chosen item, as a tap on that menu entry
        // would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    private String snackbarText() {
        TextView snackbar = dashboard.findViewById(android.support.design.R.id.snackbar_text);
        // Null when no snackbar is shown.
        return snackbar == null ? null : snackbar.getText().toString();
    }

    @Test
    public void myAdsShowStatusInColour() throws Exception {
        postOldAndNewAd();
        dashboard = logInFromLauncher("asha@example.com");
        openMyAds();

        // The live phone is listed first and the expired sofa second. Each status is checked for
        // both its text and its colour resource.
        RecyclerView list = loadedList(2);
        View live = list.getChildAt(0);
        View expired = list.getChildAt(1);
        assertEquals("Used phone", text(live, R.id.title));
        assertEquals("Status: Active", text(live, R.id.status));
        assertEquals(dashboard.getResources().getColor(R.color.green), ((TextView) live.findViewById(R.id.status)).getCurrentTextColor());
        assertEquals("Old sofa", text(expired, R.id.title));
        assertEquals("Status: Expired", text(expired, R.id.status));
        assertEquals(dashboard.getResources().getColor(R.color.red), ((TextView) expired.findViewById(R.id.status)).getCurrentTextColor());
    }

    @Test
    public void noAdsAndALoadFailureShowTheirTexts() throws Exception {
        registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        dashboard = logInFromLauncher("asha@example.com");
        openMyAds();
        waitFor("the no-ads text", () -> myAds.notFound.getVisibility() == View.VISIBLE);
        assertEquals(dashboard.getString(R.string.no_ads_post), myAds.notFound.getText().toString());

        // Points the list at user id 999, for which the test expects the load to fail and the
        // error text to replace the no-ads text in the same view.
        new Pref(dashboard).setString("USER_ID", "999");
        openMyAds();
        waitFor("the error text", () -> dashboard.getString(R.string.something_wrong).equals(myAds.notFound.getText().toString()));
    }

    @Test
    public void deleteRemovesTheAdAndReloads() throws Exception {
        postOldAndNewAd();
        dashboard = logInFromLauncher("asha@example.com");
        openMyAds();

        PopupMenu menu = openMenu(loadedList(2).getChildAt(0));
        Menu items = menu.getMenu();
        // The live ad's menu offers only delete. Renew appears only for expired ads, as the renew
        // test shows.
        assertEquals(1, items.size());
        choose(menu, R.id.nav_delete_ads);

        assertEquals("Old sofa", text(loadedList(1).getChildAt(0), R.id.title));
        // The server confirms the deletion, not just the list.
        assertEquals(1, api("ads/mine?user_id=" + asha, null).getJSONArray("data").length());

        choose(openMenu(laidOut(myAds.recyclerView).getChildAt(0)), R.id.nav_delete_ads);
        waitFor("the no-ads text", () -> myAds.notFound.getVisibility() == View.VISIBLE);
        // Deleting the last ad leaves no rows and shows the no-ads text.
        assertEquals(0, laidOut(myAds.recyclerView).getChildCount());
    }

    @Test
    public void renewMakesAnExpiredAdLiveAgain() throws Exception {
        postOldAndNewAd();
        dashboard = logInFromLauncher("asha@example.com");
        openMyAds();

        // The expired sofa is the second row. Its menu has both delete and renew.
        PopupMenu menu = openMenu(loadedList(2).getChildAt(1));
        assertNotNull(menu.getMenu().findItem(R.id.nav_delete_ads));
        choose(menu, R.id.nav_renew_ads);

        waitFor("the renewed status", () -> "Status: Active".equals(text(laidOut(myAds.recyclerView).getChildAt(1), R.id.status)));
        // The server also reports the second ad as Active after the renewal.
        assertEquals("Active", api("ads/mine?user_id=" + asha, null).getJSONArray("data").getJSONObject(1).getString("status"));
    }

    @Test
    public void refusedRenewAndDeleteShowTheGenericError() throws Exception {
        postOldAndNewAd();
        dashboard = logInFromLauncher("asha@example.com");
        openMyAds();
        RecyclerView list = loadedList(2);
        // The sofa is renewed through the API first, so the app's own renew request is refused.
        String oldSofa = api("ads/mine?user_id=" + asha, null).getJSONArray("data").getJSONObject(1).getString("advertisement_id");
        // Asha has renewed the sofa on another phone.
        api("ads/renew", "advertisement_id=" + oldSofa + "&user_id=" + asha);

        choose(openMenu(list.getChildAt(1)), R.id.nav_renew_ads);
        waitFor("the renew error", () -> dashboard.getString(R.string.something_wrong).equals(snackbarText()));

        // Letting five seconds pass dismisses the first snackbar. Otherwise the later wait could
        // be satisfied by the old message rather than the delete error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(snackbarText());

        // Asha's session has ended on the server.
        new Pref(dashboard).setString("AUTHTOKEN", "expired");
        choose(openMenu(list.getChildAt(0)), R.id.nav_delete_ads);
        waitFor("the delete error", () -> dashboard.getString(R.string.something_wrong).equals(snackbarText()));
        // Both ads remain on the server, so the refused delete changed nothing.
        assertEquals(2, api("ads/mine?user_id=" + asha, null).getJSONArray("data").length());
    }
}
