package bd.com.evaly.efoodmerchant.models.order;

import bd.com.evaly.efoodmerchant.models.auth.User;

/**
 * The user who created the order or the restaurant; for an order, the customer.
 */
public class CreatedBy extends User {

}
