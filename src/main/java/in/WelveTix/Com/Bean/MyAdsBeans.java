/*
 * Holds a list-of-ads response, mapped from JSON by Gson through the SerializedName annotations.
 * It inherits isSuccess and getMessage from BaseResponse and adds a data list of ad records whose
 * values, ids, date and status included, all stay strings as received.
 */
package in.WelveTix.Com.Bean;

import com.google.gson.annotations.SerializedName;

import in.WelveTix.Com.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MyAdsBeans extends BaseResponse {
    /**
     * Gson leaves this null when the JSON has no data key, so callers must check before iterating.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
    /**
     * Because Data is a non-static inner class, each instance holds a reference to its enclosing
     * MyAdsBeans, and Java serialization of a Data also writes that outer object.
     */
    public class Data implements Serializable {
        @SerializedName("advertisement_id")
        private String advertisement_id;

        public String getAdvertisement_id() {
            return advertisement_id;
        }

        public void setAdvertisement_id(String advertisement_id) {
            this.advertisement_id = advertisement_id;
        }

        @SerializedName("ads_category_id")
        private String ads_category_id;

        public String getAds_category_id() {
            return ads_category_id;
        }

        public void setAds_category_id(String ads_category_id) {
            this.ads_category_id = ads_category_id;
        }

        @SerializedName("user_id")
        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        @SerializedName("ad_image")
        private String ad_image;

        public String getAd_image() {
            return ad_image;
        }

        public void setAd_image(String ad_image) {
            this.ad_image = ad_image;
        }

        /**
         * Kept as the raw JSON string; no parsing or time zone handling happens here.
         */
        @SerializedName("date_time")
        private String date_time;

        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        @SerializedName("posted_by")
        private String posted_by;

        public String getPosted_by() {
            return posted_by;
        }

        public void setPosted_by(String posted_by) {
            this.posted_by = posted_by;
        }

        @SerializedName("ad_title")
        private String ad_title;

        public String getAd_title() {
            return ad_title;
        }

        public void setAd_title(String ad_title) {
            this.ad_title = ad_title;
        }

        @SerializedName("status")
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
