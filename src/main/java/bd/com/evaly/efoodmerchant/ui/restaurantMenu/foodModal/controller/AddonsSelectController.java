/*
 * Shows one checkable row per add-on and keeps each add-on's selected flag in the list in step
 * with taps. A tap flips the checkbox, writes the flipped flag into the list entry with the same
 * id, then rebuilds. The onBind hook reapplies the model's flag so recycled views show the current
 * state.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal.controller;

import bd.com.evaly.efoodmerchant.databinding.ItemAddonsSelectBinding;
import bd.com.evaly.efoodmerchant.models.addons.AddonsResponse;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal.model.AddonsSelectModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class AddonsSelectController extends EpoxyController {

    private List<AddonsResponse> list = new ArrayList<>();

    @Override
    protected void buildModels() {

        for (AddonsResponse model : list) {
            // The add-on id serves both as the row id and as valueInt, which the click handler
            // matches list entries against.
            new AddonsSelectModel_()
                    .id(model.getId())
                    .name(model.getAddonName())
                    .valueInt(model.getId())
                    .valueModel(model)
                    .selected(model.isSelected())
                    .clickListener((clickedModel, parentView, clickedView, position) -> {
                        ItemAddonsSelectBinding binding = (ItemAddonsSelectBinding) parentView.getDataBinding();
                        if (clickedModel.selected()) {
                            binding.checkBox.setChecked(false);
                        }
                        else
                            binding.checkBox.setChecked(true);

                        for (AddonsResponse response : list) {
                            if (response.getId() == clickedModel.valueInt()) {
                                // Stores the inverse of the flag the row was built with, so
                                // tapping a selected add-on (true) stores false; only the first
                                // entry with that id changes.
                                response.setSelected(!clickedModel.selected());
                                break;
                            }
                        }
                        requestModelBuild();
                    })
                    .onBind((boundModel, view, position) -> {
                        ItemAddonsSelectBinding binding = (ItemAddonsSelectBinding) view.getDataBinding();
                        binding.checkBox.setChecked(boundModel.selected());
                    })
                    .addTo(this);
        }

    }

    /**
     * Keeps the caller's list itself, so taps change the caller's entries; setting it does not
     * trigger a rebuild.
     */
    public void setList(List<AddonsResponse> list) {
        this.list = list;
    }

    public List<AddonsResponse> getList() {
        return list;
    }

}
