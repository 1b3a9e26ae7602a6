/*
 * Declares the two sides of the profile screen's contract: the presenter takes logout, profile
 * update, coin and pin-code requests, and the view receives each outcome through a matching
 * callback.
 */
package in.WelveTix.Com.Profile.Contract;

import in.WelveTix.Com.BasePresenter;
import in.WelveTix.Com.BaseView;

public class ProfileFragmentContract {

    public interface view extends BaseView<presenter> {
        void pinCodeGetSuccess(String district);

        void pinCodeGetFailed(String message);

        void successFullyLogout();

        void successfullyUpdate(String message);

        void setCoin(String coin);
    }

    public interface presenter extends BasePresenter {

        void logout();

        void updateProfile(String name, String email, String pin_code,String district);

        void getCoin(String id);

        void getDistrictByPin(String pincode);
    }
}
