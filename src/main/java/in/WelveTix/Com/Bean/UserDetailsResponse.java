package in.WelveTix.Com.Bean;

import com.google.gson.annotations.SerializedName;

import in.WelveTix.Com.BaseResponse;

/**
 * Answer to login and registration: the user and the token that later calls send.
 */
public class UserDetailsResponse extends BaseResponse {
    @SerializedName("user")
    private UserDataBean user;
    @SerializedName("token")
    private String token;

    public UserDataBean getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }
}
