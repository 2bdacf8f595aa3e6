/*
 * Fills one order row with the invoice number, the reformatted creation time, the status and
 * payment status text with their own colouring, the formatted total, and a click handler on the
 * whole row. Values are written straight into CustomerOrderListBinding in bind rather than through
 * binding variables. The model and clickListener fields are filled in by the subclass's chained
 * setters before the row is bound.
 */
package bd.com.evaly.efoodmerchant.ui.home.model;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.CustomerOrderListBinding;
import bd.com.evaly.efoodmerchant.models.OrderItemModel;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class OrderItemEpoxyModel extends DataBindingEpoxyModel {

    OrderItemModel model;

    View.OnClickListener clickListener;

    public OrderItemModel getModel() {
        return model;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {

    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);

        // The cast holds only while the row uses the customer_order_list layout, which the
        // subclass returns as its default; a different layout passed to layout() would fail here.
        CustomerOrderListBinding binding = (CustomerOrderListBinding) holder.getDataBinding();

        binding.tvOrderId.setText(model.getInvoiceNo());
        // The creation time is parsed with millisecond precision and rewritten as day, short month
        // name and 12-hour time with an am/pm marker.
        binding.tvDate.setText(Utils.formattedDateFromString("yyyy-MM-dd'T'HH:mm:ss.SSS","d MMM, hh:mm aa", model.getCreatedAt()));
        binding.tvStatus.setText(Utils.capitalize(model.getStatus()));
        // Only underscores are replaced, so refund_requested reaches capitalize as "refund
        // requested".
        binding.tvPaymentStatus.setText(Utils.capitalize(model.getPaymentStatus().replace("_", " ")));

        // This second write replaces the status text set above; underscores become spaces first,
        // so picked_up is passed on as "picked up".
        binding.tvStatus.setText(Utils.toFirstCharUpperAll(model.getStatus().replaceAll("_", " ")));

        // Colours are chosen from the raw status, with its underscores, compared case-sensitively,
        // so "Delivered" or any unlisted status gets the final default colour.
        if (model.getStatus().equals("canceled"))
            binding.tvStatus.setBackgroundColor(Color.parseColor("#d9534f"));

        else if (model.getStatus().equals("delivered"))
            binding.tvStatus.setBackgroundColor(Color.parseColor("#4eb950"));

        else if (model.getStatus().equals("pending"))
            binding.tvStatus.setBackgroundColor(Color.parseColor("#d79e03"));

        else if (model.getStatus().equals("placed"))
            binding.tvStatus.setBackgroundColor(Color.parseColor("#e79e03"));

        else if (model.getStatus().equals("confirmed"))
            binding.tvStatus.setBackgroundColor(Color.parseColor("#7abcf8"));

        else if (model.getStatus().equals("accepted"))
            binding.tvStatus.setBackgroundColor(Color.parseColor("#46bf59"));

        else if (model.getStatus().equals("picked_up"))
            binding.tvStatus.setBackgroundColor(Color.parseColor("#db9803"));

        else if (model.getStatus().equals("assigned"))
            binding.tvStatus.setBackgroundColor(Color.parseColor("#3698db"));

        else if (model.getStatus().equals("handover"))
            binding.tvStatus.setBackgroundColor(Color.parseColor("#5ac1de"));

        else
            binding.tvStatus.setBackgroundColor(Color.parseColor("#444444"));

        // Unlike status, payment status is compared in lower case; an unlisted value falls through
        // to the same dark grey default.
        if (model.getPaymentStatus().toLowerCase().equals("paid")) {
            binding.tvPaymentStatus.setBackgroundColor(Color.parseColor("#33d274"));
            binding.tvPaymentStatus.setTextColor(Color.parseColor("#ffffff"));
        } else if (model.getPaymentStatus().toLowerCase().equals("unpaid")) {
            binding.tvPaymentStatus.setBackgroundColor(Color.parseColor("#f0ac4e"));
            binding.tvPaymentStatus.setTextColor(Color.parseColor("#ffffff"));
        } else if (model.getPaymentStatus().toLowerCase().equals("partial")) {
            binding.tvPaymentStatus.setBackgroundColor(Color.parseColor("#009688"));
            binding.tvPaymentStatus.setTextColor(Color.parseColor("#ffffff"));
        } else if (model.getPaymentStatus().toLowerCase().equals("refunded")) {
            // Refunded is the one payment branch whose text colour is not #ffffff.
            binding.tvPaymentStatus.setTextColor(Color.parseColor("#333333"));
            binding.tvPaymentStatus.setBackgroundColor(Color.parseColor("#eeeeee"));
        } else if (model.getPaymentStatus().toLowerCase().equals("refund_requested")) {
            binding.tvPaymentStatus.setBackgroundColor(Color.parseColor("#c45da8"));
            binding.tvPaymentStatus.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.tvPaymentStatus.setBackgroundColor(Color.parseColor("#444444"));
            binding.tvPaymentStatus.setTextColor(Color.parseColor("#ffffff"));
        }

        binding.tvAmount.setText(Utils.formatPriceSymbol(model.getTotalAmount().doubleValue()));

        // Set on every bind so a recycled view carries this row's listener, or none, instead of
        // the one from the row it showed before.
        binding.getRoot().setOnClickListener(clickListener);

    }

}
