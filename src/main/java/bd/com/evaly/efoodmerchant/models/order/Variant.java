package bd.com.evaly.efoodmerchant.models.order;

import bd.com.evaly.efoodmerchant.models.food.ItemVariantsItem;

/**
 * The variant chosen on an order line; the same keys as a food's variant.
 */
public class Variant extends ItemVariantsItem {

}
