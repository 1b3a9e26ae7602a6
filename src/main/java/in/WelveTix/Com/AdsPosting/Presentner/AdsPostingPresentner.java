/*
 * Builds a multipart form from the ad fields, sends it through the shared network client and
 * reports the outcome to the view. The request runs on an IO scheduler and its callbacks on the
 * Android main thread, so every view call happens on the UI thread. The loader is shown before the
 * request and hidden in both the success and the error callback.
 */
package in.WelveTix.Com.AdsPosting.Presentner;

import android.content.Context;
import android.net.Uri;

import in.WelveTix.Com.AdsPosting.Contract.AdsPostingContract;
import in.WelveTix.Com.BaseResponse;
import in.WelveTix.Com.GenaricObserver;
import in.WelveTix.Com.Network.RetroInstance;
import in.WelveTix.Com.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AdsPostingPresentner implements AdsPostingContract.presenter {
    private Context mCtx;
    private AdsPostingContract.view mView;

    public AdsPostingPresentner(Context mCtx, AdsPostingContract.view mView) {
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
    public void postAds(String userId, String comment, Uri imageUri, String postType, String categoryId, String title, String desc) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // postType must parse as an integer or parseInt throws NumberFormatException before any
        // request is made; only type 2 attaches an image, so for other types imageUri is never
        // read and may be null.
        if (Integer.parseInt(postType) == 2) {
            // The File is built from the Uri's path component, which names a readable local file
            // only when the Uri is a file Uri.
            File file = new File(imageUri.getPath());
            builder.addFormDataPart("ad_image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        builder.addFormDataPart("user_id", userId);
        builder.addFormDataPart("ad_comment", comment);
        builder.addFormDataPart("post_type", postType);
        builder.addFormDataPart("ads_category_id", categoryId);
        builder.addFormDataPart("ad_title", title);
        builder.addFormDataPart("description", desc);

        MultipartBody requestBody = builder.build();
        mView.showLoader();
        RetroInstance.getInstance(mCtx).advertismentPost(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenaricObserver<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse response) {
                mView.hideLoader();
                // A response that arrives but is flagged unsuccessful shows the server's own
                // message, while a failed request falls to onErrorResult and shows a generic
                // string.
                if (response.isSuccess())
                    mView.successFullPost(response.getMessage());
                  else
                mView.showErrorMsg(response.getMessage());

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
