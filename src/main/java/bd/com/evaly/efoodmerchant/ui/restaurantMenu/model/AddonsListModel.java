/*
 * Describes one add-on row for an Epoxy list: the package-private fields carry the row's name, its
 * add-on data and two click handlers, and bind casts the holder's binding to the add-on item
 * binding to hook those handlers onto the edit and delete buttons.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.ItemAddonsListBinding;
import bd.com.evaly.efoodmerchant.models.addons.AddonsResponse;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * One add-on row with edit and delete buttons; the controller's onBind fills the name.
 */
public abstract class AddonsListModel extends DataBindingEpoxyModel {

    String name;

    AddonsResponse model;

    View.OnClickListener editClick;

    View.OnClickListener deleteClick;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemAddonsListBinding binding = (ItemAddonsListBinding) holder.getDataBinding();
        binding.editBtn.setOnClickListener(editClick);
        binding.deleteBtn.setOnClickListener(deleteClick);
    }

    /**
     * Left empty, so this model sets no layout variables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

}
