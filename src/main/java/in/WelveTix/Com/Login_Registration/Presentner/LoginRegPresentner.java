/*
 * Declares the presenter/view pair for sign-in and sign-up: the presenter side takes the user's
 * entries and sends the login, registration, pincode lookup and password reset requests, and the
 * view side receives each outcome as a single string.
 */
package in.WelveTix.Com.Login_Registration.Presentner;

import in.WelveTix.Com.BasePresenter;
import in.WelveTix.Com.BaseView;

public class LoginRegPresentner {


    public interface presenter extends BasePresenter {

        void callLoginApi(String email, String password);

        void callRegistrationApi(String email, String password, String pin, String fullname, String token, String deviceId, String reference, String district);

        /**
         * Answered on the view by pinCodeGetSuccess with the district name, or by pinCodeGetFailed
         * with a message.
         */
        void getDistrictByPin(String pincode);

        void forgetPassword(String email);

    }

    public interface view extends BaseView<presenter> {

        void loginSuccess(String msg);

        void registrationSuccess(String msg);

        void pinCodeGetSuccess(String district);

        void pinCodeGetFailed(String msg);

        void forgetPasswordSuccess(String msg);

    }


}
