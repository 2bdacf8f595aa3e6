/*
 * Declares the views of the bottomsheet_food layout as public final fields, set once by the
 * constructor, and exposes one inflate factory that passes the layout id to
 * ViewDataBinding.inflateInternal. Nine text views, an image view and a RecyclerView are then read
 * or filled through these fields by the caller.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of bottomsheet_food: one field per view the code reaches.
 */
public abstract class BottomsheetFoodBinding extends ViewDataBinding {

    @NonNull
    public final TextView editAddonsRequired;

    @NonNull
    public final TextView editAddonsOptional;

    @NonNull
    public final TextView tvFoodName;

    @NonNull
    public final TextView tvFoodInfo;

    @NonNull
    public final TextView etFoodPrice;

    @NonNull
    public final ImageView foodImage;

    @NonNull
    public final TextView addonsRequired;

    @NonNull
    public final TextView addonsAdditional;

    @NonNull
    public final TextView noVariant;

    /**
     * A RecyclerView shows no rows until a LayoutManager and an adapter are set on it, and this
     * binding sets neither.
     */
    @NonNull
    public final RecyclerView rvVariant;

    @NonNull
    public final TextView txtMenuHours;

    /**
     * Nine parameters share the type TextView, so a change to their order compiles silently; the
     * subclass passes views in exactly this order and must change with it.
     */
    protected BottomsheetFoodBinding(Object bindingComponent, View root, int localFieldCount,
            TextView editAddonsRequired, TextView editAddonsOptional, TextView tvFoodName,
            TextView tvFoodInfo, TextView etFoodPrice, ImageView foodImage, TextView addonsRequired,
            TextView addonsAdditional, TextView noVariant, RecyclerView rvVariant,
            TextView txtMenuHours) {
        super(bindingComponent, root, localFieldCount);
        this.editAddonsRequired = editAddonsRequired;
        this.editAddonsOptional = editAddonsOptional;
        this.tvFoodName = tvFoodName;
        this.tvFoodInfo = tvFoodInfo;
        this.etFoodPrice = etFoodPrice;
        this.foodImage = foodImage;
        this.addonsRequired = addonsRequired;
        this.addonsAdditional = addonsAdditional;
        this.noVariant = noVariant;
        this.rvVariant = rvVariant;
        this.txtMenuHours = txtMenuHours;
    }

    @NonNull
    public static BottomsheetFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, DataBindingUtil adds the inflated view to
        // root and binds the newly added child; with false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_food, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
