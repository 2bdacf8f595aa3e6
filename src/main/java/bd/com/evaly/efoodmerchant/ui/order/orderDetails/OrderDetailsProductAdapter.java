/*
 * Binds the line items of an order into numbered rows, each showing the image, the name (with its
 * variant when present), the quantity and the names of its required and optional addons. The
 * adapter keeps the list and context given to its constructor. RecyclerView calls
 * onCreateViewHolder to inflate a row and look up its views once in MyViewHolder, then calls
 * onBindViewHolder to fill those views for a position from the held list.
 */
package bd.com.evaly.efoodmerchant.ui.order.orderDetails;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.models.order.AddonsRequiredItem;
import bd.com.evaly.efoodmerchant.models.order.OrderItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class OrderDetailsProductAdapter extends RecyclerView.Adapter<OrderDetailsProductAdapter.MyViewHolder> {

    List<OrderItem> orderDetailsProducts;
    Context context;

    public OrderDetailsProductAdapter(Context context, List<OrderItem> orderDetailsProducts) {
        this.context = context;
        this.orderDetailsProducts = orderDetailsProducts;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_order_details_products, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Numbering is one-based: position 0 shows "1" and position 4 shows "5".
        holder.number.setText(String.valueOf(position + 1));
        OrderItem product = orderDetailsProducts.get(position);

        holder.productName.setText(product.getName());
        // Only the value is bold, so a quantity of 3 renders "Quantity: 3" with "3" in bold.
        holder.productQuantity.setText(Html.fromHtml("Quantity: <b>" + product.getQuantity() + "</b>"));

        // Glide loads the image asynchronously into the row's ImageView, decoded at 300 by 300
        // pixels, with the request tied to the context passed to the constructor.
        Glide.with(context).load(product.getImage())
                .apply(new RequestOptions().override(300, 300))
                .into(holder.productImage);

        // Each name is appended followed by ", ", so addons "Cheese" and "Sauce" give "Cheese,
        // Sauce, ". An empty string means no addon names were found.
        String requiredAddons = "";
        String optionalAddons = "";

        // A missing item detail object and a missing addon list both leave the string empty, the
        // same as an empty list does.
        if (product.getItemDetails() != null && product.getItemDetails().getAddonsRequired() != null) {
            if (product.getItemDetails().getAddonsRequired().size() > 0) {
                for (AddonsRequiredItem item : product.getItemDetails().getAddonsRequired()) {
                    requiredAddons = requiredAddons + item.getAddonName() + ", ";
                }
            }
        }

        if (product.getItemDetails() != null && product.getItemDetails().getAddonsOptional() != null) {
            if (product.getItemDetails().getAddonsOptional().size() > 0) {
                for (AddonsRequiredItem item : product.getItemDetails().getAddonsOptional()) {
                    optionalAddons = optionalAddons + item.getAddonName() + ", ";
                }
            }
        }

        // An empty string on either side shows as "None", so an item with no addons reads
        // "Required Addons: None" and then "Optional Addons: None" on the next line.
        holder.variation.setText(Html.fromHtml("Required Addons:" +
                "<b> " + (requiredAddons.length() == 0 ? "None" : requiredAddons) + "</b>" +
                "<br/>" +
                "Optional Addons:" +
                "<b> " + (optionalAddons.length() == 0 ? "None" : optionalAddons) + "</b>" +
                ""));

        // This replaces the name set earlier. With attribute "Size" valued "Large", a product
        // "Burger" shows "Burger (Size: Large)".
        if (product.getItemDetails() != null && product.getItemDetails().getVariant() != null)
            holder.productName.setText(String.format("%s (%s: %s)", product.getName(), product.getItemDetails().getVariant().getAttributeName(), product.getItemDetails().getVariant().getAttributeValue()));
        else
            holder.productName.setText(product.getName());

    }


    @Override
    public int getItemCount() {
        return orderDetailsProducts.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView productName, productQuantity, amount, number, variation;
        ImageView productImage;
        View view;

        public MyViewHolder(View itemView) {
            super(itemView);

            number = itemView.findViewById(R.id.number);
            productName = itemView.findViewById(R.id.productName);
            productQuantity = itemView.findViewById(R.id.price_quan);
            amount = itemView.findViewById(R.id.price);
            productImage = itemView.findViewById(R.id.productImage);
            variation = itemView.findViewById(R.id.variation);

            view = itemView;
        }
    }
}
