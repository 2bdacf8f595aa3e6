package bd.com.evaly.efoodmerchant.models.address;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An address handed to the location picker as the "selected_address" extra; it carries no fields
 * of its own yet, so nothing is written to or read from the parcel.
 */
public class MyAddress implements Parcelable {

    /**
     * Parcelable requires this creator. It reads nothing, matching writeToParcel, and both must
     * keep the same order once fields are added.
     */
    public static final Creator<MyAddress> CREATOR = new Creator<MyAddress>() {
        @Override
        public MyAddress createFromParcel(Parcel in) {
            return new MyAddress();
        }

        @Override
        public MyAddress[] newArray(int size) {
            return new MyAddress[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
