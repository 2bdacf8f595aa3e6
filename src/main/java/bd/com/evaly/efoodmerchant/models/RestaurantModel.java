package bd.com.evaly.efoodmerchant.models;

import bd.com.evaly.efoodmerchant.models.order.RestaurantDetails;

/**
 * A restaurant of the signed-in owner; the same shape as the restaurant nested in an order, so
 * the order's model is reused. Stored in the preferences as Gson JSON.
 */
public class RestaurantModel extends RestaurantDetails {

}
