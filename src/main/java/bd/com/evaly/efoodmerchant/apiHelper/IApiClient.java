/*
 * Declares the Retrofit HTTP endpoints the merchant app calls for sign-in and tokens, restaurants,
 * schedules and menu hours, cuisines, food items, addons and variants, merchant orders,
 * delivery-hero actions, notifications, image upload and analytics. Most annotations carry
 * absolute URLs, which Retrofit uses as written instead of the base URL, while the few relative
 * paths resolve against the base URL of the Retrofit instance that creates this interface. Each
 * method only builds a Call, so nothing goes over the network until the caller executes or
 * enqueues it, and a Call can run once unless cloned. Several methods share one URL and differ
 * only in body or return type, so the chosen method decides which fields the server receives and
 * how the reply is parsed.
 */
package bd.com.evaly.efoodmerchant.apiHelper;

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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations; two method names are
 * overloaded, one for each URL or body shape.
 */
public interface IApiClient {

    /**
     * The leading slash resolves this path from the host root of the base URL, dropping any path
     * segments the base URL has; no Authorization header is sent and the reply is read as a single
     * JSON primitive.
     */
    @POST("/api/change_password")
    Call<JsonPrimitive> changeXmppPassword(@Body HashMap<String, String> data);

    @FormUrlEncoded
    @POST("https://api.foodmerchant.example/elogistics/api/delivery/hero/logged-user/order/pick/")
    Call<JsonObject> pickHeroOrder(@Header("Authorization") String token, @Field("invoice_no") String id,
                                   @Field("shop_type") String shop_type);

    /**
     * Sends only the invoice number; the exec endpoint used by verifyHeroDelivery takes the same
     * invoice number plus a confirmation_code.
     */
    @FormUrlEncoded
    @POST("https://api.foodmerchant.example/elogistics/api/delivery/hero/logged-user/order/confirmation/init/")
    Call<JsonObject> confirmHeroDelivery(@Header("Authorization") String token, @Field("invoice_no") String id);

    /**
     * Both fields are form-encoded, so a null confirmationCode is omitted from the body instead of
     * sent as an empty value.
     */
    @FormUrlEncoded
    @POST("https://api.foodmerchant.example/elogistics/api/delivery/hero/logged-user/order/confirmation/exec/")
    Call<JsonObject> verifyHeroDelivery(@Header("Authorization") String token, @Field("invoice_no") String id,
                                   @Field("confirmation_code") String confirmationCode);

    /**
     * Cancels with a free-text cancel_note; cancelEfoodDelivery posts the same two fields to a
     * path spelled delivery-hero instead of delivery/hero.
     */
    @FormUrlEncoded
    @POST("https://api.foodmerchant.example/elogistics/api/delivery/hero/logged-user/order/cancel/")
    Call<JsonObject> cancelHeroDelivery(@Header("Authorization") String token, @Field("invoice_no") String id,
                                   @Field("cancel_note") String cancelNote);

    /**
     * Same PUT URL and field as changeDeliveryStatus; this variant hands back the raw JSON object
     * instead of the CommonDataResponse wrapper.
     */
    @FormUrlEncoded
    @PUT("https://api.foodmerchant.example/elogistics/api/delivery/hero/logged-user/delivery/on-going/")
    Call<JsonObject> confirmEfoodDelivery(@Header("Authorization") String token, @Field("invoice_no") String id);

    /**
     * The invoice is sent under the form key invoice_no even though the parameter is named
     * order_id.
     */
    @FormUrlEncoded
    @POST("https://api.foodmerchant.example/elogistics/api/delivery-hero/logged-user/order/cancel/")
    Call<JsonObject> cancelEfoodDelivery(@Header("Authorization") String token,
                                         @Field("invoice_no") String order_id, @Field("cancel_note") String reason);

    /**
     * Unlike pickHeroOrder, this is a PUT on the delivery/pick path and sends no shop_type.
     */
    @FormUrlEncoded
    @PUT("https://api.foodmerchant.example/elogistics/api/delivery/hero/logged-user/delivery/pick/")
    Call<JsonObject> pickEfoodHeroOrder(@Header("Authorization") String token, @Field("invoice_no") String invoiceNo);

    /**
     * The invoice number is substituted into the path and the map goes as the request body;
     * Retrofit throws IllegalArgumentException when the path or body value is null.
     */
    @PUT("https://api.foodmerchant.example/core/orders/customer/cancel-order/{invoice_no}/")
    Call<JsonObject> cancelOrder(@Header("Authorization") String token, @Path("invoice_no") String invoiceNo,
                                 @Body HashMap<String, String> data);

    /**
     * Takes only the token; the reply is the raw JSON object with no wrapper type.
     */
    @GET("https://api.foodmerchant.example/elogistics/api/delivery/hero/logged-user/delivery/latest/")
    Call<JsonObject> onGoingEfoodOrder(@Header("Authorization") String token);

    /**
     * Relative path with no leading slash, so it is appended to the base URL's own path; the phone
     * value is percent-encoded into the path segment.
     */
    @GET("rest/messages/invitations/{phone}/")
    Call<JsonArray> getInvitationList(@Header("Authorization") String token, @Path("phone") String phone);

    /**
     * The Double is written as its String.valueOf text, so 150 arrives as "150.0" and 12.5 as
     * "12.5"; a null purchaseCost drops the field entirely.
     */
    @FormUrlEncoded
    @PUT("https://api.foodmerchant.example/core/delivery/{invoice_no}/purchase-cost/update/")
    Call<CommonDataResponse<JsonObject>> changePurchaseCost(@Header("Authorization") String token,
                                                            @Path("invoice_no") String invoiceNo,
                                                            @Field("purchase_cost") Double purchaseCost);

    /**
     * Wrapped counterpart of confirmEfoodDelivery, hitting the same on-going URL with the same
     * invoice_no field.
     */
    @FormUrlEncoded
    @PUT("https://api.foodmerchant.example/elogistics/api/delivery/hero/logged-user/delivery/on-going/")
    Call<CommonDataResponse<JsonObject>> changeDeliveryStatus(@Header("Authorization") String token,
                                                              @Field("invoice_no") String invoiceNo);

    /**
     * Sends just the invoice number to the admin request path; any confirmation details come from
     * the server side.
     */
    @FormUrlEncoded
    @POST("https://api.foodmerchant.example/elogistics/api/delivery/hero/logged-user/order/confirmation/admin/request/")
    Call<CommonDataResponse<JsonObject>> requestDeliveryConfirmationToAdmin(@Header("Authorization") String token,
                                                                            @Field("invoice_no") String invoiceNo);

    /**
     * No Authorization header, so this call works before the user is signed in.
     */
    @GET("https://api.foodmerchant.example/core/apps/versions/current")
    Call<JsonObject> checkUpdate();

    @Multipart
    @POST("https://api.foodmerchant.example/core/image/upload/")
    Call<CommonDataResponse<ImageDataModel>> imageUploadNew(@Header("Authorization") String Token, @Header("Content_Type") String contentType,
                                                            @Part MultipartBody.Part file);

    /**
     * Same upload URL and parts as imageUploadNew, but the reply is left as an untyped JSON
     * object.
     */
    @Multipart
    @POST("https://api.foodmerchant.example/core/image/upload/")
    Call<JsonObject> imageUpload(@Header("Authorization") String Token, @Header("Content_Type") String contentType,
                                 @Part MultipartBody.Part file);

    /**
     * The subscription data goes as a JSON body built from the string map.
     */
    @POST("https://api.foodmerchant.example/core/shop-subscriptions")
    Call<JsonObject> subscribeToShop(@Header("Authorization") String Token, @Body HashMap<String, String> data);

    /**
     * Looks up an auth profile by username in the path; the overload without a username hits the
     * restaurant endpoint instead.
     */
    @GET("https://api.foodmerchant.example/eauth/api/v1/auth/profile/{username}")
    Call<JsonObject> getUserInfoPay(@Header("Authorization") String Token,
                                    @Path("username") String username);

    /**
     * Relative path without a leading slash, so unlike changeXmppPassword it keeps the base URL's
     * path prefix; no Authorization header is sent.
     */
    @POST("api/add_rosteritem")
    Call<JsonPrimitive> addRoster(@Body HashMap<String, String> data);

    /**
     * The refresh token travels in the Authorization header, and the map supplies any extra body
     * fields the refresh endpoint expects.
     */
    @POST("https://api.foodmerchant.example/eauth/api/v1/auth/token/refresh")
    Call<JsonObject> refreshToken(@Header("Authorization") String refreshToken,
                                    @Body HashMap<String, String> data);

    /**
     * Creates a schedule from the ScheduleRequest body; the reply body is kept as raw JSON inside
     * the wrapper.
     */
    @POST("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/schedules")
    Call<CommonDataResponse<JsonObject>> createSchedule(@Header("Authorization") String token,
                                                        @Body ScheduleRequest scheduleRequest);

    /**
     * Lists schedules for one restaurant, chosen by its slug in the path.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/restaurant/schedules/{slug}")
    Call<CommonDataResponse<ScheduleResponse>> getSchedules(@Header("Authorization") String token, @Path("slug") String slug);

    /**
     * Schedules are addressed by numeric id, so id 42 yields the path schedules/42, with the body
     * carrying the changed fields.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/schedules/{id}")
    Call<CommonDataResponse<JsonObject>> updateSchedule(@Header("Authorization") String token,
                                                        @Body ScheduleRequest scheduleRequest, @Path("id") int id);

    /**
     * Deletes by the same numeric id used in updateSchedule; no body is sent.
     */
    @DELETE("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/schedules/{id}")
    Call<CommonDataResponse<JsonObject>> deleteSchedule(@Header("Authorization") String token, @Path("id") int id);


    /**
     * Same GET URL as getRestaurantList, but the reply stays an untyped JSON object.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/restaurant")
    Call<JsonObject> getUserInfoPay(@Header("Authorization") String Token);

    /**
     * The page int is always sent, while null slug, status or delivery method values are dropped
     * from the query; page 2 with a null status becomes
     * ?restaurant=slug&page=2&delivery_method=value.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/orders/merchant")
    Call<CommonSuccessResponse<List<OrderItemModel>>> getOrderList(@Header("Authorization") String Token,
                                                                   @Query("restaurant") String restaurantSlug,
                                                                   @Query("page") int page,
                                                                   @Query("status") String status,
                                                                   @Query("delivery_method") String deliveryMethod);

    /**
     * The order slug is percent-encoded into the final path segment.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/orders/merchant/{slug}")
    Call<CommonSuccessResponse<OrderDetailsModel>> getOrderDetails(@Header("Authorization") String Token,
                                                                   @Path("slug") String orderSlug);

    /**
     * Returns every restaurant the token can manage, parsed as a list of RestaurantModel.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/restaurant")
    Call<CommonDataResponse<List<RestaurantModel>>> getRestaurantList(@Header("Authorization") String Token);

    /**
     * Fetches a single restaurant by slug, the same URL that the three PATCH methods below update.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/restaurant/{slug}")
    Call<CommonDataResponse<RestaurantModel>> getRestaurantInfo(@Header("Authorization") String Token,
                                                                @Path("slug") String restaurantSlug);

    /**
     * One of three PATCH methods on this restaurant URL; only the fields present in
     * RestaurantStatusRequest are sent.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/restaurant/{slug}")
    Call<CommonDataResponse<RestaurantModel>> updateRestaurantStatus(@Header("Authorization") String Token,
                                                                     @Path("slug") String restaurantSlug,
                                                                     @Body RestaurantStatusRequest restaurantStatus);


    /**
     * The map entries are serialised as a flat JSON object.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/orders/merchant/{invoice}")
    Call<CommonSuccessResponse<JsonObject>> updateOrderStatus(@Header("Authorization") String Token,
                                                              @Path("invoice") String invoice,
                                                              @Body HashMap<String, String> data);

    /**
     * Cuisines are filtered by the restaurant_slug query and paged; the int page is always present
     * in the query string.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/cuisines")
    Call<CommonDataResponse<List<CuisineResponse>>> getCuisineList(@Header("Authorization") String token,
                                                                   @Query("restaurant_slug") String slug,
                                                                   @Query("page") int page);

    /**
     * The cuisine slug picks which cuisine's items are listed, one page at a time.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/cuisines-items/{slug}")
    Call<CommonDataResponse<List<FoodResponse>>> getFoodList(@Header("Authorization") String token,
                                                             @Path("slug") String slug,
                                                             @Query("page") int page);

    /**
     * Cuisines are addressed by numeric id here, while the listing endpoints use slugs.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/cuisines/{id}")
    Call<CommonDataResponse<JsonObject>> updateCuisineStatus(@Header("Authorization") String Token,
                                                             @Path("id") int id,
                                                             @Body UpdateStatusRequest requestData);

    /**
     * Same PATCH URL as the three-argument updateAddons, differing only in body type and response
     * wrapper.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/items/merchant/items/{id}")
    Call<CommonDataResponse<JsonObject>> updateFoodStatus(@Header("Authorization") String Token,
                                                                    @Path("id") int id,
                                                                    @Body UpdateStatusRequest requestData);

    /**
     * PATCHes the restaurant URL with only the address fields of AddressRequest.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/restaurant/{slug}")
    Call<CommonDataResponse<RestaurantModel>> updateRestaurantAddress(@Header("Authorization") String Token,
                                                                      @Path("slug") String slug,
                                                                      @Body AddressRequest requestData);

    /**
     * PATCHes the restaurant URL with the general fields of RestaurantRequest, returning the
     * updated RestaurantModel.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/restaurants/merchant/restaurant/{slug}")
    Call<CommonDataResponse<RestaurantModel>> updateRestaurantInfo(@Header("Authorization") String Token,
                                                                   @Path("slug") String slug,
                                                                   @Body RestaurantRequest requestData);

    /**
     * The type string fills a path segment and so selects which item collection is listed; page
     * and limit are ints and are always sent, e.g. page=1&limit=20.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/items/merchant/{type}")
    Call<CommonDataResponse<List<AddonsResponse>>> getAddonsList(@Header("Authorization") String token,
                                                                 @Path("type") String type,
                                                                 @Query("restaurant_slug") String slug,
                                                                 @Query("page") int page,
                                                                 @Query("limit") int limit);

    /**
     * Updates a food item's addons through the items/{id} URL and parses the reply as a
     * FoodResponse.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/items/merchant/items/{id}")
    Call<CommonDataResponse<FoodResponse>> updateAddons(@Header("Authorization") String Token,
                                                        @Path("id") int id, @Body AddonsRequest addonsRequest);

    /**
     * Overload that puts the type into the path, so the same id can refer to different collections
     * depending on that value.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/items/merchant/{type}/{id}")
    Call<CommonDataResponse<JsonObject>> updateAddons(@Header("Authorization") String Token,
                                                        @Path("type") String type,
                                                        @Path("id") int id, @Body AddonsEditRequest addonsRequest);

    /**
     * Uses the same type and id path as the overload above, without a body.
     */
    @DELETE("https://api.foodmerchant.example/efood/api/v1.0.0/items/merchant/{type}/{id}")
    Call<CommonDataResponse<JsonObject>> deleteAddons(@Header("Authorization") String Token,
                                                      @Path("type") String type, @Path("id") int id);

    /**
     * Variants have their own item_variant path keyed by numeric id.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/items/merchant/item_variant/{id}")
    Call<CommonDataResponse<JsonObject>> updateVariant(@Header("Authorization") String Token,
                                                       @Path("id") int id, @Body VariantRequest variant);

    /**
     * Removes a variant by the id used in updateVariant.
     */
    @DELETE("https://api.foodmerchant.example/efood/api/v1.0.0/items/merchant/item_variant/{id}")
    Call<CommonDataResponse<JsonObject>> deleteVariant(@Header("Authorization") String Token, @Path("id") int id);


    /**
     * Returns the list of cancellation reasons for merchant orders.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/orders/merchant/cancel-reasons")
    Call<CommonSuccessResponse<List<CancelReasonItem>>> getCancellationReasons(@Header("Authorization") String Token);

    /**
     * Platform and topic travel as custom request headers rather than query values; Retrofit omits
     * a header whose value is null.
     */
    @GET("https://api.foodmerchant.example/efood-notification/api/v1.0.0/notifications")
    Call<CommonDataResponse<List<NotificationResponse>>> getNotifications(@Header("Authorization") String Token,
                                                                          @Header("X-EVALY-PLATFORM") String platform,
                                                                          @Header("X-EVALY-NOTIFICATION-TOPIC") String topic);

    /**
     * Uses PUT on the notifications URL, and the NotificationRequest body says which notifications
     * to mark read.
     */
    @PUT("https://api.foodmerchant.example/efood-notification/api/v1.0.0/notifications")
    Call<CommonDataResponse<List<NotificationResponse>>> markAsReadNotifications(@Header("Authorization") String Token,
                                                                                @Body NotificationRequest notificationRequest);

    /**
     * No Authorization header: the AuthRequest body alone identifies the user.
     */
    @POST("https://api.foodmerchant.example/eauth/api/v1/auth/set-password")
    Call<CommonSuccessResponse<AuthResponse>> setPassword(@Body AuthRequest authRequests);

    /**
     * Registration shares the AuthRequest body type and AuthResponse reply with setPassword.
     */
    @POST("https://api.foodmerchant.example/eauth/api/v1/auth/register")
    Call<CommonSuccessResponse<AuthResponse>> register(@Body AuthRequest authRequests);

    /**
     * Credentials go as a JSON body built from the map, and the reply is parsed as LoginResponse.
     */
    @POST("https://api.foodmerchant.example/eauth/api/v1/auth/login")
    Call<CommonSuccessResponse<LoginResponse>> login(@Body HashMap<String, String> requestData);

    /**
     * Unlike setPassword, this needs the caller's Authorization token alongside the AuthRequest.
     */
    @POST("https://api.foodmerchant.example/eauth/api/v1/auth/change-password")
    Call<JsonObject> changePassword(@Header("Authorization") String Token, @Body AuthRequest authRequest);

    /**
     * Sent without a token, since the user cannot sign in at this point.
     */
    @POST("https://api.foodmerchant.example/eauth/api/v1/auth/forgot-password")
    Call<CommonSuccessResponse<AuthResponse>> forgetPassword(@Body HashMap<String, String> requestData);

    /**
     * Profile fields are sent as a flat string map using PUT.
     */
    @PUT("https://api.foodmerchant.example/eauth/api/v1/auth/profile")
    Call<JsonObject> setUserData(@Header("Authorization") String Token, @Body HashMap<String, String> data);

    /**
     * The search text and page are query values; a null query leaves the search parameter out.
     */
    @GET("https://api.foodmerchant.example/eauth/api/v1/auth/platform-users/")
    Call<JsonObject> searchEvalyUsers(@Header("Authorization") String Token, @Query("search") String query,
                                      @Query("page") int page);

    /**
     * The raw CommonSuccessResponse gives no typed payload, so callers can only inspect the
     * wrapper's own fields.
     */
    @POST("https://api.foodmerchant.example/efood-order/api/v1.0.0/merchant/shipped")
    Call<CommonSuccessResponse> handover(@Header("Authorization") String Token, @Body HashMap<String, String> data);

    /**
     * Both dates are passed through verbatim as query strings, so the caller must format them as
     * the server expects.
     */
    @GET("https://api.foodmerchant.example/efood-search/api/v1.0.0/merchant/analytics")
    Call<CommonDataResponse<AnalyticsResponse>> getAnalytics(@Header("Authorization") String Token,
                                                             @Query("start_date") String startDate,
                                                             @Query("end_date") String endDate);

    /**
     * Menu hours live under the items admin path; the raw CommonDataResponse leaves the payload
     * untyped.
     */
    @POST("https://api.foodmerchant.example/efood/api/v1.0.0/items/admin/menu-hours")
    Call<CommonDataResponse> addRestaurantMenuHour(@Header("Authorization") String Token,
                                                   @Body MenuHourRequest menuHourRequest);

    /**
     * Lists menu hours for the restaurant named by the restaurant_slug query value.
     */
    @GET("https://api.foodmerchant.example/efood/api/v1.0.0/items/admin/menu-hours")
    Call<CommonDataResponse<List<MenuHour>>> getRestaurantMenuHours(@Header("Authorization") String Token,
                                                                    @Query("restaurant_slug") String restaurantSlug);

    /**
     * Edits one menu hour by numeric id with a full MenuHourRequest body.
     */
    @PATCH("https://api.foodmerchant.example/efood/api/v1.0.0/items/admin/menu-hours/{id}")
    Call<CommonDataResponse> editRestaurantMenuHour(@Header("Authorization") String Token,
                                                    @Path("id") int id,
                                                    @Body MenuHourRequest menuHourRequest);

    /**
     * Deletes by the id that editRestaurantMenuHour uses; no body is sent.
     */
    @DELETE("https://api.foodmerchant.example/efood/api/v1.0.0/items/admin/menu-hours/{id}")
    Call<CommonDataResponse> deleteMenuHour(@Header("Authorization") String Token,
                                            @Path("id") int id);
}
