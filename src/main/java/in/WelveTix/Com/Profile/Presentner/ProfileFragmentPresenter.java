/*
 * Runs the profile screen's actions for a view handed in at construction. Profile updates and coin
 * requests go through the app's main Retrofit instance, and pin-code lookups go through a separate
 * one. Each request is enqueued, so its result arrives later in a Retrofit callback, which turns
 * HTTP status codes and JSON error bodies into calls on the view. Logout makes no network call: it
 * calls Pref.clearData, deletes the local user rows and then tells the view. Only the view and
 * context are kept between calls, and subscribe and unsubscribe do nothing.
 */
package in.WelveTix.Com.Profile.Presentner;

import android.content.Context;

import in.WelveTix.Com.BaseResponse;
import in.WelveTix.Com.BuildConfig;
import in.WelveTix.Com.Network.RetroInstance;
import in.WelveTix.Com.Profile.Contract.ProfileFragmentContract;
import in.WelveTix.Com.R;
import in.WelveTix.Com.RoomSqlite.AppDatabase;
import in.WelveTix.Com.Util.Pref;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragmentPresenter implements ProfileFragmentContract.presenter {
    private ProfileFragmentContract.view mView;
    private Context mContext;

    public ProfileFragmentPresenter(ProfileFragmentContract.view mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void updateProfile(String name, String email, String pin_code,String district) {
        // The loader is shown here and hidden in both callbacks, so a request closes it whether it
        // completes or fails.
        mView.showLoader();
        RetroInstance.getInstance(mContext).profileUpdate_post(name, email, pin_code,district).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                mView.hideLoader();
                try {
                    if (response.code() == 200) {
                            // The district is written to Pref under "district" only after the
                            // server answers HTTP 200, so a rejected update leaves the stored
                            // value as it was.
                            new Pref(mContext).setString("district",district);
                            mView.successfullyUpdate(response.body().getMessage());
                    } else {
                        // Error bodies are read as JSON with an "error" field, and optString
                        // avoids an exception if that field is absent. A body that is not JSON
                        // throws and falls into the catch below.
                        JSONObject object = new JSONObject(response.errorBody().string());
                        mView.showErrorMsg(object.optString("error"));
                    }
                } catch (Exception e) {
                    if (BuildConfig.DEBUG_MODE) {
                        e.printStackTrace();
                    }
                    mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mView.showErrorMsg(mView.getBaseActivity().getString(R.string.something_wrong));
                mView.hideLoader();
            }
        });
    }

    @Override
    public void logout() {
        // Pref.clearData runs first, then every row of the local user table is deleted
        // synchronously through the DAO, and only then is the view told that logout succeeded.
        new Pref(mContext).clearData();
        AppDatabase.getAppDatabase(mContext).userCredentialDao().detete();
        mView.successFullyLogout();
    }

    @Override
    public void getCoin(String id) {
        RetroInstance.getInstance(mContext).getCoin(id).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    // Only HTTP 200 counts as success. Other replies are read as JSON under "error",
                    // and any exception ends in the generic error message.
                    if (response.code() == 200) {
                            // The coin value comes from the response's message field and is passed
                            // to the view as a string.
                            mView.setCoin(response.body().getMessage());
                    } else {
                        mView.showErrorMsg(new JSONObject(response.errorBody().string()).optString("error"));
                    }
                } catch (Exception e) {
                    if (BuildConfig.DEBUG_MODE){
                        e.printStackTrace();
                    }
                    mView.showErrorMsg(mContext.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mView.showErrorMsg(mView.getBaseActivity().getString(R.string.something_wrong));
            }
        });
    }

    @Override
    public void getDistrictByPin(String pincode) {
        mView.showLoader();
        // This uses the second Retrofit instance (getPinCodeInstance), not the app's main instance.
        RetroInstance.getPinCodeInstance(mContext).pinCodeDetailsApi(pincode)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        mView.hideLoader();
                        try {
                            // The body is parsed whatever the HTTP status. A missing body or
                            // unparseable JSON throws, and the catch reports the invalid-pin
                            // message.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // The "PostOffice" array is read before Status is checked, so a reply
                            // without that array is also reported as an invalid pin code through
                            // the catch.
                            JSONArray jsonArray = jsonObject.getJSONArray("PostOffice");
                            if (jsonObject.optString("Status").equalsIgnoreCase("error")) {
                                mView.pinCodeGetFailed("Pin code is not valid");
                            } else {
                                // Only the first post office is used. For example, a pin code that
                                // lists three offices yields the District of the first entry.
                                JSONObject postOfficeData = jsonArray.getJSONObject(0);
                                mView.pinCodeGetSuccess(postOfficeData.optString("District"));
                            }
                        } catch (Exception e) {
                            mView.pinCodeGetFailed("Pin code is not valid");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mView.showErrorMsg(mView.getBaseActivity().getString(R.string.something_wrong));
                        mView.hideLoader();
                    }
                });
    }
}
