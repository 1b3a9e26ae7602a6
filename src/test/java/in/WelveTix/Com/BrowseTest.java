/*
 * Drives the browsing screens under Robolectric against the local AppServer. Each test first
 * creates users and ads over HTTP, as another phone would, then logs in from the launcher and
 * works through the dashboard tabs, category list, ad list, ad details, sharing and nearby ads.
 * Network replies land on the paused main looper, so each check waits with waitFor, which idles
 * the looper until the adapter, view or balance changes. RecyclerView rows exist only after
 * laidOut measures the list, and private bindings are read through field. Screens are started from
 * the intents that earlier screens started, so the extras they pass are exercised too.
 */
package in.WelveTix.Com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import in.WelveTix.Com.AdsDetails.AdsDetailsActivity;
import in.WelveTix.Com.AdsPosting.AdsPostingFragment;
import in.WelveTix.Com.Adslist.AdsListActivity;
import in.WelveTix.Com.Bean.AdsBean;
import in.WelveTix.Com.Dashboard.DashboardActivity;
import in.WelveTix.Com.Home.HomeFragment;
import in.WelveTix.Com.MyAds.MyAdsFragment;
import in.WelveTix.Com.NearByAds.NearByAdsFragment;
import in.WelveTix.Com.Profile.ProfileFragment;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.databinding.ActivityAdsDetailsBinding;
import in.WelveTix.Com.databinding.ActivityAdsListBinding;
import in.WelveTix.Com.databinding.ActivityDashboardBinding;
import in.WelveTix.Com.databinding.ActivityNearbyAdsListBinding;
import in.WelveTix.Com.databinding.FragmentHomeBinding;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTestBase {

    /**
     * Idles first because fragment transactions commit on the main looper, and the new tab's
     * fragment is not in frameLayout until then.
     */
    private static Fragment shown(DashboardActivity dashboard) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** The newest live ad of a category, as the list hands it to the details screen. */
    private static AdsBean.Data firstAdOf(String categoryId) throws Exception {
        // Parses the first item of the server's category list into AdsBean.Data, the type the
        // details screen takes as its "data" extra. Tests can then open details without going
        // through the list screen.
        return new Gson().fromJson(api("ads?category_id=" + categoryId, null).getJSONArray("data").getJSONObject(0).toString(), AdsBean.Data.class);
    }

    @Test
    public void dashboardNavigationShowsEachTabAndTheBanner() throws Exception {
        registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        DashboardActivity dashboard = logInFromLauncher("asha@example.com");
        ActivityDashboardBinding binding = field(dashboard, "binding");

        // The home tab is shown with no selection, and the banner is visible at once, before any
        // network wait.
        assertTrue(shown(dashboard) instanceof HomeFragment);
        assertEquals(View.VISIBLE, binding.adView.getVisibility());
        // setSelectedItemId fires the navigation listener just as a tap would, so each tab swaps
        // the fragment in the same container.
        binding.bnve.setSelectedItemId(R.id.nav_nearby);
        assertTrue(shown(dashboard) instanceof NearByAdsFragment);
        binding.bnve.setSelectedItemId(R.id.nav_my_ads);
        assertTrue(shown(dashboard) instanceof MyAdsFragment);
        binding.bnve.setSelectedItemId(R.id.nav_profile);
        assertTrue(shown(dashboard) instanceof ProfileFragment);
        binding.bnve.setSelectedItemId(R.id.nav_home);
        assertTrue(shown(dashboard) instanceof HomeFragment);
        // The floating button opens the posting form in the tab container, not as a new activity.
        binding.fab.performClick();
        assertTrue(shown(dashboard) instanceof AdsPostingFragment);
    }

    @Test
    public void categoriesLeadToTheirAdsAndAnAdToItsDetails() throws Exception {
        int asha = registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        // Two ads in different categories let the category 1 list prove it filters: it must show
        // the phone and not the scooter.
        postAd(asha, "1", "Used phone", "Works well");
        postAd(asha, "2", "Scooter", "");
        DashboardActivity dashboard = logInFromLauncher("asha@example.com");
        HomeFragment home = (HomeFragment) shown(dashboard);
        FragmentHomeBinding homeBinding = field(home, "binding");
        // Categories arrive from the server, so the adapter is set only after the reply is handled
        // on the main looper.
        waitFor("the categories", () -> homeBinding.recyclerView.getAdapter() != null);

        assertEquals(6, DashboardActivity.categoryList.size());
        // Without the forced measure and layout the RecyclerView has no child views, and
        // getChildAt(0) would be null.
        View mobiles = laidOut(homeBinding.recyclerView).getChildAt(0);
        assertEquals("MOBILES", text(mobiles, R.id.name));
        mobiles.performClick();
        // Tapping the category starts the list screen with the category id "1" in the "data"
        // extra. That intent is then replayed to build the next activity.
        Intent listIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("1", listIntent.getStringExtra("data"));

        AdsListActivity list = Robolectric.buildActivity(AdsListActivity.class, listIntent).setup().get();
        ActivityAdsListBinding listBinding = field(list, "binding");
        assertEquals("Mobiles Category Ads", listBinding.appbar.pageTitle.getText().toString());
        waitFor("the ads", () -> listBinding.recyclerView.getAdapter() != null);
        RecyclerView ads = laidOut(listBinding.recyclerView);
        // Exactly one row: the scooter, posted under category 2, is left out.
        assertEquals(1, ads.getChildCount());
        View row = ads.getChildAt(0);
        assertEquals("Used phone", text(row, R.id.title));
        assertEquals("Posted by Asha", text(row, R.id.post_by));
        // The date is shown as two-digit day, three-letter month, four-digit year, comma, then
        // hh:mm with AM or PM.
        assertTrue(text(row, R.id.date).matches("\\d\\d [A-Z][a-z][a-z] \\d{4}, \\d\\d:\\d\\d [AP]M"));
        row.performClick();
        Intent detailsIntent = shadowOf(list).getNextStartedActivity();

        AdsDetailsActivity details = Robolectric.buildActivity(AdsDetailsActivity.class, detailsIntent).setup().get();
        ActivityAdsDetailsBinding detailsBinding = field(details, "binding");
        assertEquals("Used phone", detailsBinding.pageTitle.getText().toString());
        assertEquals("Works well", detailsBinding.pageDescription.getText().toString());
        assertEquals("Posted by Asha", detailsBinding.postBy.getText().toString());
        // The details screen must format the date exactly as the list row does.
        assertEquals(text(row, R.id.date), detailsBinding.date.getText().toString());
        waitFor("the banner", () -> detailsBinding.adView.getVisibility() == View.VISIBLE);
        // The banner and the image both load asynchronously, so each has its own wait.
        waitFor("the image", () -> detailsBinding.image.getDrawable() != null);
    }

    @Test
    public void emptyCategoryAndEmptyDescription() throws Exception {
        int asha = registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        postAd(asha, "2", "Scooter", "");
        logInFromLauncher("asha@example.com");

        // Category 3 has no ads. The intent is built by hand with the same two extras the category
        // tap would supply.
        AdsListActivity list = Robolectric.buildActivity(AdsListActivity.class, new Intent()
                .putExtra("data", "3").putExtra("categoryName", "Property")).setup().get();
        ActivityAdsListBinding listBinding = field(list, "binding");
        waitFor("the not-found text", () -> listBinding.notFound.getVisibility() == View.VISIBLE);

        AdsBean.Data scooter = firstAdOf("2");
        AdsDetailsActivity details = Robolectric.buildActivity(AdsDetailsActivity.class, new Intent().putExtra("data", scooter)).setup().get();
        ActivityAdsDetailsBinding detailsBinding = field(details, "binding");
        // An empty description hides the view entirely (GONE), rather than showing a blank line.
        assertEquals(View.GONE, detailsBinding.pageDescription.getVisibility());
    }

    @Test
    public void sharingAnAdSendsItsImageAndCreditsTheUser() throws Exception {
        int asha = registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        postAd(asha, "1", "Used phone", "Works well");
        logInFromLauncher("asha@example.com");
        String code = referralCode("asha@example.com");
        AdsBean.Data ad = firstAdOf("1");
        AdsDetailsActivity details = Robolectric.buildActivity(AdsDetailsActivity.class, new Intent().putExtra("data", ad)).setup().get();
        ActivityAdsDetailsBinding binding = field(details, "binding");
        // The balance is read after posting, because postAd has already spent the coins earned
        // from the two watched ads.
        int before = balance(asha);

        // tap first lets 1.1 seconds pass so the screen's single-click guard accepts the press.
        tap(binding.share);

        // The chooser starts only after the image has been downloaded, so the test waits for it
        // rather than reading it at once.
        Intent chooser = nextStarted(details);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Asha share this image"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is handed over as a content URI with a read grant, and reading it back
        // through the resolver must decode to a bitmap.
        assertEquals("content", image.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = details.getContentResolver().openInputStream(image)) {
            assertNotNull("what a receiving app reads is the picture", BitmapFactory.decodeStream(in));
        }
        // The download progress dialog must already be closed when the chooser appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Delivering RESULT_OK for the chooser is what triggers the share credit. The credit
        // reaches the server over the network, so the test polls until the balance is exactly 2
        // more.
        shadowOf(details).receiveResult(chooser, Activity.RESULT_OK, null);
        waitFor("the share credit", () -> {
            try {
                return balance(asha) == before + 2;
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failed balance request is
                // rethrown as an assertion failure.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void anImageThatCannotBeDownloadedSharesNothing() throws Exception {
        registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        logInFromLauncher("asha@example.com");
        // Built by hand in the server's JSON field names, with an image path the server has no
        // file for.
        AdsBean.Data ad = new Gson().fromJson("{\"posted_by\":\"Asha\",\"date_time\":\"2026-01-05 10:00:00\",\"ad_title\":\"Gone\","
                + "\"description\":\"\",\"ad_image\":\"" + BuildConfig.BASE_URL + "../images/missing.jpg\"}", AdsBean.Data.class);
        AdsDetailsActivity details = Robolectric.buildActivity(AdsDetailsActivity.class, new Intent().putExtra("data", ad)).setup().get();
        ActivityAdsDetailsBinding binding = field(details, "binding");

        tap(binding.share);

        // Dialog closed means the download attempt has finished. Only after that is it meaningful
        // that no chooser was started.
        waitFor("the download to end", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void nearbyListsOnlyTheStoredDistrictsAds() throws Exception {
        // Users in three districts. Only Mumbai and New Delhi get an ad, and the Bangalore user
        // has none nearby.
        int asha = registerUser("Asha", "asha@example.com", "110001", "New Delhi");
        int ravi = registerUser("Ravi", "ravi@example.com", "400001", "Mumbai");
        postAd(asha, "1", "Used phone", "");
        postAd(ravi, "2", "Scooter", "");
        registerUser("Meera", "meera@example.com", "560001", "Bangalore");

        DashboardActivity dashboard = logInFromLauncher("ravi@example.com");
        ((ActivityDashboardBinding) field(dashboard, "binding")).bnve.setSelectedItemId(R.id.nav_nearby);
        ActivityNearbyAdsListBinding binding = field(shown(dashboard), "binding");
        waitFor("the ads", () -> binding.recyclerView.getAdapter() != null);
        RecyclerView ads = laidOut(binding.recyclerView);
        // The Mumbai user sees only the Mumbai scooter, not the New Delhi phone.
        assertEquals(1, ads.getChildCount());
        assertEquals("Scooter", text(ads.getChildAt(0), R.id.title));

        // Clearing the stored session makes the launcher show the login form again instead of
        // going straight to the dashboard.
        new Pref(dashboard).clearData(); // Ravi logs out and Meera logs in.
        dashboard = logInFromLauncher("meera@example.com");
        ((ActivityDashboardBinding) field(dashboard, "binding")).bnve.setSelectedItemId(R.id.nav_nearby);
        ActivityNearbyAdsListBinding empty = field(shown(dashboard), "binding");
        // With no ad in Bangalore, the tab shows its not-found text instead of rows.
        waitFor("the not-found text", () -> empty.notFound.getVisibility() == View.VISIBLE);
    }
}
