/*
 * Groups the coin screen's view and presenter contracts as nested interfaces.
 */
package in.WelveTix.Com.CoinDetails.Presentner;

import in.WelveTix.Com.BasePresenter;
import in.WelveTix.Com.BaseView;
import in.WelveTix.Com.Bean.TransactionBeans;

import java.util.List;

/**
 * view and presenter pair for the coin details screen.
 */
public class CoinDetailsPresentner {

    /**
     * The view gets transactions as a list, the empty case as a message, and the balance as text.
     */
    public interface view extends BaseView<presenter> {
        void setCoinTransection(List<TransactionBeans.Data> data);

        void successfullyAddCoin(String response);

        void emptyTransection(String response);

        void setCoin(String coin);
    }

    public interface presenter extends BasePresenter {
        void getCoin(String userId);

        void getCoinTransection(String userId);

        void creditAdsPoints(String userId);
    }
}
