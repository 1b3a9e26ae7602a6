/*
 * Declares the endpoints as Retrofit methods with paths relative to the client's base URL. Form
 * POSTs encode @Field values, and callers get either a Call to enqueue or an Observable to
 * subscribe to.
 */
package in.WelveTix.Com.Network;

import in.WelveTix.Com.BaseResponse;
import in.WelveTix.Com.Bean.AdsBean;
import in.WelveTix.Com.Bean.AdsCategoryBeans;
import in.WelveTix.Com.Bean.MyAdsBeans;
import in.WelveTix.Com.Bean.TransactionBeans;
import in.WelveTix.Com.Bean.UserDetailsResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The server's endpoints, in the form each presenter calls them. pinCodeDetailsApi belongs to the
 * PIN lookup service (RetroInstance.getPinCodeInstance).
 */
public interface ApiInterface {

    /**
     * Login and registration both answer with the user and a token; registration also sends the
     * device id, device token, referral code and district.
     */
    @FormUrlEncoded
    @POST("login")
    Call<UserDetailsResponse> login_post(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("register")
    Call<UserDetailsResponse> registration_post(@Field("name") String name, @Field("email") String email,
                                                @Field("pin_code") String pinCode, @Field("password") String password,
                                                @Field("device_id") String deviceId, @Field("referral_code") String referralCode,
                                                @Field("device_token") String deviceToken, @Field("district") String district);

    @FormUrlEncoded
    @POST("forgot-password")
    Call<BaseResponse> forgetPassword_post(@Field("email") String email);

    /**
     * Sends no user id field, unlike the coin and ad calls; the only other per-user data is the
     * Authorization header RetroInstance adds when a token is stored.
     */
    @FormUrlEncoded
    @POST("profile")
    Call<BaseResponse> profileUpdate_post(@Field("name") String name, @Field("email") String email,
                                          @Field("pin_code") String pinCode, @Field("district") String district);

    /**
     * The coin calls answer with only the base success flag and message.
     */
    @GET("coin")
    Call<BaseResponse> getCoin(@Query("user_id") String userId);

    @GET("transactions")
    Call<TransactionBeans> coinTransection(@Query("user_id") String userId);

    @FormUrlEncoded
    @POST("coin/ad-watched")
    Call<BaseResponse> adPoints_post(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("coin/ad-shared")
    Call<BaseResponse> adsShareCoinEarn(@Field("user_id") String userId);

    /**
     * Observable endpoints run through the RxJava2 adapter; callers choose threads with
     * subscribeOn and observeOn.
     */
    @GET("categories")
    Observable<AdsCategoryBeans> getAdsCategory();

    /**
     * The caller builds the whole multipart body, and Retrofit sends it unchanged.
     */
    @POST("ads")
    Observable<BaseResponse> advertismentPost(@Body MultipartBody body);

    @GET("ads")
    Observable<AdsBean> getAdvertisment(@Query("user_id") String userId, @Query("category_id") String categoryId);

    @GET("ads/district")
    Observable<AdsBean> getAdsByDistrict(@Query("district") String district);

    @GET("ads/mine")
    Observable<MyAdsBeans> getMyAds(@Query("user_id") String userId);

    @FormUrlEncoded
    @POST("ads/delete")
    Call<BaseResponse> deleteAds_post(@Field("advertisement_id") String adsId);

    @FormUrlEncoded
    @POST("ads/renew")
    Call<BaseResponse> renewAds_post(@Field("advertisement_id") String adsId, @Field("user_id") String userId);

    /**
     * Only meaningful on the PIN client: the PIN becomes the path under its base URL, and the raw
     * body is returned for the caller to parse.
     */
    @GET("{pin}")
    Call<ResponseBody> pinCodeDetailsApi(@Path("pin") String pin);
}
