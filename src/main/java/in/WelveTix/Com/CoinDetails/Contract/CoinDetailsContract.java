/*
 * Presenter that makes the coin screen's network calls through RetroInstance and hands results
 * back to the view given at construction. Each method enqueues an asynchronous Retrofit call. An
 * HTTP 200 passes the body to the matching view callback, while other codes or transport failures
 * end in a generic error string from resources.
 */
package in.WelveTix.Com.CoinDetails.Contract;

import android.content.Context;

import in.WelveTix.Com.BaseResponse;
import in.WelveTix.Com.Bean.TransactionBeans;
import in.WelveTix.Com.BuildConfig;
import in.WelveTix.Com.CoinDetails.Presentner.CoinDetailsPresentner;
import in.WelveTix.Com.Network.RetroInstance;
import in.WelveTix.Com.R;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinDetailsContract implements CoinDetailsPresentner.presenter {

    /**
     * Both are set once in the constructor and used by every callback; the context supplies the
     * Retrofit instance and the error strings.
     */
    private CoinDetailsPresentner.view mView;
    private Context mContext;

    public CoinDetailsContract(CoinDetailsPresentner.view coinView , Context context) {
        this.mView = coinView;
        this.mContext = context;
    }

    /**
     * The 200 body's message field carries the balance as text. For other codes the error body is
     * parsed as JSON and its "error" field shown, or an empty string if absent. Any exception in
     * this block, including one thrown from the view's setCoin, is caught and reported with the
     * generic message.
     */
    @Override
    public void getCoin(String userId) {
        mView.showLoader();
        RetroInstance.getInstance(mContext).getCoin(userId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mView.hideLoader();
                try {
                    if(response.code() == 200) {
                        mView.setCoin(response.body().getMessage());
                    } else {
                        mView.showErrorMsg(new JSONObject(response.errorBody().string()).optString("error"));
                    }
                } catch (Exception e) {
                    if (BuildConfig.DEBUG_MODE) {
                        e.printStackTrace();
                    }
                    mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                mView.hideLoader();
            }
        });
    }

    /**
     * Only non-200 codes reach emptyTransection; a 200 with an empty list goes to
     * setCoinTransection, which shows the not-found view.
     */
    @Override
    public void getCoinTransection(String userId) {

        RetroInstance.getInstance(mContext).coinTransection(userId).enqueue(new Callback<TransactionBeans>() {
            @Override
            public void onResponse(Call<TransactionBeans> call, Response<TransactionBeans> response) {
                if(response.code() == 200) {

                    mView.setCoinTransection(response.body().getData());

                }else{

                    mView.emptyTransection(mContext.getString(R.string.something_wrong));

                }

            }

            @Override
            public void onFailure(Call<TransactionBeans> call, Throwable t) {

                mView.showErrorMsg(mContext.getString(R.string.something_wrong));

            }
        });

    }

    /**
     * No amount is sent, only the user id; on success the server's message goes to
     * successfullyAddCoin, which refreshes the balance and history.
     */
    @Override
    public void creditAdsPoints(String userId) {

        RetroInstance.getInstance(mContext).adPoints_post(userId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                if(response.code() == 200) {

                    mView.successfullyAddCoin(response.body().getMessage());

                } else {
                    mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

                mView.showErrorMsg(mContext.getString(R.string.something_wrong));

            }
        });

    }

    /**
     * subscribe and unsubscribe have empty bodies, so callers need not invoke them in any order.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
