/*
 * Describes one menu item parsed from JSON: name, description, price, discount, image, status,
 * cuisine data, variants, required and optional addon lists, and menu hours. Gson fills each field
 * from its SerializedName key, turning nested objects into Cuisine, RestaurantCuisine,
 * ItemVariantsItem, AddonsRequiredItem and MenuHour instances. The class extends the empty
 * RestaurantMenuModel and implements Serializable. Java serialization of an instance succeeds only
 * if every object reachable from it is also Serializable; otherwise it throws
 * NotSerializableException at run time.
 */
package bd.com.evaly.efoodmerchant.models.food;

import bd.com.evaly.efoodmerchant.models.common.RestaurantMenuModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoodResponse extends RestaurantMenuModel implements Serializable {

        /**
         * Shares its element type with addonsRequired, so both lists hold AddonsRequiredItem
         * objects and only the JSON key tells them apart. It is null when the key is missing, not
         * an empty list.
         */
        @SerializedName("addons_optional")
        private List<AddonsRequiredItem> addonsOptional;

        @SerializedName("image")
        private String image;

        /**
         * Gson matches the key is_variable_price, not the field name. A missing key leaves false.
         */
        @SerializedName("is_variable_price")
        private boolean isVariablePrice;

        @SerializedName("restaurant_cuisine")
        private RestaurantCuisine restaurantCuisine;

        /**
         * Declared as ArrayList rather than List, so its getter and setter require that concrete
         * type. Gson builds an ArrayList for it either way.
         */
        @SerializedName("menu_hours")
        private ArrayList<MenuHour> menuHour;

        public ArrayList<MenuHour> getMenuHour() {
                return menuHour;
        }

        public void setMenuHour(ArrayList<MenuHour> menuHour) {
                this.menuHour = menuHour;
        }

        public List<AddonsRequiredItem> getAddonsOptional() {
                return addonsOptional;
        }

        public void setAddonsOptional(List<AddonsRequiredItem> addonsOptional) {
                this.addonsOptional = addonsOptional;
        }

        public String getImage() {
                return image;
        }

        public void setImage(String image) {
                this.image = image;
        }

        public boolean isVariablePrice() {
                return isVariablePrice;
        }

        public void setVariablePrice(boolean variablePrice) {
                isVariablePrice = variablePrice;
        }

        public RestaurantCuisine getRestaurantCuisine() {
                return restaurantCuisine;
        }

        public void setRestaurantCuisine(RestaurantCuisine restaurantCuisine) {
                this.restaurantCuisine = restaurantCuisine;
        }

        /**
         * Separate from getRestaurantCuisine(). The two come from different JSON keys, cuisine and
         * restaurant_cuisine, and have different types.
         */
        public Cuisine getCuisine() {
                return cuisine;
        }

        public void setCuisine(Cuisine cuisine) {
                this.cuisine = cuisine;
        }

        public double getDiscount() {
                return discount;
        }

        public void setDiscount(double discount) {
                this.discount = discount;
        }

        public int getNumberOfAddonsRequired() {
                return numberOfAddonsRequired;
        }

        public void setNumberOfAddonsRequired(int numberOfAddonsRequired) {
                this.numberOfAddonsRequired = numberOfAddonsRequired;
        }

        @SerializedName("cuisine")
        private Cuisine cuisine;

        /**
         * A missing key reads as 0.0. The class only stores discount and discountType and never
         * applies either to price.
         */
        @SerializedName("discount")
        private double discount;

        /**
         * Primitive int, so an absent key gives 0 rather than null.
         */
        @SerializedName("number_of_addons_required")
        private int numberOfAddonsRequired;

        @SerializedName("description")
        private String description;

        public String getDescription() {
                return description;
        }

        public void setDescription(String description) {
                this.description = description;
        }

        @SerializedName("discount_type")
        private String discountType;

        public String getDiscountType() {
                return discountType;
        }

        public void setDiscountType(String discountType) {
                this.discountType = discountType;
        }

        /**
         * A missing price reads as 0.0, which cannot be told apart from an item priced at zero.
         */
        @SerializedName("price")
        private double price;

        public double getPrice() {
                return price;
        }

        public void setPrice(double price) {
                this.price = price;
        }

        @SerializedName("name")
        private String name;

        /**
         * Typed as Object, so Gson builds whatever the JSON holds. That is a String, a Double for
         * any number, a Boolean, an ArrayList for an array, or a LinkedTreeMap for an object.
         * Callers must check the type before casting.
         */
        @SerializedName("ingredients")
        private Object ingredients;

        /**
         * Left at 0 when the JSON has no id.
         */
        @SerializedName("id")
        private int id;

        /**
         * Mapped as Object like ingredients, so a JSON count of 2 arrives as the Double 2.0, not
         * an Integer.
         */
        @SerializedName("addon_counter")
        private Object addonCounter;

        public String getName() {
                return name;
        }

        public void setName(String name) {
                this.name = name;
        }

        public Object getIngredients() {
                return ingredients;
        }

        public void setIngredients(Object ingredients) {
                this.ingredients = ingredients;
        }

        public int getId() {
                return id;
        }

        public void setId(int id) {
                this.id = id;
        }

        public Object getAddonCounter() {
                return addonCounter;
        }

        public void setAddonCounter(Object addonCounter) {
                this.addonCounter = addonCounter;
        }

        public List<ItemVariantsItem> getItemVariants() {
                return itemVariants;
        }

        public void setItemVariants(List<ItemVariantsItem> itemVariants) {
                this.itemVariants = itemVariants;
        }

        public List<AddonsRequiredItem> getAddonsRequired() {
                return addonsRequired;
        }

        public void setAddonsRequired(List<AddonsRequiredItem> addonsRequired) {
                this.addonsRequired = addonsRequired;
        }

        @SerializedName("item_variants")
        private List<ItemVariantsItem> itemVariants;

        @SerializedName("addons_required")
        private List<AddonsRequiredItem> addonsRequired;

        @SerializedName("status")
        private String status;

        public String getStatus() {
                return status;
        }

        public void setStatus(String status) {
                this.status = status;
        }

        /**
         * Lists every field except menuHour. Nested objects and lists print through their own
         * toString, or as null when absent.
         */
        @Override
        public String toString() {
                return "FoodResponse{" +
                        "addonsOptional=" + addonsOptional +
                        ", image='" + image + '\'' +
                        ", isVariablePrice=" + isVariablePrice +
                        ", restaurantCuisine=" + restaurantCuisine +
                        ", cuisine=" + cuisine +
                        ", discount=" + discount +
                        ", numberOfAddonsRequired=" + numberOfAddonsRequired +
                        ", description='" + description + '\'' +
                        ", discountType='" + discountType + '\'' +
                        ", price=" + price +
                        ", name='" + name + '\'' +
                        ", ingredients=" + ingredients +
                        ", id=" + id +
                        ", addonCounter=" + addonCounter +
                        ", itemVariants=" + itemVariants +
                        ", addonsRequired=" + addonsRequired +
                        ", status='" + status + '\'' +
                        '}';
        }
}
