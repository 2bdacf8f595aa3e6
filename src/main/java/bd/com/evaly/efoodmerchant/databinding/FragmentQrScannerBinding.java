/*
 * Holds four views of one layout: a toolbar, a frame container, a text input and a button. A
 * subclass supplies them through the constructor, and inflate creates the layout and its binding
 * together through the data binding library.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.R;

/**
 * Binding of fragment_qr_scanner: one field per view the code reaches.
 */
public abstract class FragmentQrScannerBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout qrReaderViewFrame;

    @NonNull
    public final EditText etQrCode;

    @NonNull
    public final Button btnNext;

    /**
     * Each argument is kept as passed; all fields are final and are set only here.
     */
    protected FragmentQrScannerBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, FrameLayout qrReaderViewFrame, EditText etQrCode, Button btnNext) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.qrReaderViewFrame = qrReaderViewFrame;
        this.etQrCode = etQrCode;
        this.btnNext = btnNext;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout parameters; a null root
     * attaches nothing.
     */
    @NonNull
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_scanner, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
