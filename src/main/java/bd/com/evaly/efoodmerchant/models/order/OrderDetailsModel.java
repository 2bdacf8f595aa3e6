/*
 * Mirrors one order record as Gson reads it. Each private field takes the JSON value under the key
 * in its @SerializedName, and each getter and setter only reads or writes that field, with no
 * checks, defaults or arithmetic. Nested records are further model objects filled the same way:
 * the line items, the restaurant and its details, the people who created, updated or were assigned
 * the order, and the misc block. Amounts are stored as sent, so no total here is recomputed from
 * its parts.
 */
package bd.com.evaly.efoodmerchant.models.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailsModel {

    /**
     * Declared as Object, so Gson stores whatever the JSON holds here: a String, Double, Boolean,
     * map, list or null. Callers must check the runtime type before casting.
     */
    @SerializedName("additional_info")
    private Object mAdditionalInfo;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("assigned_at")
    private Object mAssignedAt;
    /**
     * assigned_to, created_by and updated_by are nested objects, and each stays null when its key
     * is missing.
     */
    @SerializedName("assigned_to")
    private AssignedTo mAssignedTo;
    @SerializedName("cancellation_reason")
    private Object mCancellationReason;
    @SerializedName("city_name")
    private String mCityName;
    /**
     * Money values are boxed Doubles. A missing or null key leaves the field null, and
     * auto-unboxing it, for example in cod + fee, throws NullPointerException.
     */
    @SerializedName("cod_amount")
    private Double mCodAmount;
    /**
     * Timestamps stay as the raw strings sent, with no parsing or time-zone handling in this
     * class.
     */
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("created_by")
    private CreatedBy mCreatedBy;
    @SerializedName("delivery_fee")
    private Double mDeliveryFee;
    @SerializedName("delivery_id")
    private String mDeliveryId;
    @SerializedName("delivery_method")
    private String mDeliveryMethod;
    @SerializedName("delivery_status")
    private String mDeliveryStatus;
    /**
     * Like assigned_at and cancellation_reason, delivery time is an Object, so a time string
     * arrives as a String and a plain number as a Double.
     */
    @SerializedName("delivery_time")
    private Object mDeliveryTime;
    @SerializedName("discount_amount")
    private Double mDiscountAmount;
    /**
     * Drop-off coordinates come as two separate Doubles, and either may be null on its own, so
     * check both before building a location.
     */
    @SerializedName("drop_off_lat")
    private Double mDropOffLat;
    @SerializedName("drop_off_lon")
    private Double mDropOffLon;
    @SerializedName("due_amount")
    private Double mDueAmount;
    /**
     * Gson reads the order id as a Long. A non-numeric JSON value fails the whole parse rather
     * than leaving this field null.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("invoice_no")
    private String mInvoiceNo;
    /**
     * Null when the key is absent, while an empty JSON array gives an empty list. Callers that
     * loop should therefore guard against null, not just a size of zero.
     */
    @SerializedName("order_items")
    private List<OrderItem> mOrderItems;
    @SerializedName("paid_amount")
    private Double mPaidAmount;
    /**
     * payment_method and payment_methods are two distinct keys, each mapped to its own String.
     * They are never merged or compared here.
     */
    @SerializedName("payment_method")
    private String mPaymentMethod;
    @SerializedName("payment_methods")
    private String mPaymentMethods;
    @SerializedName("payment_status")
    private String mPaymentStatus;
    /**
     * Null if the JSON sends null or omits the key. The deductible amount beside it is a separate
     * Double, and no link between the two is enforced.
     */
    @SerializedName("promo_code")
    private Object mPromoCode;
    @SerializedName("promo_deductible_amount")
    private Double mPromoDeductibleAmount;
    /**
     * restaurant and restaurant_details are separate nested objects, each parsed from its own key,
     * and nothing here keeps them consistent.
     */
    @SerializedName("restaurant")
    private Restaurant mRestaurant;
    @SerializedName("restaurant_details")
    private RestaurantDetails mRestaurantDetails;
    @SerializedName("service_charge")
    private Double mServiceCharge;
    /**
     * Order, delivery and payment statuses are free strings with no enum or check, so any value
     * the server sends is kept as is.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("subtotal")
    private Double mSubtotal;
    @SerializedName("tax")
    private Double mTax;
    @SerializedName("total_amount")
    private Double mTotalAmount;
    @SerializedName("tracking_id")
    private String mTrackingId;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("updated_by")
    private UpdatedBy mUpdatedBy;
    @SerializedName("username")
    private String mUsername;
    /**
     * net_amount and sd_amount are stored as sent, alongside total_amount and subtotal. This class
     * never derives one from the others.
     */
    @SerializedName("net_amount")
    private Double mNetAmount;
    @SerializedName("sd_amount")
    private Double mSdAmount;

    /**
     * Getter and setter for sd_amount. The setter's parameter shadows the field, so the this.
     * prefix is what makes the assignment reach the field.
     */
    public Double getSdAmount() {
        return mSdAmount;
    }

    public void setSdAmount(Double mSdAmount) {
        this.mSdAmount = mSdAmount;
    }

    public Object getAdditionalInfo() {
        return mAdditionalInfo;
    }

    public void setAdditionalInfo(Object mAdditionalInfo) {
        this.mAdditionalInfo = mAdditionalInfo;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public Object getAssignedAt() {
        return mAssignedAt;
    }

    public void setAssignedAt(Object assignedAt) {
        this.mAssignedAt = assignedAt;
    }

    public AssignedTo getAssignedTo() {
        return mAssignedTo;
    }

    public void setAssignedTo(AssignedTo assignedTo) {
        this.mAssignedTo = assignedTo;
    }

    public Object getCancellationReason() {
        return mCancellationReason;
    }

    public void setCancellationReason(Object cancellationReason) {
        this.mCancellationReason = cancellationReason;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        this.mCityName = cityName;
    }

    public Double getCodAmount() {
        return mCodAmount;
    }

    public void setCodAmount(Double codAmount) {
        this.mCodAmount = codAmount;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.mCreatedAt = createdAt;
    }

    public CreatedBy getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.mCreatedBy = createdBy;
    }

    public Double getDeliveryFee() {
        return mDeliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        this.mDeliveryFee = deliveryFee;
    }

    public String getDeliveryId() {
        return mDeliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.mDeliveryId = deliveryId;
    }

    public String getDeliveryMethod() {
        return mDeliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.mDeliveryMethod = deliveryMethod;
    }

    public String getDeliveryStatus() {
        return mDeliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.mDeliveryStatus = deliveryStatus;
    }

    public Object getDeliveryTime() {
        return mDeliveryTime;
    }

    public void setDeliveryTime(Object deliveryTime) {
        this.mDeliveryTime = deliveryTime;
    }

    public Double getDiscountAmount() {
        return mDiscountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.mDiscountAmount = discountAmount;
    }

    public Double getDropOffLat() {
        return mDropOffLat;
    }

    public void setDropOffLat(Double dropOffLat) {
        this.mDropOffLat = dropOffLat;
    }

    public Double getDropOffLon() {
        return mDropOffLon;
    }

    public void setDropOffLon(Double dropOffLon) {
        this.mDropOffLon = dropOffLon;
    }

    public Double getDueAmount() {
        return mDueAmount;
    }

    public void setDueAmount(Double dueAmount) {
        this.mDueAmount = dueAmount;
    }

    /**
     * Returns the boxed Long. Comparing two ids with == compares references outside the small
     * cached range, so use equals().
     */
    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public String getInvoiceNo() {
        return mInvoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.mInvoiceNo = invoiceNo;
    }

    public List<OrderItem> getOrderItems() {
        return mOrderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.mOrderItems = orderItems;
    }

    public Double getPaidAmount() {
        return mPaidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.mPaidAmount = paidAmount;
    }

    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.mPaymentMethod = paymentMethod;
    }

    public String getPaymentMethods() {
        return mPaymentMethods;
    }

    public void setPaymentMethods(String paymentMethods) {
        this.mPaymentMethods = paymentMethods;
    }

    public String getPaymentStatus() {
        return mPaymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.mPaymentStatus = paymentStatus;
    }

    public Object getPromoCode() {
        return mPromoCode;
    }

    public void setPromoCode(Object promoCode) {
        this.mPromoCode = promoCode;
    }

    public Double getPromoDeductibleAmount() {
        return mPromoDeductibleAmount;
    }

    public void setPromoDeductibleAmount(Double promoDeductibleAmount) {
        this.mPromoDeductibleAmount = promoDeductibleAmount;
    }

    public Restaurant getRestaurant() {
        return mRestaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.mRestaurant = restaurant;
    }

    public RestaurantDetails getRestaurantDetails() {
        return mRestaurantDetails;
    }

    public void setRestaurantDetails(RestaurantDetails restaurantDetails) {
        this.mRestaurantDetails = restaurantDetails;
    }

    public Double getServiceCharge() {
        return mServiceCharge;
    }

    public void setServiceCharge(Double serviceCharge) {
        this.mServiceCharge = serviceCharge;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public Double getSubtotal() {
        return mSubtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.mSubtotal = subtotal;
    }

    public Double getTax() {
        return mTax;
    }

    public void setTax(Double tax) {
        this.mTax = tax;
    }

    public Double getTotalAmount() {
        return mTotalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.mTotalAmount = totalAmount;
    }

    public String getTrackingId() {
        return mTrackingId;
    }

    public void setTrackingId(String trackingId) {
        this.mTrackingId = trackingId;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.mUpdatedAt = updatedAt;
    }

    public UpdatedBy getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setUpdatedBy(UpdatedBy updatedBy) {
        this.mUpdatedBy = updatedBy;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        this.mUsername = username;
    }

    /**
     * The misc accessors sit before their field. Gson binds by annotation, not by declaration
     * order, so where the field is declared does not change parsing.
     */
    public Misc getMisc() {
        return misc;
    }

    public void setMisc(Misc misc) {
        this.misc = misc;
    }

    /**
     * Null when the response has no misc key, so callers of getMisc() must check it before reading
     * the serial, QR image or schedule date.
     */
    @SerializedName("misc")
    private Misc misc;

}
