/*
 * Turns a list of restaurants into one clickable row each, keyed by the restaurant's slug, and
 * passes the clicked restaurant to the listener given through setClickListener.
 */
package bd.com.evaly.efoodmerchant.ui.home.controller;

import bd.com.evaly.efoodmerchant.models.RestaurantModel;
import bd.com.evaly.efoodmerchant.ui.home.model.RestaurantListModel_;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

public class RestaurantController extends TypedEpoxyController<List<RestaurantModel>> {

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void buildModels(List<RestaurantModel> list) {
        for (RestaurantModel model : list){
            new RestaurantListModel_()
                    .id(model.getSlug())
                    .model(model)
                    .clickListener((clickedModel, parentView, clickedView, position) -> {
                        // The listener field is read when a row is clicked, not when rows are
                        // built, so a listener set after the data was supplied still reaches every
                        // row.
                        clickListener.onClick(clickedModel.model());
                    })
                    .addTo(this);
        }
    }

    public interface ClickListener {
        void onClick(RestaurantModel restaurantModel);
    }
}
