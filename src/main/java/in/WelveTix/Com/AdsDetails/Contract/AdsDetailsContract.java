/*
 * Pairs the ad-details view, which receives the share outcome, with a presenter that reports a
 * share for a user id.
 */
package in.WelveTix.Com.AdsDetails.Contract;

import in.WelveTix.Com.BasePresenter;
import in.WelveTix.Com.BaseView;
import in.WelveTix.Com.Home.Presentner.HomePresentner;

public class AdsDetailsContract {

    public interface view  extends BaseView<HomePresentner.presenter> {

        void adsShareDone(String message);
    }

    public interface presenter extends BasePresenter {
        void adsShare(String userID);
    }
}
