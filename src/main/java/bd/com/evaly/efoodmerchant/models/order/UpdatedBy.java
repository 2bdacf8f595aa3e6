package bd.com.evaly.efoodmerchant.models.order;

/**
 * The same empty shape as the add-on's UpdatedBy.
 */
public class UpdatedBy extends bd.com.evaly.efoodmerchant.models.addons.UpdatedBy {

}
