package bd.com.evaly.efoodmerchant.ui.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Turns a location into the first address line Geocoder knows for it, off the main thread, and
 * hands it to the listener.
 */
public class FetchAddressTask extends AsyncTask<Location, Void, String> {

    private final Context context;
    private final OnTaskCompleted listener;

    public FetchAddressTask(Context context, OnTaskCompleted listener) {
        // The application context keeps the task from holding an Activity while the lookup runs.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Location... locations) {
        // Only the first location is used; execute() needs at least one or this throws.
        Location location = locations[0];
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // At most one result is asked for, since only its first address line is returned.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0)
                return addresses.get(0).getAddressLine(0);
        } catch (IOException e) {
            // A failed lookup ends in null, the same as no address, so onPostExecute skips the
            // listener.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Nothing is reported when no address was found, so the address already shown stays.
     */
    @Override
    protected void onPostExecute(String result) {
        if (result != null)
            listener.onTaskCompleted(result);
    }

    public interface OnTaskCompleted {
        void onTaskCompleted(String result);
    }
}
