package bd.com.evaly.efoodmerchant.models.food;

import bd.com.evaly.efoodmerchant.models.cuisine.CuisineResponse;

/**
 * The cuisine a food belongs to: the same keys as a cuisine of the menu list.
 */
public class Cuisine extends CuisineResponse {

}
