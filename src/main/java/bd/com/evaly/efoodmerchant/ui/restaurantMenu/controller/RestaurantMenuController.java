/*
 * Turns a mixed list of menu entries into Epoxy rows, then adds a loading skeleton or an
 * empty-state row after them. Each entry gets a food, cuisine or addon row, chosen by its runtime
 * type. The owner must set the view model, nav controller and click listeners before a build runs,
 * because the row callbacks use them. Food and cuisine status toggles go to the view model, a food
 * tap opens the food bottom sheet, and addon delete and edit go to the listeners. Changing the
 * list or the loading flag shows nothing new until requestModelBuild is called.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.controller;

import android.os.Bundle;

import androidx.navigation.NavController;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.ItemAddonsListBinding;
import bd.com.evaly.efoodmerchant.models.addons.AddonsResponse;
import bd.com.evaly.efoodmerchant.models.common.RestaurantMenuModel;
import bd.com.evaly.efoodmerchant.models.cuisine.CuisineResponse;
import bd.com.evaly.efoodmerchant.models.food.FoodResponse;
import bd.com.evaly.efoodmerchant.ui.common.NoItemModel_;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.RestaurantMenuViewModel;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.model.AddonsListModel_;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.model.CuisineListModel_;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.model.FoodListModel_;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.model.FoodListSkeletonModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class RestaurantMenuController extends EpoxyController {

    private RestaurantMenuViewModel viewModel;
    private NavController navController;

    /**
     * An entry that is not a food, cuisine or addon matches no branch in buildModels and produces
     * no row.
     */
    private List<RestaurantMenuModel> itemList = new ArrayList<>();
    /**
     * Starts as true, so the first build shows the skeleton row before any data has arrived.
     */
    private boolean isLoading = true;

    private ClickListeners clickListeners;

    public void setViewModel(RestaurantMenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setNavController(NavController navController) {
        this.navController = navController;
    }

    public void setClickListeners(ClickListeners clickListeners) {
        this.clickListeners = clickListeners;
    }

    @Override
    protected void buildModels() {

        for (RestaurantMenuModel model : itemList) {

            // The type prefix keeps ids unique across kinds, so a food and a cuisine that share
            // the numeric id 5 become food_5 and cuisine_5 and do not collide when Epoxy compares
            // models.
            if (model instanceof FoodResponse) {

                FoodResponse foodResponse = (FoodResponse) model;

                new FoodListModel_()
                        .id("food_" + foodResponse.getId())
                        .statusClickListener((id, status) -> {
                            viewModel.updateFoodStatus(id, status);
                        })
                        .model(foodResponse)
                        .clickListener((clickedModel, parentView, clickedView, position) -> {
                            Bundle bundle = new Bundle();
                            // The food bottom sheet reads this back under the same key "model" and
                            // casts it to FoodResponse.
                            bundle.putSerializable("model", clickedModel.model());
                            navController.navigate(R.id.foodBottomSheet, bundle);
                        }).addTo(this);

            } else if (model instanceof CuisineResponse) {

                CuisineResponse cuisineResponse = (CuisineResponse) model;

                new CuisineListModel_().id("cuisine_" + cuisineResponse.getId())
                        .model(cuisineResponse)
                        .statusClickListener((id, status) -> {
                            viewModel.updateCuisineStatus(id, status);
                        })
                        .addTo(this);
            }else if (model instanceof AddonsResponse) {
                AddonsResponse addonsResponse = (AddonsResponse) model;

                new AddonsListModel_().id("addons_" + addonsResponse.getId())
                        .name(addonsResponse.getAddonName())
                        .model(addonsResponse)
                        .onBind((boundModel, holder, position) -> {
                            ItemAddonsListBinding dataBinding = (ItemAddonsListBinding) holder.getDataBinding();
                            dataBinding.name.setText(boundModel.name());
                        })
                        .deleteClick((clickedModel, parentView, clickedView, position) -> {
                            clickListeners.onDelete(clickedModel.model());
                        })
                         .editClick((clickedModel, parentView, clickedView, position) -> {
                             // This row always reports a null new name to the listener's edit
                             // callback.
                             clickListeners.onEdit(clickedModel.model(), null);
                         })
                        .addTo(this);
            }
        }

        // Added after the item rows, so while loading is true the skeleton sits below any entries
        // already listed.
        new FoodListSkeletonModel_().id("skeleton")
                .addIf(isLoading, this);

        new NoItemModel_()
                .id("Empty")
                .text("No items found")
                .image(R.drawable.ic_list)
                .imageTint("#aaaaaa")
                .width(80)
                .addIf(!isLoading && viewModel.getPage() == 2 && itemList.size() == 0, this);
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public List<RestaurantMenuModel> getItemList() {
        return itemList;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * appear in the next build.
     */
    public void setItemList(List<RestaurantMenuModel> itemList) {
        this.itemList = itemList;
    }


    public interface ClickListeners {
        void onDelete(AddonsResponse model);
        void onEdit(AddonsResponse model, String newName);
    }

    public enum AddOnType {
        ADD_ON_TYPE_REQUIRED,
        ADD_ON_TYPE_ADDITIONAL
    }
}
