/*
 * Shows one restaurant row: bind() casts the holder's binding to the restaurant item layout, fills
 * the name and logo from the model field and attaches the click listener, so both fields must be
 * filled before the row is bound.
 */
package bd.com.evaly.efoodmerchant.ui.home.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.ItemRestaurantBinding;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.bumptech.glide.Glide;

/**
 * One restaurant of the switch-restaurant list: logo and name; a tap on the row picks it.
 */
public abstract class RestaurantListModel extends DataBindingEpoxyModel {

    /**
     * Read in bind() without a null check, so it must be set before binding.
     */
    RestaurantModel model;

    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemRestaurantBinding binding = (ItemRestaurantBinding) holder.getDataBinding();
        binding.name.setText(model.getName());
        Glide.with(binding.logo).load(model.getLogo()).into(binding.logo);
        // A null listener here replaces any listener left on the recycled view by an earlier bind.
        binding.getRoot().setOnClickListener(clickListener);
    }

    /**
     * Left empty because bind() sets each view directly instead of through layout variables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

}
