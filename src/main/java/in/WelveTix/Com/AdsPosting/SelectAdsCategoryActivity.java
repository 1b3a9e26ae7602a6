/*
 * Shows ad categories in a three-column grid and returns the clicked category's id to the caller
 * with result code 606. If DashboardActivity.categoryList already has entries they are shown
 * directly; otherwise the list is fetched from the server. Clicks arrive as ItemClick events on
 * GlobalBus, which this activity listens to from onCreate until onDestroy.
 */
package in.WelveTix.Com.AdsPosting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import in.WelveTix.Com.Adapter.GridAdapter;
import in.WelveTix.Com.AdsPosting.Contract.AdsPostingContract;
import in.WelveTix.Com.BaseActivity;
import in.WelveTix.Com.Bean.AdsCategoryBeans;
import in.WelveTix.Com.CommonInterface.ItemClick;
import in.WelveTix.Com.Dashboard.DashboardActivity;
import in.WelveTix.Com.GenaricObserver;
import in.WelveTix.Com.Network.RetroInstance;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.GlobalBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SelectAdsCategoryActivity extends BaseActivity {
    private Context mContext;
    private GridAdapter adpter;
    private AdsPostingContract.presenter presenter;
    RecyclerView recyclerView;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);
        // The isRegistered guard avoids registering twice with the event bus.
        if (!GlobalBus.getBus().isRegistered(this))
            GlobalBus.getBus().register(this);
        recyclerView = findViewById(R.id.recycler_view);
        mContext = this;

        // A non-empty shared list is reused with no network call; the fetched list is not stored
        // back, so a later visit with an empty list fetches again.
        if(DashboardActivity.categoryList.size()>0){
            ininList(DashboardActivity.categoryList);
        }else getCategory();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destruction stops later ItemClick events from reaching a finished
        // activity.
        GlobalBus.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Handles any ItemClick posted while this activity is registered (from onCreate to onDestroy),
     * and finishes with that item's id.
     */
    @Subscribe
    public void onCategoryClick(ItemClick itemClick) {
        Intent intent = new Intent();
        intent.putExtra("id", itemClick.getId());
        // Result code 606 matches the request code the posting fragment checks for the category
        // id.
        setResult(606, intent);
        finish();
    }

    public void getCategory() {
        showLoadingDialog();

        // The fetch runs on the io scheduler and its results are delivered on the main thread, so
        // the callbacks can touch views.
        RetroInstance.getInstance(mContext)
                .getAdsCategory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenaricObserver<AdsCategoryBeans>() {
                    @Override
                    public void onSucess(AdsCategoryBeans adsCategoryBeans) {
                        hideLoadingDialog();

                        // A response with isSuccess() false shows a toast and leaves the grid
                        // empty.
                        if (adsCategoryBeans.isSuccess()) {
                            ininList(adsCategoryBeans.getCategoryList());
                        } else showToastMsg("Something is wrong");
                    }

                    @Override
                    public void onErrorResult(Throwable e) {
                        hideLoadingDialog();
                        showToastMsg("Something is wrong");
                        e.printStackTrace();
                    }
                });
    }

    private void ininList(List<AdsCategoryBeans.Category> categoryList) {
        adpter = new GridAdapter(categoryList,this);
        // Three columns per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adpter);
    }
}
