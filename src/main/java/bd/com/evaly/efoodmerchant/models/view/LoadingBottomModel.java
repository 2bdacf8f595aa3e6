package bd.com.evaly.efoodmerchant.models.view;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * The loading footer row: a centred progress bar with nothing to bind.
 */
public abstract class LoadingBottomModel extends DataBindingEpoxyModel {

    /**
     * Left empty on purpose: the progress bar layout has no data to bind.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

}
