package bd.com.evaly.efoodmerchant.ui.notification.controller;

import bd.com.evaly.efoodmerchant.ui.notification.model.NotificationEmptyModel_;
import bd.com.evaly.efoodmerchant.ui.notification.model.NotificationSkeletonModel_;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Recreates the two auto models before each build and checks that the controller did not replace
 * them or change their ids.
 */
public class NotificationController_EpoxyHelper extends ControllerHelper<NotificationController> {

    private final NotificationController controller;
    private EpoxyModel notificationEmptyModel_;
    private EpoxyModel notificationSkeletonModel_;

    public NotificationController_EpoxyHelper(NotificationController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // Checked before new instances are made, so a field reassigned outside this helper is
        // caught on the next build.
        validateModelsHaveNotChanged();
        controller.notificationEmptyModel_ = new NotificationEmptyModel_();
        controller.notificationEmptyModel_.id(-1L);
        controller.notificationSkeletonModel_ = new NotificationSkeletonModel_();
        // Fixed negative ids keep these two models stable and apart from the per-notification ids.
        controller.notificationSkeletonModel_.id(-2L);
        saveModelsForNextValidation();
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(notificationEmptyModel_, controller.notificationEmptyModel_, "notificationEmptyModel_", -1);
        validateSameModel(notificationSkeletonModel_, controller.notificationSkeletonModel_, "notificationSkeletonModel_", -2);
        validateModelHashCodesHaveNotChanged(controller);
    }

    private void validateSameModel(EpoxyModel lastBuiltModel, EpoxyModel newAutoModel,
                                   String modelName, int id) {
        // Compared by reference against the instance saved after the last reset.
        if (lastBuiltModel != newAutoModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
        }
        if (newAutoModel != null && newAutoModel.id() != id) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + modelName + ")");
        }
    }

    private void saveModelsForNextValidation() {
        notificationEmptyModel_ = controller.notificationEmptyModel_;
        notificationSkeletonModel_ = controller.notificationSkeletonModel_;
    }
}
