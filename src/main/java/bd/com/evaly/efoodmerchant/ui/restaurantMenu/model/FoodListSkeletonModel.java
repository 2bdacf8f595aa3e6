package bd.com.evaly.efoodmerchant.ui.restaurantMenu.model;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * A placeholder row shown while the menu loads; it binds nothing, so it shows only what its layout
 * draws.
 */
public abstract class FoodListSkeletonModel extends DataBindingEpoxyModel {

    /**
     * Nothing is assigned here, so rebinding this row never changes what it shows.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

}
