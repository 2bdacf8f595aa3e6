package bd.com.evaly.efoodmerchant.models.food;

/**
 * A menu hour attached to a food; the same keys as the restaurant's menu hours.
 */
public class MenuHour extends bd.com.evaly.efoodmerchant.models.restaurant.MenuHour {

}
