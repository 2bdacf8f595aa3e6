/*
 * Shared constants for the app: order, invoice and payment status values, key strings, HTTP header
 * parts, payment result paths, user types, notification field names, a database name and network
 * timeouts. The class holds no instance state and cannot be created from outside, so callers read
 * every field statically.
 */
package bd.com.evaly.efoodmerchant.utils;

public final class AppConstants {

    /**
     * Status values are lowercase, and String.equals comparisons against them are case-sensitive.
     */
    public static final String ORDER_STATUS_PLACED = "placed";
    public static final String ORDER_STATUS_PENDING = "pending";
    public static final String ORDER_STATUS_CANCELED = "canceled";
    public static final String ORDER_STATUS_DONE = "done";
    public static final String ORDER_STATUS_DELIVERED = "delivered";

    /**
     * INVOICE_STATUS_PENDING has the same text as ORDER_STATUS_PENDING, so a bare "pending" does
     * not tell the two kinds apart; "cancelled" here is spelled differently from
     * ORDER_STATUS_CANCELED, so those two are not interchangeable.
     */
    public static final String INVOICE_STATUS_PENDING = "pending";
    public static final String INVOICE_STATUS_REJECTED = "rejected";
    public static final String INVOICE_STATUS_CONFIRMED = "confirmed";
    public static final String INVOICE_STATUS_CANCELLED = "cancelled";


    public static final String PREF_NAME = "efood_pref";
    public static final String KEY_USER_INFORMATION = "USER_INFORMATION";

    public static final String KEY_SELECTED_RESTAURANT = "selected-restaurant";
    public static final String KEY_SELECTED_CUISINE = "selected-cuisine";

    public static final String KEY_GROUPS = "groups";
    public static final String KEY_LOCATION = "location";

    public static final String KEY_IS_FROM_CHECKOUT = "is_from_checkout";

    public static final String KEY_PLACE = "place";

    public static String KEY_FAV_RESTAURANT = "favourite_restaurant";
    public static String KEY_FOR_MENU_HOUR = "menu-hour";

    public static final String KEY_ADDRESS = "address";
    public static final String KEY_CURRENT_ADDRESS = "current_address";
    public static final String KEY_SELECTED_ADDRESS = "selected_address";
    public static final String KEY_USER_NAME = "username";
    public static final String KEY_FOR_SIGNUP = "for-signup";

    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_INVOICE_ID = "invoice_id";

    public static String KEY_TITLE = "key-title";

    /**
     * BEARER ends with a space so a token can be appended directly: BEARER + "abc" gives "Bearer
     * abc", which goes under the AUTHORIZATION header name.
     */
    public static final String BEARER = "Bearer ";
    public static final String AUTHORIZATION = "Authorization";
    public static final String MEDIA_TYPE_IMAGE_JPG = "image/jpg";
    public static final String MULTIPART_FORM_DATA = "multipart/form-data";
    /**
     * SimpleDateFormat pattern that yields eight date digits, an underscore and six 24-hour time
     * digits, 15 characters in all.
     */
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";

    public static final String KEY_FEMALE = "female";
    public static final String KEY_MALE = "male";
    /**
     * The value for KEY_OTHER is "others", with an s.
     */
    public static final String KEY_OTHER = "others";

    public static final String KEY_ORDER_SOURCE_QR = "app_qr";
    public static final String KEY_ORDER_SOURCE_INPUT = "app_input";
    public static final String KEY_ORDER_SOURCE_BUTTON = "app_button";

    public static final String KEY_PAYMENT_STATUS_UNPAID = "unpaid";

    public static final String KEY_PAYMENT_METHOD_BKASH = "bkash_gateway";
    public static final String KEY_PAYMENT_METHOD_SSL = "sslcommerz_gateway";
    public static final String KEY_PAYMENT_METHOD_EVALY_BALANCE = "evaly_pay";
    public static final String KEY_PAYMENT_METHOD_COD = "cod";

    /**
     * Latitude and longitude in decimal degrees.
     */
    public static final double DHAKA_LAT = 23.777176;
    public static final double DHAKA_LONG = 90.399452;

    /**
     * Among these payment result values, only the SSL cancel path has no host part.
     */
    public static final String SSL_SUCCESS_URL = "store.example/payment/success";
    public static final String SSL_FAIL_URL = "store.example/payment/failed";
    public static final String SSL_CANCEL_URL = "ekhata-pay/v1/sslcommerz/cancel";

    public static final String BKASH_SUCCESS_URL = "success.html";
    public static final String BKASH_ERROR_URL = "error.html";

    public static final String CORE_PUBLIC = "https://api-dev.shop.example/core/public";

    public static final String VALUE_SCHEDULE_ORDER = "schedule_order";

    public static final String USER_TYPE_GENERAL = "General";
    public static final String USER_TYPE_RESTAURANT_OWNER = "RestaurantOwner";
    public static final String USER_TYPE_SHOP_OWNER = "ShopOwner";

    public static final String DB_NAME = "efood.db";

    public static final String NOTIFICATION_DATA = "notification_data";

    public static final String NOTIFICATION_TITLE = "title";
    public static final String NOTIFICATION_BODY = "body";

    public static final String FCM_URL = "https://fcm.googleapis.com/fcm/send";

    /**
     * Carries the key= prefix that the legacy FCM HTTP send API expects in the Authorization
     * header when posting to FCM_URL.
     */
    public static final String FCM_TOKEN = "key=YOUR_FCM_SERVER_KEY";
    public static final String NOTIFICATION_TYPE = "type";
    public static final String NOTIFICATION_IMAGE_URL = "image_url";

    public static final String NOTIFICATION_REDIRECT_URL = "redirect_url";
    public static final String NOTIFICATION_RESOURCE_ID = "resource_id";
    public static final String EVALY_NOTIFICATION_CHANNEL = "Evaly_NOTIFICATION";

    // notification types
    public static final String NOTIFICATION_TYPE_ORDER_STATUS_CANCEL = "order_status_cancel";
    public static final String NOTIFICATION_TYPE_ORDER_STATUS_UPDATE = "order_status_update";
    public static final String NOTIFICATION_TYPE_GENERAL = "general_notification";

    public static final String TRANSACTION_MODEL_LENDING = "lending";
    public static final String TRANSACTION_MODEL_LEDGER = "ledger";

    /**
     * All three are 30000, which is 30 seconds when read as milliseconds.
     */
    public static final long CONNECT_TIMEOUT = 30000, WRITE_TIMEOUT = 30000, READ_TIMEOUT = 30000;


    /**
     * The final modifier on the class also blocks subclassing.
     */
    private AppConstants() {
        // This utility class is not publicly instantiable
    }

}
