/*
 * Holds eight integer tallies, keyed by order state names, parsed from the counts object inside
 * AnalyticsResponse. Each field maps to exactly one JSON key. A key absent from the JSON leaves
 * its field at 0, so a zero can mean either none or not sent. Nothing here checks that the tallies
 * add up to any total.
 */
package bd.com.evaly.efoodmerchant.models.analytics;

import com.google.gson.annotations.SerializedName;

public class Counts {
    @SerializedName("canceled")
    private int canceled;

    /**
     * The field name differs from its key. Renaming the field is harmless, but the SerializedName
     * value must keep matching the key in the JSON.
     */
    @SerializedName("picked_up")
    private int pickedUp;

    @SerializedName("placed")
    private int placed;

    @SerializedName("pending")
    private int pending;

    @SerializedName("accepted")
    private int accepted;

    @SerializedName("delivered")
    private int delivered;

    @SerializedName("assigned")
    private int assigned;

    @SerializedName("confirmed")
    private int confirmed;

    public void setCanceled(int canceled){
        this.canceled = canceled;
    }

    public int getCanceled(){
        return canceled;
    }

    public void setPickedUp(int pickedUp){
        this.pickedUp = pickedUp;
    }

    public int getPickedUp(){
        return pickedUp;
    }

    public void setPlaced(int placed){
        this.placed = placed;
    }

    public int getPlaced(){
        return placed;
    }

    public void setPending(int pending){
        this.pending = pending;
    }

    public int getPending(){
        return pending;
    }

    public void setAccepted(int accepted){
        this.accepted = accepted;
    }

    public int getAccepted(){
        return accepted;
    }

    public void setDelivered(int delivered){
        this.delivered = delivered;
    }

    public int getDelivered(){
        return delivered;
    }

    public void setAssigned(int assigned){
        this.assigned = assigned;
    }

    public int getAssigned(){
        return assigned;
    }

    public void setConfirmed(int confirmed){
        this.confirmed = confirmed;
    }

    public int getConfirmed(){
        return confirmed;
    }

    /**
     * Prints the fields in declaration order under their JSON key names, for example canceled =
     * '2',picked_up = '0'.
     */
    @Override
    public String toString(){
        return
                "Counts{" +
                        "canceled = '" + canceled + '\'' +
                        ",picked_up = '" + pickedUp + '\'' +
                        ",placed = '" + placed + '\'' +
                        ",pending = '" + pending + '\'' +
                        ",accepted = '" + accepted + '\'' +
                        ",delivered = '" + delivered + '\'' +
                        ",assigned = '" + assigned + '\'' +
                        ",confirmed = '" + confirmed + '\'' +
                        "}";
    }
}
