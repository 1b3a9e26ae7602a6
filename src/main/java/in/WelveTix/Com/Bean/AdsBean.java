/*
 * Gson model of an ads answer: the base success flag and message plus a list of ad entries, each
 * read field by field from the JSON keys named in @SerializedName.
 */
package in.WelveTix.Com.Bean;

import com.google.gson.annotations.SerializedName;

import in.WelveTix.Com.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for a list of live ads. Data travels between screens as a Serializable extra.
 */
public class AdsBean extends BaseResponse {
    /**
     * Null when the answer has no "data" key; NearByAdsPresentner uses it only when success is
     * true.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Serializable so a single entry can go into an Intent extra; the outer bean is not
     * Serializable.
     */
    public static class Data implements Serializable {
        @SerializedName("posted_by")
        private String posted_by;
        @SerializedName("date_time")
        private String date_time;
        @SerializedName("ad_title")
        private String ad_title;
        @SerializedName("description")
        private String description;
        @SerializedName("ad_image")
        private String ad_image;

        public String getPosted_by() {
            return posted_by;
        }

        public String getDate_time() {
            return date_time;
        }

        public String getAd_title() {
            return ad_title;
        }

        public String getDescription() {
            return description;
        }

        public String getAd_image() {
            return ad_image;
        }
    }
}
