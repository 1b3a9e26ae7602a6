package in.WelveTix.Com;

import com.google.gson.annotations.SerializedName;

/**
 * The success flag and message that every server answer carries.
 */
public class BaseResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
