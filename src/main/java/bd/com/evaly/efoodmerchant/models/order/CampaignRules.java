/*
 * Declares an empty public class with no fields or methods.
 */
package bd.com.evaly.efoodmerchant.models.order;

public class CampaignRules {

}
