package bd.com.evaly.efoodmerchant.models.food;

/**
 * The restaurant's own cuisine entry of a food; it has the same keys as Cuisine.
 */
public class RestaurantCuisine extends Cuisine {

}
