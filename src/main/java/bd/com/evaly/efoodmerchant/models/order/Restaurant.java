package bd.com.evaly.efoodmerchant.models.order;

/**
 * Has no fields, so Gson maps any JSON object onto it and discards every key; the order's
 * restaurant is read from restaurant_details.
 */
public class Restaurant {

}
