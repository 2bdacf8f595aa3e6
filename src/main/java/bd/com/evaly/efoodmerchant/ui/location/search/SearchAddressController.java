/*
 * Epoxy controller for address search results. setAddressList stores the prediction list and
 * requests a rebuild. buildModels then shows either a placeholder row when the list is empty or
 * one clickable row per prediction, and each click forwards that row's prediction to the listener.
 */
package bd.com.evaly.efoodmerchant.ui.location.search;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.listener.RecyclerViewOnItemClickListener;
import bd.com.evaly.efoodmerchant.ui.common.NoItemModel_;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressController extends EpoxyController {

    AddressEmptyModel_ emptyModel_;
    SearchAddressEpoxyModel_ addressModel_;

    private RecyclerViewOnItemClickListener<AutocompletePrediction> clickListener;

    private String emptyImage;
    private int imgSrc;

    private List<AutocompletePrediction> myAddresses = new ArrayList<>();

    @Override
    protected void buildModels() {

        // Added only when the list is empty, so results and the placeholder never show together.
        new NoItemModel_()
                .id("empty_zz")
                .text("No location found")
                .image(R.drawable.ic_marker_off)
                .width(40)
                .imageTint("#5C6771")
                .addIf(myAddresses.size() == 0, this);


        // The place id keys each row, letting Epoxy diff updates by place.
        for (AutocompletePrediction each : myAddresses) {
            new SearchAddressEpoxyModel_()
                    .myAddress(each)
                    .clickListener((model, parentView, clickedView, position) -> {
                        // Reads the prediction back from the clicked model; the listener must be
                        // set before any row is clicked.
                        clickListener.onRecyclerViewItemClicked(model.getModel());
                    })
                    .id(each.getPlaceId())
                    .addTo(this);
        }
    }

    public void setOnAddressClickListener(RecyclerViewOnItemClickListener<AutocompletePrediction> clickListener) {
        this.clickListener = clickListener;
    }

    public void setAddressList(List<AutocompletePrediction> myAddresses) {
        // Keeps the caller's list by reference; a null list would fail at size() in buildModels.
        this.myAddresses = myAddresses;
        requestModelBuild();
    }

}
