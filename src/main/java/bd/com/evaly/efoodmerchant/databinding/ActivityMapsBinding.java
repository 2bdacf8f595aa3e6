/*
 * Holds the views of activity_maps as final fields: an address input and a search input, a select
 * button, a clear image, a results list and a progress spinner. A static inflate builds the
 * binding through the data binding runtime. A concrete subclass finds the views and passes them to
 * the constructor, which sets each field once.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of activity_maps: one field per view the code reaches.
 */
public abstract class ActivityMapsBinding extends ViewDataBinding {

    @NonNull
    public final EditText txtAddress;

    @NonNull
    public final Button btnSelectLocation;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final EditText etSearchAddress;

    /**
     * The results list needs a layout manager and an adapter set by the caller before it shows
     * anything.
     */
    @NonNull
    public final RecyclerView recycleAddress;

    @NonNull
    public final ProgressBar progressCircular;

    /**
     * localFieldCount comes from the subclass. The fields are assigned in declaration order, and
     * nothing else runs here.
     */
    protected ActivityMapsBinding(Object bindingComponent, View root, int localFieldCount,
            EditText txtAddress, Button btnSelectLocation, ImageView clear,
            EditText etSearchAddress, RecyclerView recycleAddress, ProgressBar progressCircular) {
        super(bindingComponent, root, localFieldCount);
        this.txtAddress = txtAddress;
        this.btnSelectLocation = btnSelectLocation;
        this.clear = clear;
        this.etSearchAddress = etSearchAddress;
        this.recycleAddress = recycleAddress;
        this.progressCircular = progressCircular;
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
        // Always inflates with no parent and unattached, unlike the change-password binding, which
        // also offers an overload taking a root. The mapper behind DataBindingUtil decides which
        // concrete binding is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_maps, null,
                false, DataBindingUtil.getDefaultComponent());
    }
}
