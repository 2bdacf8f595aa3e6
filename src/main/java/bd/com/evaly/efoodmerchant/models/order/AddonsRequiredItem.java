package bd.com.evaly.efoodmerchant.models.order;

/**
 * An add-on chosen on an order line; the same keys as a food's add-on.
 */
public class AddonsRequiredItem extends bd.com.evaly.efoodmerchant.models.food.AddonsRequiredItem {

}
