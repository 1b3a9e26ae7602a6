/*
 * Pairs the home view and presenter interfaces. On success, the presenter's getAdsCategory ends
 * with the view's categoryApiSuccess receiving the category list.
 */
package in.WelveTix.Com.Home.Presentner;

import in.WelveTix.Com.BasePresenter;
import in.WelveTix.Com.BaseView;
import in.WelveTix.Com.Bean.AdsCategoryBeans;

import java.util.List;

public class HomePresentner {
    public interface view extends BaseView<presenter> {
        void categoryApiSuccess(List<AdsCategoryBeans.Category> result);
    }

    public interface presenter extends BasePresenter {
        void getAdsCategory();
    }

}
