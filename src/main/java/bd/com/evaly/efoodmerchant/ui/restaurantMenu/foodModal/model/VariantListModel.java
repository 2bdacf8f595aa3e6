/*
 * Databinding row showing one variant as an attribute label and a formatted price, with edit and
 * delete buttons wired to the listeners set on the model. Its model field must be non-null when
 * bound, since bind reads it without a check.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.ItemFoodVariantBinding;
import bd.com.evaly.efoodmerchant.models.food.ItemVariantsItem;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class VariantListModel extends DataBindingEpoxyModel {

    ItemVariantsItem model;

    View.OnClickListener editClick;

    View.OnClickListener deleteClick;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemFoodVariantBinding binding = (ItemFoodVariantBinding) holder.getDataBinding();
        // A variant with attribute name "Size" and value "Large" shows as "Size: Large".
        binding.addon.setText(String.format(
                "%s: %s", model.getAttributeName(), model.getAttributeValue()
        ));
        binding.price.setText(Utils.formatPriceSymbol(model.getPrice()));

        // Both listeners are assigned on every bind so a recycled view gets this row's handlers,
        // not a previous row's.
        binding.editBtn.setOnClickListener(editClick);
        binding.deleteBtn.setOnClickListener(deleteClick);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

}
