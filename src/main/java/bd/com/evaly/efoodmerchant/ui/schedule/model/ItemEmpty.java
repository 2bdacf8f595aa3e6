/*
 * Empty-screen row that fills its text and image only when they were set, so otherwise the
 * layout's own content stays; setDataBindingVariables is empty, so all view setup happens in bind.
 */
package bd.com.evaly.efoodmerchant.ui.schedule.model;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.ItemEmptyScreenBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class ItemEmpty extends DataBindingEpoxyModel {

    /**
     * -1 means no image.
     */
    int imageId = -1;
    String text;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemEmptyScreenBinding binding = (ItemEmptyScreenBinding) holder.getDataBinding();
        if (text != null)
            binding.text.setText(text);
        if (imageId != -1)
            binding.image.setImageResource(imageId);

    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
}
