/*
 * Gson model of the category answer: the base flag and message plus a list of categories, each
 * with an id, a name and an image URL.
 */
package in.WelveTix.Com.Bean;

import com.google.gson.annotations.SerializedName;

import in.WelveTix.Com.BaseResponse;

import java.util.List;

/**
 * Gson model for the ad categories.
 */
public class AdsCategoryBeans extends BaseResponse {
    /**
     * The JSON key "data" is read into categoryList, so the key, not the field name, must match
     * the server.
     */
    @SerializedName("data")
    private List<Category> categoryList;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public static class Category {
        @SerializedName("category_id")
        private String category_id;
        @SerializedName("category")
        private String category;
        @SerializedName("image_url")
        private String image_url;

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory() {
            return category;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
