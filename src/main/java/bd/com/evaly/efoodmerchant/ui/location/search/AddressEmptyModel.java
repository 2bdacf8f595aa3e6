/*
 * Epoxy row model for an empty-result state: bind loads a drawable resource into the image view
 * through Glide and sets the text view, skipping either step when its value is unset.
 */
package bd.com.evaly.efoodmerchant.ui.location.search;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.evaly.efoodmerchant.R;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;

public class AddressEmptyModel extends EpoxyModel<ConstraintLayout> {

    int image;

    String text;

    @Override
    public void bind(ConstraintLayout view) {
        super.bind(view);

        TextView txtText = view.findViewById(R.id.text);
        ImageView imgImage = view.findViewById(R.id.image);

        // Zero marks no drawable, leaving the layout's own image in place.
        if (image != 0)
            Glide.with(view)
                    .load(image)
                    .into(imgImage);

        if (text != null) {
            txtText.setText(text);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_empty;
    }
}
