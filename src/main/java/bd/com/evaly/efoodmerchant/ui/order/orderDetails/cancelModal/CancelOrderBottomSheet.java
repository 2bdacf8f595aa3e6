/*
 * Bottom sheet that lets the user pick a cancellation reason for an order and send the cancel
 * request. onCreate reads the invoice argument and gets two ViewModels. CancelOrderViewModel is
 * scoped to this sheet; it loads the reasons and sends the request. MainViewModel is shared with
 * the activity and tells other screens to refresh. Reasons arrive as LiveData and become radio
 * buttons, and choosing one labelled "Other" or "Others" shows a free-text field. The submit
 * button checks the choice, calls cancelOrder and shows a loading dialog, which the response
 * observer hides.
 */
package bd.com.evaly.efoodmerchant.ui.order.orderDetails.cancelModal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.BottomSheetCancelOrderBinding;
import bd.com.evaly.efoodmerchant.models.food.FoodResponse;
import bd.com.evaly.efoodmerchant.models.order.CancelReasonItem;
import bd.com.evaly.efoodmerchant.ui.main.MainViewModel;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CancelOrderBottomSheet extends BottomSheetDialogFragment {

    private BottomSheetCancelOrderBinding binding;
    private CancelOrderViewModel viewModel;
    private String invoice;
    private Dialog dialog, editDialog;
    private ViewDialog loadingBar;
    private FoodResponse model;
    private MainViewModel mainViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CancelOrderViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentInputBottomSheetDialogNew);
        // The sheet must be given arguments with an "invoice" key before it is shown. Without
        // arguments, getArguments() returns null and this line throws.
        invoice = getArguments().getString("invoice");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BottomSheetCancelOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        editDialog = new Dialog(getActivity(), R.style.WideDialog);
        // Created before the listeners are set, because the submit handler and the response
        // observer both use the loading bar.
        loadingBar = new ViewDialog(getActivity());
        initViews();
        clickListener();
        liveEventObserver();
    }

    private void initViews() {
        // The free-text reason is visible only while the checked button's label is "Other" or
        // "Others". It is hidden again when another reason is chosen.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int selectedId = binding.radioGroup.getCheckedRadioButtonId();
            RadioButton rbn = binding.getRoot().findViewById(selectedId);

            if (rbn.getText().equals("Other") || rbn.getText().equals("Others")) {
                binding.reason.setVisibility(View.VISIBLE);
            } else {
                binding.reason.setVisibility(View.GONE);
            }
        });
    }

    private void liveEventObserver() {
        // A null response means the request failed. The loading bar is hidden in both cases. On
        // success the observer also closes the sheet, marks the order list for refresh and fires
        // the order details refresh event.
        viewModel.cancelResponse.observe(getViewLifecycleOwner(), response -> {
            loadingBar.hideDialog();
            if (response != null) {
                dismissAllowingStateLoss();
                mainViewModel.setShouldRefreshOrderList(true);
                mainViewModel.refreshOrderDetails.call();
            }
        });

        // Each reason becomes one radio button. Its text is the reason text, and its tag holds the
        // reason code that is sent to the server on submit.
        viewModel.reasonsLiveData.observe(getViewLifecycleOwner(), list -> {
            for (CancelReasonItem item : list) {
                RadioButton rbn = new RadioButton(getContext());
                rbn.setText(item.getText());
                rbn.setTag(item.getCode());
                binding.radioGroup.addView(rbn);
            }
        });

    }

    private void clickListener() {

        binding.btn.setOnClickListener(v -> {

            String reason = null;

            // With nothing selected the id is View.NO_ID, so the handler stops here with a toast
            // before any request is sent.
            int id = binding.radioGroup.getCheckedRadioButtonId();
            if (id == View.NO_ID) {
                ToastUtils.show("Please select cancellation reason");
                return;
            }
            RadioButton rbn = binding.getRoot().findViewById(id);
            String actionVia = "app_input";

            // reason stays null for listed reasons. It holds the typed text only for "Other" or
            // "Others", and an empty field blocks submission.
            if (rbn.getText().equals("Other") || rbn.getText().equals("Others")) {
                if (binding.reason.getText().toString().isEmpty()) {
                    ToastUtils.show("Please write cancellation reason");
                    return;
                }
                reason = binding.reason.getText().toString();
            }
            // Reads the tag set when the buttons were created; the cast needs the stored code to
            // be a String.
            String reasonCode = (String) rbn.getTag();

            // The status is always "canceled" and the source always "app_input". The loading
            // dialog then stays up until cancelResponse emits.
            viewModel.cancelOrder(invoice, "canceled", actionVia, reasonCode, reason);
            loadingBar.showDialog();
        });

    }


}
