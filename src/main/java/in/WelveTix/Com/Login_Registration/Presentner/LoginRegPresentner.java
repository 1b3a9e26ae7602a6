package in.WelveTix.Com.Login_Registration.Presentner;

import in.WelveTix.Com.BasePresenter;
import in.WelveTix.Com.BaseView;

/**
 * Contract that pairs the login/registration presenter with its view, so each side is written
 * against an interface only.
 */
public class LoginRegPresentner {


    public interface presenter extends BasePresenter {

        void callLoginApi(String username, String password);

        void callRegistrationApi(String name, String email, String mobile, String password, String address, String pincode, String distric, String state);

        void getDistrictByPin(String pincode);

        void forgetPassword(String email);

    }

    /**
     * Each result callback carries a message string for the screen to show.
     */
    public interface view extends BaseView<presenter> {

        void loginSuccess(String msg);

        void registrationSuccess(String msg);

        void pinCodeGetSuccess(String msg);

        void pinCodeGetFailed(String msg);

        void forgetPasswordSuccess(String msg);

    }


}
