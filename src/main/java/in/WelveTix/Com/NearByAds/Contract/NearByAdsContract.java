/*
 * Contracts for the nearby-ads screen: the view receives one district's ad list, and the presenter
 * fetches ads by district.
 */
package in.WelveTix.Com.NearByAds.Contract;

import in.WelveTix.Com.BasePresenter;
import in.WelveTix.Com.BaseView;
import in.WelveTix.Com.Bean.AdsBean;
import in.WelveTix.Com.Home.Presentner.HomePresentner;

import java.util.List;

public class NearByAdsContract {

    public interface view extends BaseView<HomePresentner.presenter> {
        void successAdsReceived(List<AdsBean.Data> ads);
    }

    public interface presenter extends BasePresenter {
        void getAdsByDistrict(String district);
    }
}
