package bd.com.evaly.efoodmerchant.manager;

import android.content.Context;
import android.content.SharedPreferences;

import bd.com.evaly.efoodmerchant.AppController;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;
import bd.com.evaly.efoodmerchant.utils.AppConstants;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The signed-in account, kept in the app's preferences: the tokens (the access token raw, without
 * "Bearer "), the sign-in name and password, the password-reset request id, the selected
 * restaurant and the owner's restaurant list (both as Gson JSON).
 */
public class CredentialManager {

    private static final String KEY_TOKEN = "token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_REQUEST_ID = "request_id";
    private static final String KEY_RESTAURANT_LIST = "restaurant_list";

    private static SharedPreferences getPreferences() {
        // Each call reads the preferences through the app context, so AppController's context must
        // be set before any getter runs.
        return AppController.getmContext().getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(String key, String value) {
        // apply() changes the in-memory value at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * "" when signed out, never null.
     */
    public static String getToken() {
        return getPreferences().getString(KEY_TOKEN, "");
    }

    public static void saveToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public static String getRefreshToken() {
        // Returns "" when no refresh token is stored, never null.
        return getPreferences().getString(KEY_REFRESH_TOKEN, "");
    }

    public static void saveRefreshToken(String refreshToken) {
        putString(KEY_REFRESH_TOKEN, refreshToken);
    }

    /**
     * "" when signed out, never null.
     */
    public static String getUserName() {
        return getPreferences().getString(AppConstants.KEY_USER_NAME, "");
    }

    public static void saveUserName(String userName) {
        putString(AppConstants.KEY_USER_NAME, userName);
    }

    public static void savePassword(String password) {
        putString(KEY_PASSWORD, password);
    }

    public static String getRequestId() {
        // Returns "" until a forgot-password answer has stored an id.
        return getPreferences().getString(KEY_REQUEST_ID, "");
    }

    public static void setRequestId(String requestId) {
        putString(KEY_REQUEST_ID, requestId);
    }

    /**
     * The selected restaurant, or null when none is stored.
     */
    public static RestaurantModel getUserData() {
        // The null default tells "never saved" apart from a stored value.
        String json = getPreferences().getString(AppConstants.KEY_SELECTED_RESTAURANT, null);
        if (json == null)
            return null;
        return new Gson().fromJson(json, RestaurantModel.class);
    }

    public static void saveUserData(RestaurantModel restaurant) {
        // A null restaurant is written as the JSON "null", which Gson reads back as null.
        putString(AppConstants.KEY_SELECTED_RESTAURANT, new Gson().toJson(restaurant));
    }

    /**
     * The owner's restaurants, or null when none are stored.
     */
    public static List<RestaurantModel> getRestaurantList() {
        String json = getPreferences().getString(KEY_RESTAURANT_LIST, null);
        if (json == null)
            return null;
        // The TypeToken keeps the element type, so the entries are RestaurantModel and not Gson
        // maps.
        return new Gson().fromJson(json, new TypeToken<List<RestaurantModel>>() {
        }.getType());
    }

    /**
     * Takes the list already as JSON, e.g. new Gson().toJson(list).
     */
    public static void saveRestaurantList(String json) {
        putString(KEY_RESTAURANT_LIST, json);
    }

    /**
     * Forgets the whole account, as on logout.
     */
    public static void clear() {
        // Removes every key in the PREF_NAME file, not only the keys named in this class.
        getPreferences().edit().clear().apply();
    }
}
