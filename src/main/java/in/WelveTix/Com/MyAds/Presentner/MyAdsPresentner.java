/*
 * Carries out the network work of the my-ads screen for a MyAdsContract.view: it fetches a user's
 * ads, and it deletes or renews one ad by id, using the client from RetroInstance. Each method
 * shows the loader before its request and hides it on every outcome, then calls one result method
 * on the view. The fetch uses an RxJava stream observed on the main thread, while delete and renew
 * use Retrofit enqueue callbacks.
 */
package in.WelveTix.Com.MyAds.Presentner;

import android.content.Context;

import in.WelveTix.Com.BaseResponse;
import in.WelveTix.Com.Bean.MyAdsBeans;
import in.WelveTix.Com.GenaricObserver;
import in.WelveTix.Com.MyAds.Contract.MyAdsContract;
import in.WelveTix.Com.Network.RetroInstance;
import in.WelveTix.Com.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAdsPresentner implements MyAdsContract.presenter {

    private Context mContext;
    private MyAdsContract.view mView;

    public MyAdsPresentner(MyAdsContract.view view, Context mContext) {
        this.mView = view;
        this.mContext = mContext;
    }

    @Override
    public void getMyAllAds(String userID) {
        mView.showLoader();

        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the callbacks can update views directly.
        RetroInstance.getInstance(mContext)
                .getMyAds(userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenaricObserver<MyAdsBeans>() {
                    @Override
                    public void onSucess(MyAdsBeans response) {
                        mView.hideLoader();
                        // A response whose success flag is false is reported as no ads posted, not
                        // as an error; only a thrown error reaches showErrorMsg.
                        if(response.isSuccess()){
                            mView.successAdsReceived(response.getData());
                        }else{
                            mView.noAdsPosted();
                        }
                    }

                    @Override
                    public void onErrorResult(Throwable e) {
                        mView.hideLoader();
                        mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void deleteAds(String adsId) {
        mView.showLoader();

        RetroInstance.getInstance(mContext)
                .deleteAds_post(adsId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        mView.hideLoader();
                        // Only HTTP 200 counts as deleted and the body is not examined, so a 204,
                        // for example, is reported as a failure.
                        if(response.code() == 200) {
                            mView.successfullyAdsDelect(adsId);

                        } else {
                            mView.deleteAdsFailed(mContext.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mView.hideLoader();
                        // Network or conversion failures produce the same generic message as a
                        // status code other than 200.
                        mView.deleteAdsFailed(mContext.getString(R.string.something_wrong));
                    }
                });

    }

    @Override
    public void renewalAds(String userID,String adsId) {
        mView.showLoader();

        RetroInstance.getInstance(mContext)
                .renewAds_post(adsId,userID)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        mView.hideLoader();
                        // As with delete, success is decided only by the 200 status code.
                        if(response.code() == 200) {
                            mView.renewAdsSuccess(adsId);

                        } else {
                            mView.renewAdsFailed(mContext.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        mView.hideLoader();
                        mView.renewAdsFailed(mContext.getString(R.string.something_wrong));
                    }
                });

    }


    /**
     * Both lifecycle hooks are empty; requests start only from the three methods above.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
