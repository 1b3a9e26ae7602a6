/*
 * Hosts one tab fragment at a time in frameLayout: each bottom-navigation selection replaces it
 * with a fresh instance, and the floating button selects the Post ad tab. Home is shown on first
 * creation. A banner ad is loaded into adView and hidden if loading fails. The context is wrapped
 * for Calligraphy fonts.
 */
package in.WelveTix.Com.Dashboard;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import in.WelveTix.Com.AdsPosting.AdsPostingFragment;
import in.WelveTix.Com.BaseActivity;
import in.WelveTix.Com.BaseFragment;
import in.WelveTix.Com.Bean.AdsCategoryBeans;
import in.WelveTix.Com.Home.HomeFragment;
import in.WelveTix.Com.MyAds.MyAdsFragment;
import in.WelveTix.Com.NearByAds.NearByAdsFragment;
import in.WelveTix.Com.Profile.ProfileFragment;
import in.WelveTix.Com.R;
import in.WelveTix.Com.databinding.ActivityDashboardBinding;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The signed-in user's home: the bottom navigation puts Home, Nearby, Post ad, My ads and Profile
 * in frameLayout, with a banner ad below.
 */
public class DashboardActivity extends BaseActivity {
    /** The categories the Home tab last loaded; the category grid reuses them. */
    public static List<AdsCategoryBeans.Category> categoryList = new ArrayList<>();

    ActivityDashboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);

        binding.bnve.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_home:
                    showFragment(HomeFragment.newInstance());
                    return true;
                case R.id.nav_nearby:
                    showFragment(NearByAdsFragment.newInstance());
                    return true;
                case R.id.nav_post_ads:
                    showFragment(AdsPostingFragment.newInstance());
                    return true;
                case R.id.nav_my_ads:
                    showFragment(MyAdsFragment.newInstance());
                    return true;
                case R.id.nav_profile:
                    showFragment(ProfileFragment.newInstance());
                    return true;
                // Unknown ids return false, so the bar keeps its current selection.
                default:
                    return false;
            }
        });
        // Selecting the tab runs the listener above, so the fab and the tab show the same posting
        // fragment.
        binding.fab.setOnClickListener(v -> binding.bnve.setSelectedItemId(R.id.nav_post_ads));

        // After recreation the fragment manager restores the last tab itself; showing Home again
        // here would replace it.
        if (savedInstanceState == null) {
            showFragment(HomeFragment.newInstance());
        }
        initBanner();
    }

    private void showFragment(BaseFragment fragment) {
        // Uses replace without addToBackStack, so back leaves the activity rather than stepping
        // through earlier tabs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment, fragment.getFragmentTag())
                .commit();
    }

    private void initBanner() {
        // The banner is built in code and added to the adView container, which stays hidden when
        // loading fails.
        MobileAds.initialize(this);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Visibility follows the load result: shown on load, GONE on failure so no empty
                // gap remains.
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                binding.adView.setVisibility(View.GONE);
            }
        });
        binding.adView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views inflated here.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
