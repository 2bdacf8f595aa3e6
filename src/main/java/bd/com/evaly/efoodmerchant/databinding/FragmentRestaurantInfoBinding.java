/*
 * Holds final references to fourteen views of the restaurant info layout, assigned once by the
 * subclass constructor. The static inflate builds the layout and this binding in one call, so
 * callers get ready views without looking them up by id. The fields are public and final, so
 * callers read them directly and cannot replace them after construction.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of fragment_restaurant_info: one field per view the code reaches.
 */
public abstract class FragmentRestaurantInfoBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView editLogo;

    @NonNull
    public final TextView editCover;

    @NonNull
    public final Button submit;

    @NonNull
    public final EditText name;

    @NonNull
    public final EditText phone;

    @NonNull
    public final EditText discountType;

    @NonNull
    public final EditText discount;

    @NonNull
    public final EditText discountCap;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView cover;

    /**
     * discountInputHolder and restaurantCapHolder are typed as LinearLayout containers, so a
     * caller can change a whole group of inputs through one reference.
     */
    @NonNull
    public final LinearLayout discountInputHolder;

    @NonNull
    public final LinearLayout restaurantCapHolder;

    @NonNull
    public final TextView vat;

    /**
     * The subclass must pass its lookups in exactly this parameter order. name, phone,
     * discountType, discount and discountCap are all EditText, so swapping two of them would still
     * compile yet store each view in the other's field.
     */
    protected FragmentRestaurantInfoBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, TextView editLogo, TextView editCover, Button submit, EditText name,
            EditText phone, EditText discountType, EditText discount, EditText discountCap,
            ImageView logo, ImageView cover, LinearLayout discountInputHolder,
            LinearLayout restaurantCapHolder, TextView vat) {
        // The base class receives the root and the local field count before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.editLogo = editLogo;
        this.editCover = editCover;
        this.submit = submit;
        this.name = name;
        this.phone = phone;
        this.discountType = discountType;
        this.discount = discount;
        this.discountCap = discountCap;
        this.logo = logo;
        this.cover = cover;
        this.discountInputHolder = discountInputHolder;
        this.restaurantCapHolder = restaurantCapHolder;
        this.vat = vat;
    }

    @NonNull
    public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_restaurant_info through the default DataBindingComponent. root may be
        // null, and attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_restaurant_info, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
