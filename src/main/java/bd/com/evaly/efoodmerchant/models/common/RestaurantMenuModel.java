/*
 * Declares no members. FoodResponse extends it, so a FoodResponse can be held wherever a
 * RestaurantMenuModel is expected.
 */
package bd.com.evaly.efoodmerchant.models.common;

public class RestaurantMenuModel {

}
