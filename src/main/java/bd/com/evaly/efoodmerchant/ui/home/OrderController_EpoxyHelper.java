/*
 * Manages the two model fields OrderController exposes to it, orderItemEpoxyModel_ and
 * loadingBottomModel_. resetAutoModels first checks that the controller still holds the instances
 * saved last time, with ids -1 and -2. It then assigns fresh models with those ids and saves them
 * for the next check. Replacing either field by hand, or changing its id, makes the next reset
 * throw IllegalStateException.
 */
package bd.com.evaly.efoodmerchant.ui.home;

import bd.com.evaly.efoodmerchant.models.view.LoadingBottomModel_;
import bd.com.evaly.efoodmerchant.ui.home.model.OrderItemEpoxyModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class OrderController_EpoxyHelper extends ControllerHelper<OrderController> {

  private final OrderController controller;

  /**
   * The instances saved at the last reset. Both start null, so the first check compares null with
   * null and passes.
   */
  private EpoxyModel<?> orderItemEpoxyModel_;
  private EpoxyModel<?> loadingBottomModel_;

  public OrderController_EpoxyHelper(OrderController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.orderItemEpoxyModel_ = new OrderItemEpoxyModel_();
    controller.orderItemEpoxyModel_.id(-1L);
    controller.loadingBottomModel_ = new LoadingBottomModel_();
    controller.loadingBottomModel_.id(-2L);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(orderItemEpoxyModel_, controller.orderItemEpoxyModel_, "orderItemEpoxyModel_", -1);
    validateSameModel(loadingBottomModel_, controller.loadingBottomModel_, "loadingBottomModel_", -2);

    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * The instance check compares identity, not equality. The id check is skipped when the model is
   * null.
   */
  private void validateSameModel(EpoxyModel<?> originalModel, EpoxyModel<?> newModel, String modelName, int expectedId) {
    if (originalModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }

    if (newModel != null && newModel.id() != expectedId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
    }
  }

  /**
   * Without this, the next validation would compare against stale instances and throw.
   */
  private void saveModelsForNextValidation() {
    orderItemEpoxyModel_ = controller.orderItemEpoxyModel_;
    loadingBottomModel_ = controller.loadingBottomModel_;

  }
}
