/*
 * Fetches the ads of one category for a user and routes the result to the list view. The request
 * runs on an IO scheduler and its callbacks on the Android main thread; the loader is shown first
 * and hidden in both callbacks.
 */
package in.WelveTix.Com.Adslist.Presentner;

import android.content.Context;

import in.WelveTix.Com.Adslist.Contract.AdsListContract;
import in.WelveTix.Com.Bean.AdsBean;
import in.WelveTix.Com.GenaricObserver;
import in.WelveTix.Com.Network.RetroInstance;
import in.WelveTix.Com.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdsListPresentner implements AdsListContract.presenter {
    private Context mCtx;
    private AdsListContract.view mView;

    public AdsListPresentner(Context mCtx, AdsListContract.view mView) {
        this.mCtx = mCtx;
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getAdsByCategory(String userId, String categoryId) {
        mView.showLoader();
        RetroInstance.getInstance(mCtx).getAdvertisment(userId,categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenaricObserver<AdsBean>() {
            @Override
            public void onSucess(AdsBean adsBean) {
                mView.hideLoader();
                // A response flagged unsuccessful goes to notAdsFound, not to an error message;
                // only a failed request reaches onErrorResult and its generic string.
                if (adsBean.isSuccess()) {
                    mView.successAdsReceived(adsBean.getData());

                }
                else {
                    mView.notAdsFound();
                }
            }

            @Override
            public void onErrorResult(Throwable e) {
                mView.hideLoader();
                mView.showErrorMsg(mCtx.getString(R.string.something_wrong));
                e.printStackTrace();

            }
        });
    }
}
