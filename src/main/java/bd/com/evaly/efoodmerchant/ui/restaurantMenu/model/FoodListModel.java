/*
 * Binds one food row in an Epoxy list. bind fills the item_food_list views from a FoodResponse and
 * sets a click handler on the whole row. It also wires a status toggle that passes the food's id
 * and new on/off state to the status listener.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.ItemFoodListBinding;
import bd.com.evaly.efoodmerchant.listener.StatusClickListener;
import bd.com.evaly.efoodmerchant.models.food.FoodResponse;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;

@EpoxyModelClass(layout = R.layout.item_food_list)
public abstract class FoodListModel extends DataBindingEpoxyModel{


    @EpoxyAttribute
    FoodResponse model;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    StatusClickListener statusClickListener;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);

        // The cast holds because the class annotation fixes the layout to item_food_list.
        ItemFoodListBinding binding = (ItemFoodListBinding) holder.getDataBinding();

        binding.name.setText(model.getName());
        Glide.with(binding.image).load(model.getImage()).into(binding.image);

        binding.status.setOnToggledListener((toggleableView, isOn) -> {
            statusClickListener.onClick(model.getId(), isOn);
        });

        // The toggle shows on only when the status string is exactly "active"; any other value
        // shows off.
        binding.status.setOn(model.getStatus().equals("active"));

        binding.price.setText(Utils.formatPriceSymbol(model.getPrice()));

        binding.cuisine.setText(model.getCuisine().getName());

        binding.getRoot().setOnClickListener(clickListener);

    }

    /**
     * Left empty because bind sets every view directly instead of through data binding variables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

}
