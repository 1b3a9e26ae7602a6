/*
 * Shows one ad record passed in the "data" extra, with a banner ad under it, and lets the user
 * share the ad image. onCreate reads the extra, builds the presenter, fills the views and creates
 * the AdView in initView, and only then attaches the ad listener. The two calls must stay in that
 * order, because mAdView does not exist until initView runs. A tap on share starts
 * DownloadImageTask. Its result goes to shareBitmap, which writes a JPEG and opens a chooser with
 * request code 200. When the chooser returns, onActivityResult asks the presenter to report the
 * share for the stored user id.
 */
package in.WelveTix.Com.AdsDetails;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import in.WelveTix.Com.AdsDetails.Contract.AdsDetailsContract;
import in.WelveTix.Com.AdsDetails.Presentner.AdsDetailsPresentner;
import in.WelveTix.Com.BaseActivity;
import in.WelveTix.Com.BaseFragment;
import in.WelveTix.Com.Bean.AdsBean;
import in.WelveTix.Com.Bean.UserDataBean;
import in.WelveTix.Com.Home.Presentner.HomePresentner;
import in.WelveTix.Com.R;
import in.WelveTix.Com.RoomSqlite.AppDatabase;
import in.WelveTix.Com.Util.Constants;
import in.WelveTix.Com.Util.OnSingleClickListener;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.databinding.ActivityAdsDetailsBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AdsDetailsActivity extends BaseActivity implements AdsDetailsContract.view {

    ActivityAdsDetailsBinding binding;
    private AdView mAdView;

    private AdsDetailsContract.presenter presenter;

    private AdsBean.Data adsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads_details);

        // The caller must put an AdsBean.Data under "data"; initView reads its fields without a
        // null check.
        adsBean = (AdsBean.Data) getIntent().getSerializableExtra("data");
        presenter = new AdsDetailsPresentner(this, this);
        initView();
        initADsLisener();
    }

    private void initADsLisener() {

        // The listener only toggles the container: it is shown once a banner loads and set to GONE
        // on failure, so no empty gap is left.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                binding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });

    }

    private void initView() {

        // The label is the posted_by string resource, a space, then the poster, for example
        // "Posted by" + " " + name.
        binding.postBy.setText(getString(R.string.posted_by) + " " + adsBean.getPosted_by());
        binding.date.setText(Constants.ConverDateFormat(adsBean.getDate_time()));
        binding.pageTitle.setText(adsBean.getAd_title());

        // An empty description hides its view rather than showing a blank line; getDescription()
        // must not be null here.
        if (adsBean.getDescription().length() >= 1) {
            binding.pageDescription.setText(adsBean.getDescription());
        } else {
            binding.pageDescription.setVisibility(View.GONE);
        }

        Glide.with(this).load(adsBean.getAd_image()).into(new DrawableImageViewTarget(binding.image, true));
        binding.appbar.backIv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.appbar.pageTitle.setText("Ads Details");

        // Each tap downloads the image again; no bitmap is kept between shares.
        binding.share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                new DownloadImageTask(adsBean.getAd_image()).execute();
            }
        });

        // The Mobile Ads SDK is initialised before the banner below is built and loaded.
        MobileAds.initialize(this);

        // The AdView is created in code and placed inside binding.adView; that container is what
        // the listener shows or hides.
        mAdView = new AdView(this);
        // SMART_BANNER lets the banner size follow the screen width.
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        binding.adView.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    private void shareBitmap(Bitmap bitmap) {
        // Expects a stored user row, because its name and referral code go into the share text.
        UserDataBean userDataBean = AppDatabase.getAppDatabase(this).userCredentialDao().getUserCredential();
        String text = userDataBean.getName() + " share this image using " + getString(R.string.app_name) + ". Download now https://play.google.com/store/apps/details?id=" + getPackageName() + ". Your refferal code for registration is " + userDataBean.getReferral_code();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        // The bitmap is compressed at quality 100 into memory first and written to the file in one
        // step below.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The name is fixed, so every share overwrites the previous temporary file.
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
            // If writing fails, the method stops here and no chooser opens.
            return;
        }
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(Intent.EXTRA_TEXT, text);
            // The authority packageName + ".fileprovider" must match a FileProvider declared for
            // the app, or getUriForFile throws; the read-URI grant lets the receiving app open the
            // file.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("image/jpg");
            // Request code 200 is the value onActivityResult checks before reporting the share.
            startActivityForResult(Intent.createChooser(share, "Share image via"), 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the chooser with code 200 reports a share, whatever resultCode is.
        if (requestCode == 200) {
            presenter.adsShare(new Pref(this).getUserID());
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font settings to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void showLoader() {

    }

    @Override
    public void hideLoader() {

    }

    /**
     * The presenter calls this after a 200 response, but the message is not shown here; showLoader
     * and hideLoader are likewise empty.
     */
    @Override
    public void adsShareDone(String message) {

    }

    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public BaseFragment getBaseFragment() {
        return null;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return null;
    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void setPresenter(HomePresentner.presenter presenter) {

    }

    private Bitmap image;

    /**
     * An inner class, so it can call the activity's loader methods and shareBitmap.
     */
    class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        String imageUrl;

        public DownloadImageTask(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is shown on the UI thread before the download starts.
            showLoadingDialog();
        }

        protected Bitmap doInBackground(String... urls) {
            Bitmap bitmap = null;
            try {
                // The URL comes from the constructor; execute() is called with no arguments, so
                // urls is empty.
                InputStream in = new URL(imageUrl).openStream();
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }


        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // The download fails with a null bitmap; there is nothing to share then
            if (result != null) {
                shareBitmap(result);
            }
            // The dialog is hidden on both paths, whether or not a bitmap arrived.
            hideLoadingDialog();
        }
    }
}
