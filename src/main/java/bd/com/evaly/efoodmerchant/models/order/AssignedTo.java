package bd.com.evaly.efoodmerchant.models.order;

import bd.com.evaly.efoodmerchant.models.auth.User;

/**
 * The user an order is assigned to for delivery.
 */
public class AssignedTo extends User {

}
