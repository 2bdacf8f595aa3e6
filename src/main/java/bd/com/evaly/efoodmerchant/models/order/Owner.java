package bd.com.evaly.efoodmerchant.models.order;

import bd.com.evaly.efoodmerchant.models.auth.User;

/**
 * The restaurant's owner.
 */
public class Owner extends User {

}
