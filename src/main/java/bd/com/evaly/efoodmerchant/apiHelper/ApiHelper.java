/*
 * Turns each server request into a Retrofit call on one client that is built on first use, and
 * delivers the outcome to a listener on the main thread. getApiClient builds the OkHttp client and
 * the Retrofit proxy once. The client's interceptor sends requests for the built-in host to the
 * configured origin. The public methods build headers and bodies, then pass the call to enqueue,
 * which routes each answer to onDataFetched, onFailed or a token refresh. refreshToken and login
 * use their own callbacks, so neither can start another refresh. getToken reads the stored token
 * on every call, so a retry after onAuthError(false) carries the renewed token.
 */
package bd.com.evaly.efoodmerchant.apiHelper;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import bd.com.evaly.efoodmerchant.listener.ResponseListener;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.OrderItemModel;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;
import bd.com.evaly.efoodmerchant.models.addons.AddonsEditRequest;
import bd.com.evaly.efoodmerchant.models.addons.AddonsRequest;
import bd.com.evaly.efoodmerchant.models.addons.AddonsResponse;
import bd.com.evaly.efoodmerchant.models.address.AddressRequest;
import bd.com.evaly.efoodmerchant.models.analytics.AnalyticsResponse;
import bd.com.evaly.efoodmerchant.models.auth.AuthResponse;
import bd.com.evaly.efoodmerchant.models.auth.login.LoginResponse;
import bd.com.evaly.efoodmerchant.models.auth.signup.AuthRequest;
import bd.com.evaly.efoodmerchant.models.common.CommonSuccessResponse;
import bd.com.evaly.efoodmerchant.models.common.UpdateStatusRequest;
import bd.com.evaly.efoodmerchant.models.cuisine.CuisineResponse;
import bd.com.evaly.efoodmerchant.models.food.FoodResponse;
import bd.com.evaly.efoodmerchant.models.image.ImageDataModel;
import bd.com.evaly.efoodmerchant.models.notification.NotificationRequest;
import bd.com.evaly.efoodmerchant.models.notification.NotificationResponse;
import bd.com.evaly.efoodmerchant.models.order.CancelReasonItem;
import bd.com.evaly.efoodmerchant.models.order.OrderDetailsModel;
import bd.com.evaly.efoodmerchant.models.restaurant.MenuHour;
import bd.com.evaly.efoodmerchant.models.restaurant.MenuHourRequest;
import bd.com.evaly.efoodmerchant.models.restaurant.RestaurantRequest;
import bd.com.evaly.efoodmerchant.models.restaurant.RestaurantStatusRequest;
import bd.com.evaly.efoodmerchant.models.schedule.ScheduleRequest;
import bd.com.evaly.efoodmerchant.models.schedule.ScheduleResponse;
import bd.com.evaly.efoodmerchant.models.variant.VariantRequest;
import bd.com.evaly.efoodmerchant.utils.AppConstants;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One static method per server call. Signed-in calls send "Bearer " + the stored token. Answers
 * come back on the main thread: onDataFetched for a successful answer with a body, onFailed with
 * the server's "message" (or a generic text) and the HTTP code otherwise, code 0 when the server
 * could not be reached. A 401 on a signed-in call renews the token with the stored refresh token,
 * then onAuthError(false) lets the caller retry, or onAuthError(true) says the user must sign in.
 *
 * The endpoints name the origin https://api.foodmerchant.example; every request is sent to the
 * origin of the system property "efood.api.origin" instead, read when the first call is made.
 */
public class ApiHelper {

    /**
     * Read only once, when getApiClient first builds the client; changing the property later does
     * not affect a client that already exists.
     */
    private static final String ORIGIN_PROPERTY = "efood.api.origin";
    /**
     * Also serves as the Retrofit base URL, and only its host is compared in the interceptor, so
     * every endpoint path resolves against it before being redirected.
     */
    private static final String DEFAULT_ORIGIN = "https://api.foodmerchant.example";

    /**
     * Returned by getErrorMessage whenever an answer carries no readable message, including a
     * successful answer that has no body.
     */
    private static final String GENERIC_ERROR = "Something went wrong, please try again";

    /**
     * The notification list is asked for this app's topic on this platform.
     */
    private static final String NOTIFICATION_PLATFORM = "android";
    private static final String NOTIFICATION_TOPIC = "efood_merchant";

    /**
     * Add-ons are asked for in pages this large, so the picker's single page shows them all.
     */
    private static final int ADDONS_PAGE_LIMIT = 100;

    /**
     * Set once by getApiClient and then kept for the life of the process; every request method
     * reaches it only through that synchronized getter.
     */
    private static IApiClient apiClient;

    /**
     * Synchronized so two first calls on different threads build only one client. If the property
     * is not an http or https URL, HttpUrl.get throws IllegalArgumentException, apiClient stays
     * null and the next call tries again.
     */
    private static synchronized IApiClient getApiClient() {
        if (apiClient == null) {
            HttpUrl defaultOrigin = HttpUrl.get(DEFAULT_ORIGIN);
            HttpUrl origin = HttpUrl.get(System.getProperty(ORIGIN_PROPERTY, DEFAULT_ORIGIN));

            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(AppConstants.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(AppConstants.WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(AppConstants.READ_TIMEOUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(chain -> {
                        // Runs for every request, including the token refresh.
                        Request request = chain.request();
                        HttpUrl url = request.url();
                        // Only the host is compared, so path, query, method, headers and body are
                        // kept, and the scheme, host and port are replaced. Example: for an origin
                        // with scheme http, host h and no port written, a request for the built-in
                        // host's /orders?page=2 goes to host h over http on port 80 with the same
                        // path and query, because HttpUrl.port gives the scheme's default port.
                        if (url.host().equals(defaultOrigin.host())) {
                            url = url.newBuilder()
                                    .scheme(origin.scheme())
                                    .host(origin.host())
                                    .port(origin.port())
                                    .build();
                            request = request.newBuilder().url(url).build();
                        }
                        // A request for any other host passes through unchanged.
                        return chain.proceed(request);
                    })
                    .build();

            // Retrofit picks the main thread by itself only on a Dalvik VM; the answers must reach
            // the callers on the main thread wherever the app runs.
            Handler mainHandler = new Handler(Looper.getMainLooper());

            // Retrofit rejects a base URL that does not end in a slash, hence the appended "/".
            // Relative endpoint paths resolve against it and then pass through the interceptor
            // above.
            apiClient = new Retrofit.Builder()
                    .baseUrl(DEFAULT_ORIGIN + "/")
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(IApiClient.class);
        }
        return apiClient;
    }

    /**
     * The token is read from CredentialManager on each call rather than cached, so a token saved
     * by refreshToken is used by the very next request.
     */
    private static String getToken() {
        return AppConstants.BEARER + CredentialManager.getToken();
    }

    /**
     * Shared answer routing for every call except login and the refresh itself. The listener is
     * called exactly once per call, except on a 401 to an auth listener, where refreshToken calls
     * it later.
     */
    private static <T> void enqueue(Call<T> call, ResponseListener<T, String> listener) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The 401 test comes first and applies only to auth listeners; a plain
                // ResponseListener receives a 401 through onFailed. A 2xx answer with no body,
                // such as 204, is not treated as data: it reaches onFailed with the generic text
                // and code 204, because it has no error body either.
                if (response.code() == 401 && listener instanceof ResponseListenerAuth)
                    refreshToken((ResponseListenerAuth<T, String>) listener);
                else if (response.isSuccessful() && response.body() != null)
                    listener.onDataFetched(response.body(), response.code());
                else
                    listener.onFailed(getErrorMessage(response), response.code());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Transport failures, such as a timeout or no network. The message can be null,
                // and code 0 marks that no HTTP answer arrived.
                listener.onFailed(t.getMessage(), 0);
            }
        });
    }

    /**
     * The "message" of a JSON error body, else a generic text.
     */
    private static String getErrorMessage(Response<?> response) {
        // string() reads the error body to its end and closes it, so the body can be read only
        // once; nothing else in this class reads it.
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null)
            return GENERIC_ERROR;
        try {
            // Example: a 400 with {"message":"Invalid slug"} gives onFailed("Invalid slug", 400).
            // An HTML page, or an object without "message" such as {"detail":"x"}, gives the
            // generic text. A numeric message comes back in its string form.
            JsonElement json = JsonParser.parseString(errorBody.string());
            if (json.isJsonObject() && json.getAsJsonObject().has("message")
                    && json.getAsJsonObject().get("message").isJsonPrimitive())
                return json.getAsJsonObject().get("message").getAsString();
        } catch (Exception e) {
            // not JSON: fall back to the generic text
        }
        return GENERIC_ERROR;
    }

    /**
     * Renews the access token once. The refresh token goes as "Bearer " + token and as "refresh"
     * in the body; the answer carries the tokens like the login answer, under data: access_token
     * and, when renewed too, refresh. Any refusal asks for sign-in; an unreachable server is
     * reported through onFailed like any call.
     */
    private static void refreshToken(ResponseListenerAuth<?, String> listener) {
        // The refresh uses its own callback rather than enqueue, so a refused refresh ends in
        // onAuthError(true) instead of starting another refresh.
        String refreshToken = CredentialManager.getRefreshToken();
        HashMap<String, String> data = new HashMap<>();
        data.put("refresh", refreshToken);

        getApiClient().refreshToken(AppConstants.BEARER + refreshToken, data).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // A refused refresh means the stored refresh token is no longer accepted, so the
                // user is sent to sign in and nothing is saved.
                if (!response.isSuccessful() || body == null) {
                    listener.onAuthError(true);
                    return;
                }
                // Accepts the tokens either nested in an object under "data" or at the top level
                // of the body. A "data" field that is not an object falls back to the top level.
                JsonObject tokens = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
                LoginResponse loginResponse = new Gson().fromJson(tokens, LoginResponse.class);
                // Without an access token nothing is stored, and the user must sign in again.
                if (loginResponse.getAccessToken() == null || loginResponse.getAccessToken().isEmpty()) {
                    listener.onAuthError(true);
                    return;
                }
                CredentialManager.saveToken(loginResponse.getAccessToken());
                // When the answer carries no new refresh token, the stored one is kept for the
                // next renewal.
                if (loginResponse.getRefresh() != null && !loginResponse.getRefresh().isEmpty())
                    CredentialManager.saveRefreshToken(loginResponse.getRefresh());
                // Called only after the saves, so the caller's retry reads the new access token
                // through getToken.
                listener.onAuthError(false);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // An unreachable server leaves the stored tokens as they were and is not treated
                // as an auth error, so the caller can try again later.
                listener.onFailed(t.getMessage(), 0);
            }
        });
    }

    // account

    /**
     * Every answer, a refused sign-in too (then with no body), goes to onDataFetched with its code,
     * as the sign-in screens read it; onFailed only when the server could not be reached.
     */
    public static void login(HashMap<String, String> form, ResponseListener<CommonSuccessResponse<LoginResponse>, String> listener) {
        // Bypasses enqueue, so there is no 401 handling, and response.body() is null on any
        // non-2xx answer. Listeners must check the code before reading the body.
        getApiClient().login(form).enqueue(new Callback<CommonSuccessResponse<LoginResponse>>() {
            @Override
            public void onResponse(Call<CommonSuccessResponse<LoginResponse>> call, Response<CommonSuccessResponse<LoginResponse>> response) {
                listener.onDataFetched(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<CommonSuccessResponse<LoginResponse>> call, Throwable t) {
                listener.onFailed(t.getMessage(), 0);
            }
        });
    }

    /**
     * Sent without a token. Because the listener is a ResponseListenerAuth, a 401 here still
     * starts a token refresh.
     */
    public static void forgetPassword(String phone, ResponseListenerAuth<CommonSuccessResponse<AuthResponse>, String> listener) {
        HashMap<String, String> data = new HashMap<>();
        data.put("phone_number", phone);
        enqueue(getApiClient().forgetPassword(data), listener);
    }

    /**
     * Also sent without an Authorization header, through the shared enqueue routing.
     */
    public static void setPassword(AuthRequest request, ResponseListenerAuth<CommonSuccessResponse<AuthResponse>, String> listener) {
        enqueue(getApiClient().setPassword(request), listener);
    }

    /**
     * The answer is kept as raw JSON, so the caller reads its fields by name.
     */
    public static void changePassword(AuthRequest request, ResponseListenerAuth<JsonObject, String> listener) {
        enqueue(getApiClient().changePassword(getToken(), request), listener);
    }

    // restaurant

    public static void getRestaurantList(ResponseListenerAuth<CommonDataResponse<List<RestaurantModel>>, String> listener) {
        enqueue(getApiClient().getRestaurantList(getToken()), listener);
    }

    /**
     * The slug identifies the restaurant in the path. Each update answers with the restaurant as
     * the server now holds it.
     */
    public static void updateRestaurantStatus(String slug, RestaurantStatusRequest request, ResponseListenerAuth<CommonDataResponse<RestaurantModel>, String> listener) {
        enqueue(getApiClient().updateRestaurantStatus(getToken(), slug, request), listener);
    }

    public static void updateRestaurant(String slug, RestaurantRequest request, ResponseListenerAuth<CommonDataResponse<RestaurantModel>, String> listener) {
        enqueue(getApiClient().updateRestaurantInfo(getToken(), slug, request), listener);
    }

    public static void updateAddress(String slug, AddressRequest request, ResponseListenerAuth<CommonDataResponse<RestaurantModel>, String> listener) {
        enqueue(getApiClient().updateRestaurantAddress(getToken(), slug, request), listener);
    }

    /**
     * Sends the bitmap as a JPEG in the multipart part "image".
     */
    public static void uploadImage(Bitmap bitmap, ResponseListenerAuth<CommonDataResponse<ImageDataModel>, String> listener) {
        // Compression runs synchronously on the calling thread at JPEG quality 90, and only the
        // upload is queued. The whole image is held in memory as one byte array.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        RequestBody body = RequestBody.create(MediaType.parse(AppConstants.MEDIA_TYPE_IMAGE_JPG), stream.toByteArray());
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", "image.jpg", body);
        // The multipart content type is also passed as an explicit header, beside the single part
        // named "image".
        enqueue(getApiClient().imageUploadNew(getToken(), AppConstants.MULTIPART_FORM_DATA, part), listener);
    }

    // notifications

    public static void getNotifications(ResponseListenerAuth<CommonDataResponse<List<NotificationResponse>>, String> listener) {
        // No paging is passed, so the server's default page is what comes back.
        enqueue(getApiClient().getNotifications(getToken(), NOTIFICATION_PLATFORM, NOTIFICATION_TOPIC), listener);
    }

    public static void markAsReadNotifications(NotificationRequest request, ResponseListenerAuth<CommonDataResponse<List<NotificationResponse>>, String> listener) {
        enqueue(getApiClient().markAsReadNotifications(getToken(), request), listener);
    }

    // orders

    /**
     * Takes the raw stored token; status and deliveryMethod are left out of the query when null.
     */
    public static void loadOrders(String token, String restaurantSlug, int page, String status, String deliveryMethod,
                                  ResponseListenerAuth<CommonSuccessResponse<List<OrderItemModel>>, String> listener) {
        // Does not use getToken. After onAuthError(false) the caller must pass the newly stored
        // token, or the retry sends the old one.
        enqueue(getApiClient().getOrderList(AppConstants.BEARER + token, restaurantSlug, page, status, deliveryMethod), listener);
    }

    public static void loadOrderDetails(String invoice, ResponseListenerAuth<CommonSuccessResponse<OrderDetailsModel>, String> listener) {
        enqueue(getApiClient().getOrderDetails(getToken(), invoice), listener);
    }

    /**
     * Hands a home-delivery order over to delivery: {"invoice_no": invoice}.
     */
    public static void handover(String invoice, ResponseListenerAuth<CommonSuccessResponse, String> listener) {
        HashMap<String, String> data = new HashMap<>();
        data.put("invoice_no", invoice);
        enqueue(getApiClient().handover(getToken(), data), listener);
    }

    /**
     * Sets an order's status: {"status": status, "action_via": actionVia}, actionVia being where
     * the action came from (AppConstants.KEY_ORDER_SOURCE_*).
     */
    public static void updateOrderStatus(String invoice, String actionVia, String status,
                                         ResponseListenerAuth<CommonSuccessResponse<JsonObject>, String> listener) {
        // Delegates with no reason, so the body holds only status and action_via.
        updateOrderStatus(invoice, actionVia, status, null, null, listener);
    }

    /**
     * As above, with the cancellation reason's code and free text as "reason_code" and "reason";
     * null values are left out of the body.
     */
    public static void updateOrderStatus(String invoice, String actionVia, String status, String reasonCode, String reason,
                                         ResponseListenerAuth<CommonSuccessResponse<JsonObject>, String> listener) {
        HashMap<String, String> data = new HashMap<>();
        data.put("status", status);
        data.put("action_via", actionVia);
        // Example: cancelling with code c and no free text sends status, action_via and
        // reason_code, without a reason key.
        if (reasonCode != null)
            data.put("reason_code", reasonCode);
        if (reason != null)
            data.put("reason", reason);
        enqueue(getApiClient().updateOrderStatus(getToken(), invoice, data), listener);
    }

    public static void getCancellationReasons(ResponseListenerAuth<CommonSuccessResponse<List<CancelReasonItem>>, String> listener) {
        enqueue(getApiClient().getCancellationReasons(getToken()), listener);
    }

    // menu

    public static void getFoodList(String slug, int page, ResponseListenerAuth<CommonDataResponse<List<FoodResponse>>, String> listener) {
        // Pages are numbered by the caller and passed straight through as a query value.
        enqueue(getApiClient().getFoodList(getToken(), slug, page), listener);
    }

    public static void getCuisineList(String slug, int page, ResponseListenerAuth<CommonDataResponse<List<CuisineResponse>>, String> listener) {
        enqueue(getApiClient().getCuisineList(getToken(), slug, page), listener);
    }

    /**
     * type is "addons_required" or "addons_optional".
     */
    public static void getAddonsList(String slug, String type, int page, ResponseListenerAuth<CommonDataResponse<List<AddonsResponse>>, String> listener) {
        // The interface method takes type ahead of slug. Each page asks for ADDONS_PAGE_LIMIT
        // items.
        enqueue(getApiClient().getAddonsList(getToken(), type, slug, page, ADDONS_PAGE_LIMIT), listener);
    }

    public static void updateFoodStatus(int id, UpdateStatusRequest request, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        enqueue(getApiClient().updateFoodStatus(getToken(), id, request), listener);
    }

    public static void updateCuisineStatus(int id, UpdateStatusRequest request, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        enqueue(getApiClient().updateCuisineStatus(getToken(), id, request), listener);
    }

    public static void deleteAddons(int id, boolean isRequired, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        // isRequired chooses the same type string that listing uses, so an add-on must be deleted
        // under the type it was listed with.
        enqueue(getApiClient().deleteAddons(getToken(), getAddonsType(isRequired), id), listener);
    }

    public static void updateAddons(int id, boolean isRequired, AddonsEditRequest request, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        enqueue(getApiClient().updateAddons(getToken(), getAddonsType(isRequired), id, request), listener);
    }

    /**
     * true gives "addons_required" and false gives "addons_optional", the two values getAddonsList
     * accepts.
     */
    private static String getAddonsType(boolean isRequired) {
        return isRequired ? "addons_required" : "addons_optional";
    }

    /**
     * Sets the add-ons attached to the food foodId.
     */
    public static void updateFoodAddons(int foodId, AddonsRequest request, ResponseListenerAuth<CommonDataResponse<FoodResponse>, String> listener) {
        // Calls the other updateAddons overload, which takes a food id and no type, unlike
        // updateAddons above, which edits one add-on.
        enqueue(getApiClient().updateAddons(getToken(), foodId, request), listener);
    }

    public static void deleteVariant(int id, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        enqueue(getApiClient().deleteVariant(getToken(), id), listener);
    }

    public static void updateVariant(int id, VariantRequest request, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        // Variants are addressed by their own id, not by the food they belong to.
        enqueue(getApiClient().updateVariant(getToken(), id, request), listener);
    }

    // schedules and menu hours

    public static void getSchedules(String slug, ResponseListenerAuth<CommonDataResponse<ScheduleResponse>, String> listener) {
        enqueue(getApiClient().getSchedules(getToken(), slug), listener);
    }

    public static void deleteSchedule(int id, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        enqueue(getApiClient().deleteSchedule(getToken(), id), listener);
    }

    public static void createSchedule(ScheduleRequest request, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        // The restaurant is not passed separately here, so the request body must identify it.
        enqueue(getApiClient().createSchedule(getToken(), request), listener);
    }

    public static void getAllMenuHours(String slug, ResponseListenerAuth<CommonDataResponse<List<MenuHour>>, String> listener) {
        enqueue(getApiClient().getRestaurantMenuHours(getToken(), slug), listener);
    }

    /**
     * The answer is typed as a raw CommonDataResponse, so its data carries no element type.
     */
    public static void editMenuHour(int id, MenuHourRequest request, ResponseListenerAuth<CommonDataResponse, String> listener) {
        enqueue(getApiClient().editRestaurantMenuHour(getToken(), id, request), listener);
    }

    public static void deleteMenuHour(int id, ResponseListenerAuth<CommonDataResponse, String> listener) {
        enqueue(getApiClient().deleteMenuHour(getToken(), id), listener);
    }

    // insight

    /**
     * Dates are yyyy-MM-dd.
     */
    public static void getAnalytics(String startDate, String endDate, ResponseListenerAuth<CommonDataResponse<AnalyticsResponse>, String> listener) {
        // Both dates pass through unchanged as request values; no format check is made here.
        enqueue(getApiClient().getAnalytics(getToken(), startDate, endDate), listener);
    }
}
