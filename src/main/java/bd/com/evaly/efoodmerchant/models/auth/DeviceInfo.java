/*
 * Wraps a device id, an origin string and a meta payload whose type T the caller chooses, for JSON
 * under device_id, origin and meta.
 */
package bd.com.evaly.efoodmerchant.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo<T> {

    /**
     * Because T is erased at run time, Gson restores meta as the intended type only when given the
     * full type, for example new TypeToken<DeviceInfo<Foo>>(){}.getType(). With the raw class,
     * meta comes back as a map.
     */
    @SerializedName("meta")
    @Expose
    private T meta;

    public T getMeta() {
        return meta;
    }

    public void setMeta(T meta) {
        this.meta = meta;
    }

    @SerializedName("device_id")
    @Expose
    private String deviceID;

    @SerializedName("origin")
    @Expose
    private String origin;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
