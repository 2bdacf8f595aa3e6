/*
 * Fills one cuisine row on bind: casts the holder's binding to the cuisine item binding, writes
 * the name, hooks the status switch to report each toggle with the cuisine's id and new state,
 * sets the switch from the status string and puts the click handler on the root view.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.ItemCuisineListBinding;
import bd.com.evaly.efoodmerchant.listener.StatusClickListener;
import bd.com.evaly.efoodmerchant.models.cuisine.CuisineResponse;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * Row model for one cuisine: its name and an on/off switch for its status.
 */
public abstract class CuisineListModel extends DataBindingEpoxyModel {

    CuisineResponse model;

    View.OnClickListener clickListener;

    StatusClickListener statusClickListener;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);

        ItemCuisineListBinding binding = (ItemCuisineListBinding) holder.getDataBinding();

        binding.name.setText(model.getName());

        // The listener is set before setOn, as in FoodListModel.
        binding.status.setOnToggledListener((toggleableView, isOn) -> {
            statusClickListener.onClick(model.getId(), isOn);
        });

        // Only the exact string "active" turns the switch on; "inactive", "Active" or a null
        // status leave it off, and calling equals on the literal keeps a null status from
        // throwing.
        binding.status.setOn("active".equals(model.getStatus()));

        binding.getRoot().setOnClickListener(clickListener);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

}
