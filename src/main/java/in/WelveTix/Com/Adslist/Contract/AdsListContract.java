/*
 * Declares the interfaces between the category ad list and its presenter: the presenter fetches
 * ads by user and category, the view receives the list or a not-found signal.
 */
package in.WelveTix.Com.Adslist.Contract;

import in.WelveTix.Com.BasePresenter;
import in.WelveTix.Com.BaseView;
import in.WelveTix.Com.Bean.AdsBean;
import in.WelveTix.Com.Home.Presentner.HomePresentner;

import java.util.List;

public class AdsListContract {
    public interface view extends BaseView<HomePresentner.presenter> {
        void successAdsReceived(List<AdsBean.Data> list);
        void notAdsFound();
    }
    public interface presenter extends BasePresenter {

        void getAdsByCategory(String userId, String categoryId);
    }
}
