/*
 * Guards SearchAddressController's two auto-managed model fields. On each reset it checks that the
 * fields still hold the instances it created last time with their fixed ids. It then replaces them
 * with fresh models carrying ids -1 and -2 and remembers those for the next check.
 */
package bd.com.evaly.efoodmerchant.ui.location.search;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class SearchAddressController_EpoxyHelper extends ControllerHelper<SearchAddressController> {

    private final SearchAddressController controller;
    private EpoxyModel<?> emptyModel_;
    private EpoxyModel<?> addressModel_;

    public SearchAddressController_EpoxyHelper(SearchAddressController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // Validation must come before replacement, since it compares the fields against the
        // instances saved on the previous reset; on the first call both sides are null and pass.
        validateModelsHaveNotChanged();

        controller.addressModel_ = new SearchAddressEpoxyModel_();
        controller.addressModel_.id(-1);
        controller.emptyModel_ = new AddressEmptyModel_();
        controller.emptyModel_.id(-2);

        saveModelsForNextValidation();
    }

    // Models could have been replaced in between lifecycle events.
    // Validate our saved ones are the same so we don't end up with duplicate models
    private void validateModelsHaveNotChanged() {
        validateSameModel(addressModel_, controller.addressModel_, "addressModel_", -1);
        validateSameModel(emptyModel_, controller.emptyModel_, "emptyModel_", -2);

        // Validate hashCode to ensure it hasn't been tampered with
        super.validateModelHashCodesHaveNotChanged(controller);
    }

    private void validateSameModel(EpoxyModel<?> previousModel, EpoxyModel<?> currentModel, String
            fieldName, int expectedId) {
        // Identity comparison: any assignment to the field from outside, even of an equal model,
        // throws.
        if (previousModel != currentModel) {
            throw new IllegalStateException(
                    "Fields annotated with AutoModel cannot be directly assigned. The controller manages "
                            + "these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }

        // A null field skips the id check; otherwise an addressModel_ whose id no longer equals
        // -1, for example, throws.
        if (currentModel != null && currentModel.id() != expectedId) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed "
                    + "manually. The controller manages the ids of these models for you. ("
                    + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
    }

    private void saveModelsForNextValidation() {
        addressModel_ = controller.addressModel_;
        emptyModel_ = controller.emptyModel_;
    }
}
