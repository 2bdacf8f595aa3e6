/*
 * Databinding row for one add-on choice: its bind fills the name and checkbox from its fields and
 * attaches the click listener to the whole row. The valueModel and valueInt fields carry the
 * add-on and its id back to the controller's click handler.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.ItemAddonsSelectBinding;
import bd.com.evaly.efoodmerchant.models.addons.AddonsResponse;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class AddonsSelectModel extends DataBindingEpoxyModel {

    String name;

    @Nullable
    AddonsResponse valueModel;

    @Nullable
    View.OnClickListener clickListener;

    boolean selected;

    int valueInt;

    boolean valueBoolean;

    String valueString;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemAddonsSelectBinding binding = (ItemAddonsSelectBinding) holder.getDataBinding();
        binding.name.setText(name);
        binding.checkBox.setChecked(selected);
        // Attaching the listener to the root makes a tap anywhere on the row count, not only on
        // the checkbox.
        binding.getRoot().setOnClickListener(clickListener);
    }

    /**
     * Left empty because bind sets the views directly instead of through layout variables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

}
