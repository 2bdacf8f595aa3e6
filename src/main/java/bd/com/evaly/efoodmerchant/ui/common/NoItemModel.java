/*
 * Epoxy model that fills a ConstraintLayout placeholder row: each bind tints or untints the image,
 * loads the drawable resource into it with Glide, shows the text as HTML and sizes the image
 * width. The fields are package-private so that the NoItemModel_ subclass in the same package can
 * set them through its chained setters.
 */
package bd.com.evaly.efoodmerchant.ui.common;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;

public class NoItemModel extends EpoxyModel<ConstraintLayout> {

    int image;

    String text;

    int width;

    /**
     * Colour string for Color.parseColor, such as "#FF0000"; null means no tint.
     */
    String imageTint = null;

    @Override
    public void bind(ConstraintLayout view) {
        super.bind(view);

        TextView textView = view.findViewById(R.id.text);
        ImageView imageView = view.findViewById(R.id.image);

        // The else branch is needed because a recycled view can keep a filter from an earlier
        // bind. A string that Color.parseColor cannot parse throws IllegalArgumentException.
        if (imageTint != null)
            imageView.setColorFilter(Color.parseColor(imageTint));
        else
            imageView.clearColorFilter();

        Glide.with(view)
                .asDrawable()
                .load(image)
                .into(imageView);

        textView.setText(Html.fromHtml(text));

        // Zero or negative width gives the layout's own width of 80 dp; a positive value is taken
        // as dp, so 48 becomes 96 px at density 2.0.
        if (width > 0)
            imageView.getLayoutParams().width = (int) Utils.convertDpToPixel(width, imageView.getContext());
        else
            imageView.getLayoutParams().width = (int) Utils.convertDpToPixel(80, imageView.getContext());
    }

    @Override
    protected int getDefaultLayout() {
        // This layout must contain views with ids text and image, which bind looks up.
        return R.layout.epoxy_no_item_model;
    }

}
