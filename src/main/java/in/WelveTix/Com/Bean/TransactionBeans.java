/*
 * Holds a list of coin transactions, mapped from JSON by Gson through the SerializedName
 * annotations, with isSuccess and getMessage inherited from BaseResponse. Every record value,
 * coin_transaction included, stays the string received.
 */
package in.WelveTix.Com.Bean;

import com.google.gson.annotations.SerializedName;

import in.WelveTix.Com.BaseResponse;

import java.util.List;

public class TransactionBeans extends BaseResponse {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Unlike the ad record in MyAdsBeans, this Data is static and not Serializable, so it holds no
     * outer reference and cannot go into an Intent as a Serializable extra.
     */
    public static class Data{
        @SerializedName("coin_transaction_id")
        private String coin_transaction_id;

        public String getCoin_transaction_id() {
            return coin_transaction_id;
        }

        public void setCoin_transaction_id(String coin_transaction_id) {
            this.coin_transaction_id = coin_transaction_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Fields sit after their accessors; Gson maps by the annotation, so position has no effect
         * on parsing.
         */
        @SerializedName("user_id")
        private String user_id;
        @SerializedName("coin_transaction")
        private String coin_transaction;

        public String getCoin_transaction() {
            return coin_transaction;
        }

        public void setCoin_transaction(String coin_transaction) {
            this.coin_transaction = coin_transaction;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReferral_by() {
            return referral_by;
        }

        public void setReferral_by(String referral_by) {
            this.referral_by = referral_by;
        }

        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        @SerializedName("type")
        private String type;
        @SerializedName("referral_by")
        private String referral_by;
        @SerializedName("date_time")
        private String date_time;
    }
}
