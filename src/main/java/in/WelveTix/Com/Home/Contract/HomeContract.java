/*
 * Loads the ad category list for the home view. getAdsCategory shows the loader, runs the
 * RetroInstance request on an IO thread, and delivers the outcome on the Android main thread,
 * where the view is updated. subscribe and unsubscribe do nothing, so nothing holds the request in
 * order to cancel it.
 */
package in.WelveTix.Com.Home.Contract;

import android.content.Context;

import in.WelveTix.Com.Bean.AdsCategoryBeans;
import in.WelveTix.Com.GenaricObserver;
import in.WelveTix.Com.Home.Presentner.HomePresentner;
import in.WelveTix.Com.Network.RetroInstance;
import in.WelveTix.Com.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeContract implements HomePresentner.presenter {

    private HomePresentner.view mView;
    private Context mContext;

    public HomeContract(HomePresentner.view view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getAdsCategory() {
        // The loader is shown before the request and hidden in both observer callbacks, so either
        // outcome closes it.
        mView.showLoader();

        RetroInstance.getInstance(mContext).getAdsCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenaricObserver<AdsCategoryBeans>() {
                    @Override
                    public void onSucess(AdsCategoryBeans result) {
                        mView.hideLoader();
                        // A parsed reply whose success flag is unset counts as a failure and shows
                        // the same generic message as a network error.
                        if (result.isSuccess()) {
                            mView.categoryApiSuccess(result.getCategoryList());
                        } else {
                            mView.showErrorMsg(mView.getBaseActivity().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onErrorResult(Throwable e) {
                        mView.hideLoader();
                        mView.showErrorMsg(mView.getBaseActivity().getString(R.string.something_wrong));
                        e.printStackTrace();
                    }
                });
    }
}
