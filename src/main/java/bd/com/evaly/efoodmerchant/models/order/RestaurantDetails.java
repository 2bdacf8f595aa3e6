/*
 * Holds a restaurant's profile and pricing settings as Gson reads them from the order's
 * restaurant_details object. Discount, its cap and type, tax and sd type sit beside name,
 * location, media and owner. Each accessor only reads or writes one field. Fields and accessors
 * are interleaved in the source, but Gson binds by each @SerializedName, so their placement does
 * not affect parsing.
 */
package bd.com.evaly.efoodmerchant.models.order;

import com.google.gson.annotations.SerializedName;

public class RestaurantDetails {

    /**
     * Discount cap, discount and discount type are stored independently. No method here applies
     * the cap or interprets the type.
     */
    @SerializedName("discount_cap")
    private Double mDiscountCap;

    public Double getDiscountCap() {
        return mDiscountCap;
    }

    /**
     * The parameter shadows the field, so this. is needed for the assignment to land on the field.
     * The same holds in setSdType.
     */
    public void setDiscountCap(Double mDiscountCap) {
        this.mDiscountCap = mDiscountCap;
    }

    @SerializedName("address")
    private String mAddress;
    @SerializedName("banner")
    private String mBanner;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("created_by")
    private CreatedBy mCreatedBy;
    @SerializedName("discount")
    private Double mDiscount;
    @SerializedName("discount_type")
    private String mDiscountType;
    @SerializedName("id")
    private Long mId;
    /**
     * Boxed Boolean, so getIsActive() returns null when the key is absent and an if on it unboxes
     * and throws. Boolean.TRUE.equals(...) avoids that.
     */
    @SerializedName("is_active")
    private Boolean mIsActive;
    /**
     * Latitude and longitude are separate Doubles, and each may be null.
     */
    @SerializedName("latitude")
    private Double mLatitude;
    @SerializedName("logo")
    private String mLogo;
    @SerializedName("longitude")
    private Double mLongitude;
    @SerializedName("name")
    private String mName;
    /**
     * owner, created_by and updated_by are nested objects that stay null when missing.
     */
    @SerializedName("owner")
    private Owner mOwner;
    @SerializedName("phone")
    private String mPhone;
    /**
     * search_score is a Long, so a fractional JSON number here fails the parse.
     */
    @SerializedName("search_score")
    private Long mSearchScore;
    @SerializedName("slug")
    private String mSlug;
    /**
     * status and discount_type are plain strings with no check on allowed values.
     */
    @SerializedName("status")
    private String mStatus;
    /**
     * Tax is kept as sent. Nothing here applies it to a price or says whether it is a rate or an
     * amount.
     */
    @SerializedName("tax")
    private Double mTax;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("updated_by")
    private UpdatedBy mUpdatedBy;

    public String getSdType() {
        return mSdType;
    }

    public void setSdType(String mSdType) {
        this.mSdType = mSdType;
    }

    /**
     * Declared after its accessors but parsed the same as the fields above.
     */
    @SerializedName("sd_type")
    private String mSdType;

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getBanner() {
        return mBanner;
    }

    public void setBanner(String banner) {
        mBanner = banner;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public CreatedBy getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        mCreatedBy = createdBy;
    }

    public Double getDiscount() {
        return mDiscount;
    }

    public void setDiscount(Double discount) {
        mDiscount = discount;
    }

    public String getDiscountType() {
        return mDiscountType;
    }

    public void setDiscountType(String discountType) {
        mDiscountType = discountType;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    public String getLogo() {
        return mLogo;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Owner getOwner() {
        return mOwner;
    }

    public void setOwner(Owner owner) {
        mOwner = owner;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public Long getSearchScore() {
        return mSearchScore;
    }

    public void setSearchScore(Long searchScore) {
        mSearchScore = searchScore;
    }

    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public Double getTax() {
        return mTax;
    }

    public void setTax(Double tax) {
        mTax = tax;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public UpdatedBy getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setUpdatedBy(UpdatedBy updatedBy) {
        mUpdatedBy = updatedBy;
    }

}
