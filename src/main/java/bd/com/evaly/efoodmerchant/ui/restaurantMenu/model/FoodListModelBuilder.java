/*
 * Declares the chained setters a controller uses to build a food list row: ids, layout, lifecycle
 * callbacks, span size, the FoodResponse data and two listeners. Each method returns the builder,
 * so calls can be chained in any order before the row is added. The lifecycle callbacks are typed
 * to FoodListModel_, which is the model instance they receive.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.efoodmerchant.listener.StatusClickListener;
import bd.com.evaly.efoodmerchant.models.food.FoodResponse;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface FoodListModelBuilder {
  /**
   * The id overloads let a row be keyed by numbers, strings or a mix. A food should keep the same
   * key across rebuilds so the list can match its rows.
   */
  FoodListModelBuilder id(long id);

  FoodListModelBuilder id(long id1, long id2);

  FoodListModelBuilder id(@Nullable CharSequence key);

  FoodListModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  FoodListModelBuilder id(@Nullable CharSequence key, long id);

  FoodListModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default item_food_list layout set on FoodListModel.
   */
  FoodListModelBuilder layout(@LayoutRes int layoutRes);

  FoodListModelBuilder onBind(
      OnModelBoundListener<FoodListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  FoodListModelBuilder onUnbind(
      OnModelUnboundListener<FoodListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  FoodListModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FoodListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  FoodListModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FoodListModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  FoodListModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  FoodListModelBuilder model(FoodResponse model);

  /**
   * The first form of click listener is typed to receive the model and its holder; the next takes
   * a plain View.OnClickListener.
   */
  FoodListModelBuilder clickListener(
      OnModelClickListener<FoodListModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  FoodListModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Receives the food id and the toggle's new on/off state when the status toggle changes, as
   * FoodListModel.bind wires it.
   */
  FoodListModelBuilder statusClickListener(StatusClickListener statusClickListener);
}
