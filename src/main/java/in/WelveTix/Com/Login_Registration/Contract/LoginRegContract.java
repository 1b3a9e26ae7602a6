/*
 * Runs the login, registration, forgotten-password and pin code requests for the login view, each
 * as an asynchronous Retrofit call that shows the loader first and hides it in its callbacks.
 * Login and registration follow one pattern: on a 200 reply with the success flag set, they store
 * the logged-in flag, user id, district and token in Pref, call detete() and then insert the user
 * through the Room DAO, and finally tell the view. Other replies show the server's error text. The
 * pin lookup uses a separate RetroInstance, and its district feeds the view's next step, which is
 * registration.
 */
package in.WelveTix.Com.Login_Registration.Contract;

import android.content.Context;

import in.WelveTix.Com.BaseResponse;
import in.WelveTix.Com.Bean.UserDetailsResponse;
import in.WelveTix.Com.Login_Registration.Presentner.LoginRegPresentner;
import in.WelveTix.Com.Network.RetroInstance;
import in.WelveTix.Com.R;
import in.WelveTix.Com.RoomSqlite.AppDatabase;
import in.WelveTix.Com.Util.Pref;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRegContract implements LoginRegPresentner.presenter {

    private LoginRegPresentner.view mView;
    private Context mContext;

    public LoginRegContract(LoginRegPresentner.view mView, Context context) {

        this.mView = mView;
        this.mContext = context;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Sends the email and password with enqueue, so this method returns before any view callback
     * runs.
     */
    @Override
    public void callLoginApi( String email,String pw) {
        mView.showLoader();
        Call<UserDetailsResponse> call = RetroInstance.getInstance(mContext).login_post(email,pw);
        call.enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                mView.hideLoader();
                try {
                    // Only status 200 is read as a UserDetailsResponse. Any other status has its
                    // error body parsed as JSON and its "error" field shown; optString gives empty
                    // text when that field is absent.
                    if (response.code() == 200) {
                        UserDetailsResponse result = response.body();
                        if (result.isSuccess()) {
                            new Pref(mContext).setBoolean("USER_LOGGED",true);
                            new Pref(mContext).setString("USER_ID", String.valueOf(result.getUser().getId()));
                            AppDatabase.getAppDatabase(mContext).userCredentialDao().detete();
                            AppDatabase.getAppDatabase(mContext).userCredentialDao().insert(result.getUser());
                            new Pref(mContext).setString("district", result.getUser().getDistrict());
                            new Pref(mContext).setString("AUTHTOKEN", result.getToken());
                            // loginSuccess runs last, after the flag, id, user row, district and
                            // token are stored, so the next screen can read them.
                            mView.loginSuccess("success");
                        } else {
                            mView.showErrorMsg(result.getMessage());
                        }
                    } else {
                        JSONObject jObject = new JSONObject(response.errorBody().string());
                        mView.showErrorMsg(jObject.optString("error"));
                    }
                } catch (Exception e) {
                    // A null body, a null error body, or an error body that is not JSON lands here
                    // and shows the generic message instead of the server text.
                    e.printStackTrace();
                    mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                }
            }
            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
                // A transport failure has no response to read, so only the generic message is
                // shown.
                mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                mView.hideLoader();
            }
        });
    }



    @Override
    public void getDistrictByPin(final String pin) {
        mView.showLoader();
        RetroInstance.getPinCodeInstance(mContext).pinCodeDetailsApi(pin).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mView.hideLoader();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // The PostOffice array is read before Status is checked. A reply with no such
                    // array, or a non-array value there, throws into the catch, which reports the
                    // same invalid-pin message as a Status of "error".
                    JSONArray jsonArray = jsonObject.getJSONArray("PostOffice");
                    if(jsonObject.optString("Status").equalsIgnoreCase("error"))
                        mView.pinCodeGetFailed("Pin code is not valid");
                    else {
                        // Only the first post office is read, so an empty array makes
                        // getJSONObject(0) throw and the pin is reported invalid.
                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                        mView.pinCodeGetSuccess(jsonObject1.optString("District"));
                    }

                } catch (Exception e) {
                    mView.pinCodeGetFailed("Pin code is not valid");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                mView.hideLoader();
            }
        });
    }

    @Override
    public void forgetPassword(String s) {
        mView.showLoader();
        Call<BaseResponse> call = RetroInstance.getInstance(mContext).forgetPassword_post(s);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mView.hideLoader();
                try {
                    if (response.code() == 200) {
                        BaseResponse result = response.body();
                        mView.forgetPasswordSuccess(result.getMessage());
                    } else {
                        JSONObject jObject = new JSONObject(response.errorBody().string());
                        mView.showErrorMsg(jObject.optString("error"));
                    }
                } catch (Exception e) {
                    mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                }
            }
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                mView.hideLoader();
            }
        });
    }

    /**
     * Sends the registration form together with the district taken from the pin lookup, then
     * stores the session the same way login does.
     */
    @Override
    public void callRegistrationApi(final String email, String pw, final String pin, final String fullname, String token, String deviceId, final String reference, final String district) {

        mView.showLoader();
        // The argument order here differs from the parameter order: fullname comes first, then
        // email, pin, pw, deviceId, reference, token and district.
        Call<UserDetailsResponse> call = RetroInstance.getInstance(mContext).registration_post(fullname,email, pin, pw, deviceId,reference, token, district);
        call.enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                mView.hideLoader();
                try {
                    // A 200 response registers the user only when its success flag is set;
                    // otherwise the server's message is shown, as on login.
                    if (response.code() == 200) {
                        UserDetailsResponse result = response.body();
                        if (result.isSuccess()) {
                            new Pref(mContext).setBoolean("USER_LOGGED",true);
                            new Pref(mContext).setString("USER_ID", String.valueOf(result.getUser().getId()));
                            // Registration, unlike login, also writes the district under the
                            // "state" key, and it stores "district" after the token rather than
                            // before.
                            new Pref(mContext).setString("state", result.getUser().getDistrict());
                            AppDatabase.getAppDatabase(mContext).userCredentialDao().detete();
                            AppDatabase.getAppDatabase(mContext).userCredentialDao().insert(result.getUser());
                            new Pref(mContext).setString("AUTHTOKEN", result.getToken());
                            new Pref(mContext).setString("district", result.getUser().getDistrict());
                          // registrationSuccess receives the server message, while loginSuccess
                          // receives the fixed string "success".
                          mView.registrationSuccess(result.getMessage());
                        } else {
                            mView.showErrorMsg(result.getMessage());
                        }
                    } else {
                        JSONObject jObject = new JSONObject(response.errorBody().string());
                        mView.showErrorMsg(jObject.optString("error"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                }
            }
            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
                mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                mView.hideLoader();
            }
        });

    }
}
