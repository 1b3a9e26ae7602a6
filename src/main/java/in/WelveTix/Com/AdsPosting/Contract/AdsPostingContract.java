/*
 * Declares the interfaces between the ad-posting screen and its presenter: the presenter submits
 * one ad, and the view reports a successful post or insufficient balance.
 */
package in.WelveTix.Com.AdsPosting.Contract;

import android.net.Uri;

import in.WelveTix.Com.BasePresenter;
import in.WelveTix.Com.BaseView;
import in.WelveTix.Com.Home.Presentner.HomePresentner;

public class AdsPostingContract {
    public interface view extends BaseView<HomePresentner.presenter> {
            void successFullPost(String message);

            void  insuficientBalance(String  message);
    }
    public interface presenter extends BasePresenter {

        void postAds(String userId, String comment, Uri imageUri, String postType, String categoryId, String title, String desc);
    }
}
