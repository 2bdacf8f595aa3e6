package bd.com.evaly.efoodmerchant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of qr_reader_view: the code inflates the layout without it and finds the reader by
 * id, so no view fields.
 */
public abstract class QrReaderViewBinding extends ViewDataBinding {

    protected QrReaderViewBinding(Object bindingComponent, View root, int localFieldCount) {
        // The Impl passes zero local fields because nothing is observed.
        super(bindingComponent, root, localFieldCount);
    }
}
