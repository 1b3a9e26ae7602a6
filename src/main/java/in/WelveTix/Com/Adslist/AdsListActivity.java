/*
 * Shows the ads of one category in a vertical list and opens a detail screen when a card is
 * tapped. onCreate reads the category id and name from the launching Intent, creates the presenter
 * with this activity as its view and requests the ads at once with the user id from Pref. The
 * presenter then calls back to fill the RecyclerView or reveal the not-found view, and loading and
 * errors go through the BaseActivity helpers.
 */
package in.WelveTix.Com.Adslist;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import in.WelveTix.Com.Adapter.AdsAdapter;
import in.WelveTix.Com.AdsDetails.AdsDetailsActivity;
import in.WelveTix.Com.Adslist.Contract.AdsListContract;
import in.WelveTix.Com.Adslist.Presentner.AdsListPresentner;
import in.WelveTix.Com.BaseActivity;
import in.WelveTix.Com.BaseFragment;
import in.WelveTix.Com.Bean.AdsBean;
import in.WelveTix.Com.Home.Presentner.HomePresentner;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.OnSingleClickListener;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.databinding.ActivityAdsListBinding;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AdsListActivity extends BaseActivity implements AdsListContract.view,AdsAdapter.OnCardSelected {
    /**
     * Read from the Intent extras "data" and "categoryName"; getStringExtra gives null when the
     * launcher left one out.
     */
    String categoryId,categoryName;
    private AdsListContract.presenter presenter;
    private AdsAdapter adapter;

    ActivityAdsListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_ads_list);
        categoryId=getIntent().getStringExtra("data");
        categoryName=getIntent().getStringExtra("categoryName");
        presenter=new AdsListPresentner(this,this);
        // The fetch starts here, but its callbacks are posted to the main thread, so they cannot
        // run before onCreate finishes wiring the views below.
        presenter.getAdsByCategory(new Pref(this).getUserID(),categoryId);


        binding.appbar.backIv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.appbar.pageTitle.setText(categoryName+" Category Ads");

    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void successAdsReceived(List<AdsBean.Data> data) {
        // An empty list is treated like a failed lookup and reveals the not-found view; a
        // non-empty one gets a fresh layout manager and adapter each time.
        if (data.size() > 0) {
                binding.notFound.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyclerView.setLayoutManager(layoutManager);
                adapter = new AdsAdapter(data, this, this,categoryName);
                binding.recyclerView.setAdapter(adapter);

        }
        else
            binding.notFound.setVisibility(View.VISIBLE);

    }

    @Override
    public void notAdsFound() {
        binding.notFound.setVisibility(View.VISIBLE);

    }

    @Override
    public void setPresenter(HomePresentner.presenter presenter) {

    }

    @Override
    public void hideSoftKeyboard() {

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
    public void showLoader() {
        showLoadingDialog();

    }

    @Override
    public void hideLoader() {
        hideLoadingDialog();

    }

    @Override
    public void showErrorMsg(String msg) {
        showToastMsg(msg);
    }

    @Override
    public void onCardTouch(AdsBean.Data bean) {
        Intent intent =new Intent(this, AdsDetailsActivity.class);
        intent.putExtra("data",bean);
        startActivity(intent);
    }
}
