/*
 * Lists an item's variants as rows, each with edit and delete buttons, and passes the tapped row's
 * variant to the registered callbacks. The controller only displays and forwards; editing or
 * removing variants is left to the callbacks.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal.controller;

import bd.com.evaly.efoodmerchant.models.food.ItemVariantsItem;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal.model.VariantListModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class VariantController extends EpoxyController {

    private List<ItemVariantsItem> list = new ArrayList<>();
    /**
     * Must be set before any edit or delete tap, because both click lambdas call it without a null
     * check.
     */
    private ClickListeners clickListeners;

    @Override
    protected void buildModels() {

            for (ItemVariantsItem model : list) {
            new VariantListModel_()
                    .id(model.getId())
                    .model(model)
                    .deleteClick((clickedModel, parentView, clickedView, position) -> clickListeners.onDelete(clickedModel.model()))
                    .editClick((clickedModel, parentView, clickedView, position) -> clickListeners.onEdit(clickedModel.model()))
                    .addTo(this);
        }

    }

    public interface ClickListeners {
        void onDelete(ItemVariantsItem model);
        void onEdit(ItemVariantsItem model);
    }

    public void setClickListeners(ClickListeners clickListeners) {
        this.clickListeners = clickListeners;
    }

    /**
     * Stores the caller's list as is and does not rebuild; a build must be requested after
     * changing it.
     */
    public void setList(List<ItemVariantsItem> list) {
        this.list = list;
    }

    public List<ItemVariantsItem> getList() {
        return list;
    }

}
