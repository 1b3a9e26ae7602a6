/*
 * Shows the user's coin balance and coin transaction history, and lets the user earn coins by
 * watching a rewarded video ad or by sharing an invite that carries their referral code. The
 * balance, referral code and user name arrive as intent extras. The presenter built in onCreate
 * fetches data and calls back into this activity's view methods. An ad runs click, load, show,
 * onRewarded (which asks the presenter to credit the server), then close; the close time is saved
 * in Pref under "time" and a five-minute countdown blocks the ad button, which initView restores
 * from the saved time.
 */
package in.WelveTix.Com.CoinDetails;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import in.WelveTix.Com.Adapter.CoinTansectionAdapter;
import in.WelveTix.Com.BaseActivity;
import in.WelveTix.Com.BaseFragment;
import in.WelveTix.Com.Bean.TransactionBeans;
import in.WelveTix.Com.CoinDetails.Contract.CoinDetailsContract;
import in.WelveTix.Com.CoinDetails.Presentner.CoinDetailsPresentner;
import in.WelveTix.Com.R;
import in.WelveTix.Com.RoomSqlite.AppDatabase;
import in.WelveTix.Com.Util.OnSingleClickListener;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.databinding.ActivityCoinDetailsBinding;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CoinDetailsActivity extends BaseActivity implements CoinDetailsPresentner.view, RewardedVideoAdListener {

    ActivityCoinDetailsBinding binding;
    private String coin;
    private String referCode;
    private CoinDetailsPresentner.presenter presenter;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Reward amount reported by the ad SDK; it is used only in the snackbar text, since the server
     * credit call sends just the user id.
     */
    private int coinEarn;
    private CoinTansectionAdapter adapter;
    /**
     * Set by onRewarded and read then cleared by onRewardedVideoAdClosed, so the close handler can
     * tell whether this video earned a reward.
     */
    boolean isRewaredCoin = false;
    private String userName;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private CountDownTimer adsTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coin_details);

        coin = getIntent().getStringExtra("coin");
        referCode = getIntent().getStringExtra("refer_code");
        userName = getIntent().getStringExtra("userName");

        // The activity is both the presenter's view and its context, so every presenter callback
        // lands on the view methods below.
        presenter = new CoinDetailsContract(this, this);

        // The rewarded ad is a shared instance; the listener registered here is cleared again in
        // onDestroy.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        initView();

    }

    @Override
    protected void onDestroy() {
        // The countdown and the shared rewarded ad must not outlive the screen; onCreate starts
        // the countdown again from the stored time.
        if (adsTimer != null) {
            adsTimer.cancel();
        }
        mRewardedVideoAd.setRewardedVideoAdListener(null);
        super.onDestroy();
    }

    /**
     * Counts totalTime down in one-second ticks, showing the remaining time through formatTime and
     * keeping the ad button unclickable; when it ends the label text and clickability are
     * restored.
     */
    private void startAdsTimer(long totalTime) {

        adsTimer = new CountDownTimer(totalTime, 1000) {
            String sDefaultText = "Next Ads Coming ";

            public void onTick(long millisUntilFinished) {
                binding.referByAdsView.setText(sDefaultText + formatTime(millisUntilFinished));
                binding.referByAdsView.setClickable(false);
            }

            public void onFinish() {

                binding.referByAdsView.setText(getString(R.string.earn_coin_by_show_ads));
                binding.referByAdsView.setClickable(true);

            }
        }.start();

    }

    private void initView() {


        presenter.getCoinTransection(new Pref(this).getUserID());
        binding.coinValue.setText(coin);

        binding.appbar.pageTitle.setText("Coin Details");

        binding.appbar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.referByAdsView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The loading dialog stays up until one of the load callbacks, loaded or failed,
                // hides it.
                showLoadingDialog();
                loadRewardedVideoAd();


            }
        });

        binding.referByInvite.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                shareApp();
            }
        });


        // Ads can be watched at most once every five minutes
        Date currentTime = new Date();
        // With no stored time the default -1 makes the difference huge, so no countdown starts on
        // first use. Example: an ad closed two minutes ago gives diffInMillis 120000 and a
        // countdown of 180000 ms, shown as 03:00.
        long lastTime = Long.parseLong(new Pref(this).getString("time", "-1"));
        long diffInMillis = currentTime.getTime() - lastTime;
        if ((diffInMillis) < (1000 * 60 * 5)) {
            startAdsTimer((1000 * 60 * 5) - diffInMillis);
        }

    }

    /**
     * Builds the invite text from the store listing for this package, the user name, the app name
     * and the referral code, and hands it to any app that accepts plain-text ACTION_SEND.
     */
    private void shareApp() {

        String inviteText = "https://play.google.com/store/apps/details?id=" + getPackageName() + ". your friend " + userName + " has invited you to try " + getString(R.string.app_name) + ". Install this free app become a member. Your refferal code for registration is " + referCode;


        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, inviteText);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);

    }

    /**
     * Rounds to whole seconds, then splits off hours and minutes; hours appear only when non-zero.
     * Example: 3725400 ms rounds to 3725 s, giving 1 hour with 125 s left, then 2 minutes and 5 s,
     * so "01:02:05"; 90400 ms gives "01:30".
     */
    public static String formatTime(long millis) {
        long seconds = Math.round(((double) millis) / 1000);
        long hours = TimeUnit.SECONDS.toHours(seconds);
        long minutes = 0;
        if (hours > 0) {
            seconds -= TimeUnit.HOURS.toSeconds(hours);
        }

        if (seconds > 0)
            minutes = TimeUnit.SECONDS.toMinutes(seconds);

        if (minutes > 0)
            seconds -= TimeUnit.MINUTES.toSeconds(minutes);

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String
                .format("%02d:%02d", minutes, seconds);
    }

    private void loadRewardedVideoAd() {

        // The ad is shown in onRewardedVideoAdLoaded once this load finishes.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    @Override
    public void setPresenter(CoinDetailsPresentner.presenter coinPresentner) {

    }

    @Override
    public void showLoader() {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public BaseActivity getBaseActivity() {
        return null;
    }

    @Override
    public BaseFragment getBaseFragment() {
        return null;
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hideSoftKeyboard() {

    }

    /**
     * An empty list only shows the not-found view; a non-empty one hides it and attaches a fresh
     * vertical layout manager and adapter on every call.
     */
    @Override
    public void setCoinTransection(List<TransactionBeans.Data> data) {

        if (data.size() > 0) {

            binding.notFound.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.coinTransectionRecyclerView.setLayoutManager(linearLayoutManager);
            adapter = new CoinTansectionAdapter(data, this);
            binding.coinTransectionRecyclerView.setAdapter(adapter);

        } else {

            binding.notFound.setVisibility(View.VISIBLE);

        }

    }

    /**
     * After the server credits the ad reward, both the history and the balance are fetched again
     * so the screen shows the new total.
     */
    @Override
    public void successfullyAddCoin(String response) {
        showErrorMsg(response);
        presenter.getCoinTransection(new Pref(this).getUserID());
        presenter.getCoin(new Pref(this).getUserID());
    }

    @Override
    public void emptyTransection(String response) {

    }

    /**
     * Receives the balance as text, stores it in the local Room user row keyed by the numeric user
     * id, then displays it. A non-numeric value throws NumberFormatException here, which the
     * presenter's getCoin catches and reports as a generic error.
     */
    @Override
    public void setCoin(String s) {

        AppDatabase.getAppDatabase(this).userCredentialDao().updateCoin(Integer.parseInt(s), Integer.parseInt(new Pref(this).getUserID()));
        binding.coinValue.setText(s);

    }

    /**
     * Wrapping the base context lets the Calligraphy library apply its fonts to this activity's
     * views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }

    /**
     * Hides the dialog shown on click and plays the ad, calling show only while the instance still
     * reports a loaded ad.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        hideLoadingDialog();

        Log.e("TAG", "Loaded");

        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }

    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e("TAG", "open");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("TAG", "start");
    }

    /**
     * Runs whether or not the video finished: it saves the close time and starts the full
     * five-minute countdown, then chooses the message from isRewaredCoin and resets the flag for
     * the next ad.
     */
    @Override
    public void onRewardedVideoAdClosed() {


        Date currentTime = new Date();
        new Pref(this).setString("time", String.valueOf(currentTime.getTime()));
        startAdsTimer((1000 * 60 * 5));
        if (isRewaredCoin) {
            showsnackbar("Successfully added " + coinEarn + " coin");
            isRewaredCoin = false;
        } else {
            showsnackbar("Sorry! you need to watch full ads to earn coin");

        }


    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * The close handler reads isRewaredCoin and so relies on this running first; the credit result
     * arrives later through successfullyAddCoin.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        coinEarn = rewardItem.getAmount();

        presenter.creditAdsPoints(new Pref(this).getUserID());
        isRewaredCoin = true;

    }


    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * The error code is only logged; no countdown starts, so the button stays usable for another
     * try.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.e("TAG", "failed" + i);
        hideLoadingDialog();
        showsnackbar("Sorry! Ads currently are not available");

    }


}
