/*
 * Declares the presenter/view pair for a user's own ad list: the presenter fetches, deletes and
 * renews ads by id, and the view gets the fetched list or the outcome of each action.
 */
package in.WelveTix.Com.MyAds.Contract;

import in.WelveTix.Com.BasePresenter;
import in.WelveTix.Com.BaseView;
import in.WelveTix.Com.Bean.MyAdsBeans;
import in.WelveTix.Com.Home.Presentner.HomePresentner;

import java.util.List;

public class MyAdsContract {


    public interface presenter extends BasePresenter {
        void getMyAllAds(String userid);

        void deleteAds(String adsId);

        /**
         * Parameter order is user id first, then ad id.
         */
        void renewalAds(String useID,String adsId);

    }

    /**
     * The view's type parameter is the home screen's presenter rather than this contract's, so
     * implementers' setPresenter takes that type.
     */
    public interface view extends BaseView<HomePresentner.presenter> {
        void successAdsReceived(List<MyAdsBeans.Data> ads);

        void noAdsPosted();

        void successfullyAdsDelect(String adsId);

        void deleteAdsFailed(String msg);

        void renewAdsFailed(String msg);

        void renewAdsSuccess(String adsId);

    }


}
