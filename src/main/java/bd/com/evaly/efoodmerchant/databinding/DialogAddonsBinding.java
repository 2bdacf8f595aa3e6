/*
 * Wraps the dialog_addons layout: inflate inflates it with no parent, finds titleText, closeBtn,
 * recyclerView and submit by id, and returns an object whose getRoot hands back the FrameLayout
 * for the caller to show.
 */
package bd.com.evaly.efoodmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.efoodmerchant.R;

/**
 * View binding of dialog_addons. The layout is not in DataBinderMapperImpl, so it is inflated
 * with the plain LayoutInflater and its views are looked up by id.
 */
public final class DialogAddonsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button submit;

    private DialogAddonsBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView closeBtn, @NonNull RecyclerView recyclerView,
            @NonNull Button submit) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
        this.submit = submit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddonsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are dropped, so the container it is
        // later added to decides how it is sized.
        View root = inflater.inflate(R.layout.dialog_addons, null, false);
        // The layout's root must be a FrameLayout or this cast throws ClassCastException; ids the
        // layout lacks give null fields.
        return new DialogAddonsBinding((FrameLayout) root,
                (TextView) root.findViewById(R.id.titleText),
                (ImageView) root.findViewById(R.id.closeBtn),
                (RecyclerView) root.findViewById(R.id.recyclerView),
                (Button) root.findViewById(R.id.submit));
    }
}
