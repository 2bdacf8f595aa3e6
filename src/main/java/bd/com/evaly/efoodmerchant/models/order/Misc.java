/*
 * Carries extra order data: a serial, a QR image value and a schedule date. All three are kept as
 * raw strings that no method here parses or checks.
 */
package bd.com.evaly.efoodmerchant.models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Misc {
    @SerializedName("current_order_serial")
    @Expose
    private String currentOrderSerial;

    @SerializedName("qr_code_image")
    @Expose
    private String qrCodeImage;

    @SerializedName("schedule_date")
    @Expose
    private String scheduleDate;

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getQrCodeImage() {
        return qrCodeImage;
    }

    public void setQrCodeImage(String qrCodeImage) {
        this.qrCodeImage = qrCodeImage;
    }

    public String getCurrentOrderSerial() {
        return currentOrderSerial;
    }

    public void setCurrentOrderSerial(String currentOrderSerial) {
        this.currentOrderSerial = currentOrderSerial;
    }

}
