package bd.com.evaly.efoodmerchant.models;

import bd.com.evaly.efoodmerchant.models.order.OrderDetailsModel;

/**
 * One row of the order list; the list answer carries the same keys as an order's details, so the
 * details model is reused.
 */
public class OrderItemModel extends OrderDetailsModel {

}
