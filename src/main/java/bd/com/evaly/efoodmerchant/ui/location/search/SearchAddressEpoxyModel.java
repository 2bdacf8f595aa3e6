/*
 * Data-binding row for one place prediction: bind casts the holder's binding to the address row
 * binding, writes the prediction's full text and attaches the click listener to the row layout.
 */
package bd.com.evaly.efoodmerchant.ui.location.search;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.RowItemAddressBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

abstract public class SearchAddressEpoxyModel extends DataBindingEpoxyModel {

    AutocompletePrediction myAddress;

    View.OnClickListener clickListener;

    public AutocompletePrediction getModel() {
        return this.myAddress;
    }

    /**
     * Left empty because bind sets the views directly.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {

    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);
        RowItemAddressBinding binding = (RowItemAddressBinding) holder.getDataBinding();
        // A null style returns the full text without spans; myAddress must be set before binding.
        binding.txtAddress.setText(myAddress.getFullText(null).toString());
        binding.layoutAddress.setOnClickListener(clickListener);
    }

}
