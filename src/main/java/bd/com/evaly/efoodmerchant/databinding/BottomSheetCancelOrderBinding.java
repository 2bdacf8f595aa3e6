/*
 * Holds the root LinearLayout of bottom_sheet_cancel_order together with a radio group, a text
 * field and a button, and builds itself in inflate by inflating the layout and finding those three
 * views by id.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.efoodmerchant.R;

/**
 * View binding of bottom_sheet_cancel_order. The layout is not in DataBinderMapperImpl, so it is
 * inflated with the plain LayoutInflater and its views are looked up by id.
 */
public final class BottomSheetCancelOrderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final EditText reason;

    @NonNull
    public final Button btn;

    private BottomSheetCancelOrderBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup radioGroup, @NonNull EditText reason, @NonNull Button btn) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.reason = reason;
        this.btn = btn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's type supply layout params for
        // the root, while adding the view is left to the step below.
        View root = inflater.inflate(R.layout.bottom_sheet_cancel_order, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new BottomSheetCancelOrderBinding((LinearLayout) root,
                (RadioGroup) root.findViewById(R.id.radioGroup),
                (EditText) root.findViewById(R.id.reason),
                (Button) root.findViewById(R.id.btn));
    }
}
