/*
 * Receives an analytics summary from JSON: five money amounts as doubles, one total order count,
 * and a nested Counts object with tallies by order state. Gson fills each field by its
 * SerializedName key, and the getters and setters only read or write those fields. A key missing
 * from the JSON leaves its number at 0 and counts at null, so code calling getCounts() must handle
 * null.
 */
package bd.com.evaly.efoodmerchant.models.analytics;

import com.google.gson.annotations.SerializedName;

public class AnalyticsResponse {
    @SerializedName("paid_with_balance")
    private double paidWithBalance;

    @SerializedName("counts")
    private Counts counts;

    @SerializedName("canceled_amount")
    private double canceledAmount;

    @SerializedName("delivered_amount")
    private double deliveredAmount;

    @SerializedName("paid_with_cash")
    private double paidWithCash;

    @SerializedName("ordered_amount")
    private double orderedAmount;

    /**
     * Unlike the amounts, this is a whole number. A JSON value with a fraction, such as 3.5, makes
     * Gson throw a JsonSyntaxException instead of truncating it.
     */
    @SerializedName("total_order")
    private int totalOrder;

    public void setPaidWithBalance(double paidWithBalance){
        this.paidWithBalance = paidWithBalance;
    }

    public double getPaidWithBalance(){
        return paidWithBalance;
    }

    public void setCounts(Counts counts){
        this.counts = counts;
    }

    public Counts getCounts(){
        return counts;
    }

    public void setCanceledAmount(double canceledAmount){
        this.canceledAmount = canceledAmount;
    }

    public double getCanceledAmount(){
        return canceledAmount;
    }

    public void setDeliveredAmount(double deliveredAmount){
        this.deliveredAmount = deliveredAmount;
    }

    public double getDeliveredAmount(){
        return deliveredAmount;
    }

    public void setPaidWithCash(double paidWithCash){
        this.paidWithCash = paidWithCash;
    }

    public double getPaidWithCash(){
        return paidWithCash;
    }

    public void setOrderedAmount(double orderedAmount){
        this.orderedAmount = orderedAmount;
    }

    public double getOrderedAmount(){
        return orderedAmount;
    }

    public void setTotalOrder(int totalOrder){
        this.totalOrder = totalOrder;
    }

    public int getTotalOrder(){
        return totalOrder;
    }

    /**
     * Uses Counts.toString for the nested object, or 'null' if it is absent. Doubles print in Java
     * form, so an amount of 1500 shows as '1500.0'.
     */
    @Override
    public String toString(){
        return
                "AnalyticsResponse{" +
                        "paid_with_balance = '" + paidWithBalance + '\'' +
                        ",counts = '" + counts + '\'' +
                        ",canceled_amount = '" + canceledAmount + '\'' +
                        ",delivered_amount = '" + deliveredAmount + '\'' +
                        ",paid_with_cash = '" + paidWithCash + '\'' +
                        ",ordered_amount = '" + orderedAmount + '\'' +
                        ",total_order = '" + totalOrder + '\'' +
                        "}";
    }
}
