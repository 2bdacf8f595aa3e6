package bd.com.evaly.efoodmerchant.models.common;

import bd.com.evaly.efoodmerchant.models.CommonDataResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the order and account answers: the common success, message and data, plus the
 * paging meta of list answers (null when the answer has none).
 */
public class CommonSuccessResponse<T> extends CommonDataResponse<T> {

    @SerializedName("meta")
    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    /**
     * count is the total number of items over all pages, not the size of this page.
     */
    public static class Meta {

        /**
         * A missing count reads as 0. For example, 45 with pages of 20 means three pages.
         */
        @SerializedName("count")
        private int count;

        public int getCount() {
            return count;
        }
    }
}
