/*
 * Shows one order's details, found by its invoice, and lets the merchant accept, reject or hand
 * over the order. A fragment-scoped HomeViewModel loads the order and publishes it through
 * orderDetails, while an activity-scoped MainViewModel carries refresh signals shared with other
 * screens. onViewCreated reads the invoice argument, starts the load and observes orderDetails;
 * each emission rebuilds the status indicator, action buttons, price rows, item list and customer
 * info. Accept and handover ask for confirmation, show a progress dialog and call the view model;
 * the dialog is hidden when the next orderDetails emission arrives. Reject opens
 * CancelOrderBottomSheet with the same invoice.
 */
package bd.com.evaly.efoodmerchant.ui.order.orderDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.FragmentOrderDetailsBinding;
import bd.com.evaly.efoodmerchant.models.order.OrderItem;
import bd.com.evaly.efoodmerchant.ui.home.HomeViewModel;
import bd.com.evaly.efoodmerchant.ui.main.MainViewModel;
import bd.com.evaly.efoodmerchant.ui.order.orderDetails.cancelModal.CancelOrderBottomSheet;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;
import bd.com.evaly.efoodmerchant.utils.Utils;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.orhanobut.logger.Logger;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class OrderDetailsFragment extends Fragment {

    private HomeViewModel viewModel;
    private MainViewModel mainViewModel;
    private OrderDetailsProductAdapter productAdapter;
    /**
     * The adapter gets this same list instance, so the observer refills it in place and calls
     * notifyDataSetChanged instead of creating a new adapter.
     */
    private final List<OrderItem> orderItemsModelList = new ArrayList<>();
    private FragmentOrderDetailsBinding binding;
    private ViewDialog dialog;
    /**
     * Stays null when the "invoice" argument is missing; the refresh observer and the buttons
     * still pass this value to the view model.
     */
    private String invoice;

    /**
     * The "invoice" key written here is the one onViewCreated reads back, so callers should create
     * the fragment through this method.
     */
    public static OrderDetailsFragment newInstance(String invoice) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("invoice", invoice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HomeViewModel lives with this fragment, but MainViewModel is taken from the activity so
        // refresh flags set here are seen by other screens in the same activity.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One progress dialog is shared by the accept and handover actions; every orderDetails
        // emission hides it.
        dialog = new ViewDialog(getActivity());

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        // Without a non-null invoice argument, nothing is loaded and invoice stays null.
        if (getArguments() != null && getArguments().getString("invoice") != null) {
            viewModel.loadOrderDetails(getArguments().getString("invoice"));
            invoice = getArguments().getString("invoice");
            binding.tvOrderId.setText(invoice.toUpperCase());
        }

        // Adapter and layout manager are set before orderDetails is observed, so the first
        // emission has a list to fill.
        productAdapter = new OrderDetailsProductAdapter(getActivity(), orderItemsModelList);
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvProductList.setAdapter(productAdapter);

        viewModel.orderDetails.observe(getViewLifecycleOwner(), model -> {

            dialog.hideDialog();
            
            // Set indicator
            try {
                // All three action buttons are hidden first, so buttons shown for an earlier
                // status do not stay visible after the status changes.
                binding.tvAccept.setVisibility(View.GONE);
                binding.tvReject.setVisibility(View.GONE);
                binding.tvHandover.setVisibility(View.GONE);

                // Lower-cased status picks the step: placed 1, confirmed 2, assigned 3, accepted
                // 4, handover 5, picked_up 6, delivered 7. Canceled hides this indicator and shows
                // pendingIndicator at step 7. Accept and reject appear only for placed. Handover
                // appears for assigned and accepted, and for confirmed only on dine_in or
                // takeaway. Any exception in this block, such as from a null status, is swallowed,
                // and the remaining steps of the observer still run.
                if (model.getStatus().toLowerCase().equals("placed")) {
                    binding.indicator.setCurrentStep(1);
                    binding.tvAccept.setVisibility(View.VISIBLE);
                    binding.tvReject.setVisibility(View.VISIBLE);
                } else if (model.getStatus().toLowerCase().equals("confirmed")) {
                    binding.indicator.setCurrentStep(2);
                    if (model.getDeliveryMethod().equals("dine_in") || model.getDeliveryMethod().equals("takeaway"))
                        binding.tvHandover.setVisibility(View.VISIBLE);
                } else if (model.getStatus().toLowerCase().equals("assigned")) {
                    binding.indicator.setCurrentStep(3);
                    binding.tvHandover.setVisibility(View.VISIBLE);
                } else if (model.getStatus().toLowerCase().equals("accepted")) {
                    binding.tvHandover.setVisibility(View.VISIBLE);
                    binding.indicator.setCurrentStep(4);
                } else if (model.getStatus().toLowerCase().equals("handover")) {
                    binding.tvHandover.setVisibility(View.GONE);
                    binding.indicator.setCurrentStep(5);
                } else if (model.getStatus().toLowerCase().equals("picked_up")) {
                    binding.tvHandover.setVisibility(View.GONE);
                    binding.indicator.setCurrentStep(6);
                } else if (model.getStatus().toLowerCase().equals("delivered")) {
                    binding.indicator.setCurrentStep(7);
                    binding.tvHandover.setVisibility(View.GONE);
                } else if (model.getStatus().toLowerCase().equalsIgnoreCase("canceled")) {
                    binding.indicator.setVisibility(View.GONE);
                    binding.pendingIndicator.setVisibility(View.VISIBLE);
                    binding.tvHandover.setVisibility(View.GONE);
                    binding.pendingIndicator.setCurrentStep(7);
                }
            } catch (Exception ignored) {
            }

            // The handover label depends on the delivery method; for any other method the label
            // keeps its previous text.
            if (model.getDeliveryMethod().equals("home_delivery"))
                binding.tvHandover.setText("Handover to delivery hero");
            else if (model.getDeliveryMethod().equals("dine_in") || model.getDeliveryMethod().equals("takeaway"))
                binding.tvHandover.setText("Handover to customer");

            // Clearing and refilling the list the adapter holds replaces the items from an earlier
            // emission instead of adding to them.
            orderItemsModelList.clear();
            orderItemsModelList.addAll(model.getOrderItems());
            productAdapter.notifyDataSetChanged();

            binding.tvDate.setText(getConvertedTime(model.getCreatedAt()));
            binding.subTotal.setText(Utils.formatPriceSymbol(model.getSubtotal()));
            binding.vatAmount.setText(Utils.formatPriceSymbol(model.getTax()));
            binding.serviceCharge.setText(Utils.formatPriceSymbol(model.getServiceCharge()));
            binding.discount.setText(Utils.formatPriceSymbol(model.getDiscountAmount()));
            binding.sdAmount.setText(Utils.formatPriceSymbol(model.getSdAmount()));

            model.setTotalAmount(model.getTotalAmount());
            binding.total.setText(Utils.formatPriceSymbol(model.getTotalAmount()));
            binding.promoAmount.setText(Utils.formatPriceSymbol(model.getPromoDeductibleAmount()));

            // The SD row appears only when restaurant details and sdType are both present and
            // sdType is "exclusive".
            if (model.getRestaurantDetails() != null && model.getRestaurantDetails().getSdType() != null && model.getRestaurantDetails().getSdType().equals("exclusive"))
                binding.sdAmountHolder.setVisibility(View.VISIBLE);
            else
                binding.sdAmountHolder.setVisibility(View.GONE);

            // The promo row is shown only for a positive amount; zero or a negative value hides
            // it.
            if (model.getPromoDeductibleAmount() > 0)
                binding.promoAmountHolder.setVisibility(View.VISIBLE);
            else
                binding.promoAmountHolder.setVisibility(View.GONE);

            // Underscores become spaces before capitalizing, so "home_delivery" is passed on as
            // "home delivery".
            binding.deliveryMethod.setText(Utils.capitalize(model.getDeliveryMethod().replaceAll("_", " ")));

            // Set customer info
            if (model.getCreatedBy() != null) {
                binding.llUserInfo.setVisibility(View.VISIBLE);

                binding.tvName.setText(String.format("%s %s", model.getCreatedBy().getFirstName(), model.getCreatedBy().getLastName()));
                binding.tvPhoneNumber.setText(model.getCreatedBy().getUsername());
                binding.tvAddress.setText(model.getAddress());
            } else
                binding.llUserInfo.setVisibility(View.GONE);

            if (model.getRestaurantDetails() != null)
                binding.restaurantName.setText(model.getRestaurantDetails().getName());

            // The order serial is updated only when misc is present, otherwise the previous text
            // stays.
            if (model.getMisc() != null) {
                binding.txtOrderSerial.setText(model.getMisc().getCurrentOrderSerial());
            }
        });

        // A refresh signal from the shared view model reloads the same invoice, and the result
        // arrives through the orderDetails observer above.
        mainViewModel.refreshOrderDetails.observe(getViewLifecycleOwner(), e -> {
            viewModel.loadOrderDetails(invoice);
        });

        viewModel.handoverSuccess.observe(getViewLifecycleOwner(), data -> {
            FancyToast.makeText(getContext(), data, Toast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
        });

        viewModel.handoverFailed.observe(getViewLifecycleOwner(), data -> {
            FancyToast.makeText(getContext(), data, Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
        });

        binding.tvHandover.setOnClickListener(v -> {
            new AlertDialog.Builder(getActivity(), R.style.todoDialogLight)
                    .setMessage("Are you sure to hand over the food?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, (dialogInterface, which) -> {
                        // The handover route depends on the loaded delivery method, so without
                        // loaded details the request is not sent and the user is asked to reload.
                        if (viewModel.orderDetails.getValue() == null) {
                            ToastUtils.show("Please reload the page");
                            return;
                        }
                        dialog.showDialog();
                        // Home delivery goes through handOverFood; every other method sets the
                        // status to "handover". Both calls pass "app_input".
                        if (viewModel.orderDetails.getValue().getDeliveryMethod().equals("home_delivery"))
                            viewModel.handOverFood(invoice, "app_input");
                        else
                            viewModel.updateOrderStatus(invoice, "handover", "app_input");

                        // The order list is flagged for refresh as soon as the request is sent,
                        // without waiting for the response.
                        mainViewModel.setShouldRefreshOrderList(true);
                    }).show();
        });

        binding.tvReject.setOnClickListener(v -> {
            // The sheet gets the invoice under the same "invoice" key this fragment uses.
            CancelOrderBottomSheet sheet = new CancelOrderBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("invoice", invoice);
            sheet.setArguments(bundle);
            sheet.show(getParentFragmentManager(), "cancel_order");
        });

        binding.tvAccept.setOnClickListener(v -> {
            new AlertDialog.Builder(getActivity(), R.style.todoDialogLight)
                    .setMessage("Are you sure to confirm this order?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, (dialogInterface, which) -> {
                        // Accepting does not depend on the loaded details, so there is no null
                        // check on orderDetails here.
                        dialog.showDialog();
                        viewModel.updateOrderStatus(invoice, "confirmed", "app_input");
                        mainViewModel.setShouldRefreshOrderList(true);
                    }).show();
        });

    }

    /**
     * Parses createdAt as UTC-style "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" and formats it as, say, "05
     * Mar, 2021". The time is read as UTC and the date shown in the device time zone.
     */
    private String getConvertedTime(String createdAt) {

        // 'Z' is quoted as a literal, so the parser takes no offset from the text; setting UTC
        // here is what makes the value read as UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Starts as the current time, so if parsing fails the current date is shown. A null
        // createdAt makes parse throw NullPointerException, which is logged by the second catch.
        Date date = new Date();
        try {
            date = format.parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            Logger.d(ex.getMessage());
        }

        // Locale.US keeps month abbreviations in English whatever the device language; the output
        // uses the device time zone because none is set on this formatter.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
        return simpleDateFormat.format(date);
    }

}
