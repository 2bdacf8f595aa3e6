/*
 * Holds one line of an order as Gson reads it. The price, quantity, gross amount and item details
 * are kept exactly as sent, with no arithmetic between them.
 */
package bd.com.evaly.efoodmerchant.models.order;

import com.google.gson.annotations.SerializedName;

public class OrderItem {

    @SerializedName("gross_amount")
    private Double mGrossAmount;
    /**
     * The line id is read as a String, which Gson also accepts from a JSON number. By contrast,
     * item and order are Longs and reject non-numeric text.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("image")
    private String mImage;
    @SerializedName("item")
    private Long mItem;
    @SerializedName("item_details")
    private ItemDetails mItemDetails;
    @SerializedName("name")
    private String mName;
    /**
     * note is an Object, so a text note arrives as a String and an absent one as null.
     */
    @SerializedName("note")
    private Object mNote;
    @SerializedName("order")
    private Long mOrder;
    @SerializedName("price")
    private Double mPrice;
    /**
     * Quantity is a boxed Long, so unboxing a null value, as in price * quantity, throws
     * NullPointerException.
     */
    @SerializedName("quantity")
    private Long mQuantity;

    public Double getGrossAmount() {
        return mGrossAmount;
    }

    /**
     * The setters here assign without this. because their parameter names differ from the
     * m-prefixed fields.
     */
    public void setGrossAmount(Double grossAmount) {
        mGrossAmount = grossAmount;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public Long getItem() {
        return mItem;
    }

    public void setItem(Long item) {
        mItem = item;
    }

    public ItemDetails getItemDetails() {
        return mItemDetails;
    }

    public void setItemDetails(ItemDetails itemDetails) {
        mItemDetails = itemDetails;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Object getNote() {
        return mNote;
    }

    public void setNote(Object note) {
        mNote = note;
    }

    public Long getOrder() {
        return mOrder;
    }

    public void setOrder(Long order) {
        mOrder = order;
    }

    public Double getPrice() {
        return mPrice;
    }

    public void setPrice(Double price) {
        mPrice = price;
    }

    public Long getQuantity() {
        return mQuantity;
    }

    public void setQuantity(Long quantity) {
        mQuantity = quantity;
    }

}
