/*
 * Builds the order list rows with Epoxy: one row per order keyed by invoice number, a skeleton row
 * while more is loading, and an empty-state row. The fragment drives it through addData,
 * setLoadingMore and setCurrentPage; addData and setLoadingMore each request a rebuild. Tapping an
 * order opens its details through the activity's nav host.
 */
package bd.com.evaly.efoodmerchant.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.models.OrderItemModel;
import bd.com.evaly.efoodmerchant.models.view.LoadingBottomModel_;
import bd.com.evaly.efoodmerchant.ui.common.NoItemModel_;
import bd.com.evaly.efoodmerchant.ui.home.model.OrderItemEpoxyModel_;
import bd.com.evaly.efoodmerchant.ui.home.model.OrderItemSkeletonModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class OrderController extends EpoxyController {

    /**
     * Package-visible so OrderController_EpoxyHelper can assign them.
     */
    LoadingBottomModel_ loadingBottomModel_;
    OrderItemEpoxyModel_ orderItemEpoxyModel_;
    private List<OrderItemModel> items = new ArrayList<>();
    private int currentPage = 1;
    private boolean loadingMore = true;
    private AppCompatActivity activity;
    private boolean isHomePage = false;

    @Override
    protected void buildModels() {

        for (OrderItemModel data : this.items) {
            new OrderItemEpoxyModel_()
                    .id(data.getInvoiceNo())
                    .model(data)
                    .clickListener((model, parentView, clickedView, position) -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("invoice", model.getModel().getInvoiceNo());
                        bundle.putString("from", "efood");
                        // The "pending" flag is added only when the status equals "pending",
                        // ignoring case.
                        if (model.getModel().getStatus().equalsIgnoreCase("pending"))
                            bundle.putBoolean("pending", true);
                        // Needs setActivity to have been called before a row is tapped.
                        Navigation.findNavController(activity, R.id.nav_host_fragment_container).navigate(R.id.orderDetailsFragment, bundle);
                    })
                    .addTo(this);
        }

        new OrderItemSkeletonModel_().id("skeleton").addIf(loadingMore, this);

        // The empty state needs all three conditions. After a load that returns no orders, the
        // view model's page stays 1 and loadingMore is false, so it shows; while a page is
        // loading, only the skeleton shows.
        new NoItemModel_()
                .id("Empty")
                .text("No orders found")
                .image(R.drawable.ic_order)
                .imageTint("#aaaaaa")
                .width(80)
                .addIf((!loadingMore && currentPage == 1 && items.size() == 0), this);
    }

    public void addData(List<OrderItemModel> itemModels) {
        // Cancelling the pending build first merges rapid updates into one rebuild; the given list
        // is stored as the same reference, not copied.
        cancelPendingModelBuild();
        this.items = itemModels;
        requestModelBuild();
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public List<OrderItemModel> getList() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public void setHomePage(boolean homePage) {
        isHomePage = homePage;
    }

    /**
     * setCurrentPage does not rebuild on its own, so the fragment calls it before one of these
     * setters.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        requestModelBuild();
    }

    public void setCurrentPage(int page) {
        this.currentPage = page;
    }

}
