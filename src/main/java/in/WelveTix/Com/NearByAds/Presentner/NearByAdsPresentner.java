/*
 * Requests a district's ads on an I/O thread and hands back the list, or an error toast, to the
 * view on the main thread. The loader shows for the duration of the request.
 */
package in.WelveTix.Com.NearByAds.Presentner;

import android.content.Context;

import in.WelveTix.Com.Bean.AdsBean;
import in.WelveTix.Com.GenaricObserver;
import in.WelveTix.Com.NearByAds.Contract.NearByAdsContract;
import in.WelveTix.Com.Network.RetroInstance;
import in.WelveTix.Com.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Fetches the live ads of one district.
 */
public class NearByAdsPresentner implements NearByAdsContract.presenter {
    private Context mCtx;
    private NearByAdsContract.view mView;

    public NearByAdsPresentner(Context mCtx, NearByAdsContract.view mView) {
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
    public void getAdsByDistrict(String district) {
        mView.showLoader();
        // observeOn(mainThread) is needed because the callbacks touch views.
        RetroInstance.getInstance(mCtx).getAdsByDistrict(district).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenaricObserver<AdsBean>() {
            @Override
            public void onSucess(AdsBean result) {
                // The loader is hidden first in both callbacks, so it never stays up after an
                // answer or a failure.
                mView.hideLoader();
                // An unsuccessful answer means the district has no ads.
                mView.successAdsReceived(result.isSuccess() ? result.getData() : new ArrayList<>());
            }

            @Override
            public void onErrorResult(Throwable e) {
                mView.hideLoader();
                // Any failure, whether network or parse, gets the same generic message.
                mView.showErrorMsg(mCtx.getString(R.string.something_wrong));
                e.printStackTrace();
            }
        });
    }
}
