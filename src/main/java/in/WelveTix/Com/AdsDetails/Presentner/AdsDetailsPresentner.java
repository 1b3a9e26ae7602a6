/*
 * Reports an ad share to the server for a user and passes the outcome to the view. It keeps only
 * the view and context given at construction. subscribe and unsubscribe do nothing.
 */
package in.WelveTix.Com.AdsDetails.Presentner;

import android.content.Context;

import in.WelveTix.Com.AdsDetails.Contract.AdsDetailsContract;
import in.WelveTix.Com.BaseResponse;
import in.WelveTix.Com.Network.RetroInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsDetailsPresentner implements AdsDetailsContract.presenter {

    private AdsDetailsContract.view mView;
    private Context mContext;

    public AdsDetailsPresentner(AdsDetailsContract.view mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void adsShare(String userID) {
        mView.showLoader();
        // Retrofit's enqueue sends the request off the main thread and delivers the callbacks on
        // the main thread.
        RetroInstance.getInstance(mContext).adsShareCoinEarn(userID).enqueue(new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Only an HTTP 200 reaches the view, as "Point Credited"; other codes and
                // onFailure make no view call.
                if (response.code() == 200) {

                    mView.adsShareDone("Point Credited");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }

        });
    }
}
