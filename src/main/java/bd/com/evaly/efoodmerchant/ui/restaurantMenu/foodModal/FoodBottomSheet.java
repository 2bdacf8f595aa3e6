/*
 * Shows one food item in a bottom sheet: its name, description, price, image, required and
 * optional addons, menu hours and variants. The merchant can change addons and edit or delete
 * variants through two extra dialogs. The food arrives as a serialized argument under "model" and
 * is handed to the sheet's view model. That view model's three LiveData streams drive the rest:
 * the addon list opens the selection dialog, an addon result reloads the details, and a variant
 * result can close the whole sheet. Successful changes also ask the activity-scoped main view
 * model to refresh the restaurant menu.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.BottomsheetFoodBinding;
import bd.com.evaly.efoodmerchant.databinding.DialogAddonsBinding;
import bd.com.evaly.efoodmerchant.databinding.DialogEditVariantBinding;
import bd.com.evaly.efoodmerchant.models.addons.AddonsRequest;
import bd.com.evaly.efoodmerchant.models.addons.AddonsResponse;
import bd.com.evaly.efoodmerchant.models.food.AddonsRequiredItem;
import bd.com.evaly.efoodmerchant.models.food.FoodResponse;
import bd.com.evaly.efoodmerchant.models.food.ItemVariantsItem;
import bd.com.evaly.efoodmerchant.models.food.MenuHour;
import bd.com.evaly.efoodmerchant.models.variant.VariantRequest;
import bd.com.evaly.efoodmerchant.ui.main.MainViewModel;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal.controller.AddonsSelectController;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.foodModal.controller.VariantController;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;
import bd.com.evaly.efoodmerchant.utils.Utils;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FoodBottomSheet extends BottomSheetDialogFragment implements VariantController.ClickListeners {

    private BottomsheetFoodBinding binding;
    private FoodResponse model;

    private FoodBottomSheetViewModel viewModel;
    private MainViewModel mainViewModel;

    /**
     * dialog hosts addon selection and editDialog hosts variant editing; each is reused and gets
     * fresh content every time it opens.
     */
    private Dialog dialog, editDialog;

    private ViewDialog loadingBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The sheet's own view model is scoped to this fragment, while the main view model is
        // shared with the activity so a refresh request reaches the menu screen.
        viewModel = new ViewModelProvider(this).get(FoodBottomSheetViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        setStyle(STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetFoodBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if the sheet was opened without an argument bundle.
        model = (FoodResponse) requireArguments().getSerializable("model");
        viewModel.setFoodModel(model);

        // Both dialogs and the loading bar are created before the observers are registered,
        // because the observer callbacks and onDestroyView use them.
        dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        editDialog = new Dialog(getActivity(), R.style.WideDialog);
        loadingBar = new ViewDialog(getActivity());

        loadFoodDetails();

        clickListener();

        // Observers are tied to the view lifecycle, so they stop with this view and are not
        // stacked again when a new view is created.
        liveEventObserver();
    }

    private void liveEventObserver(){
        viewModel.getLiveData().observe(getViewLifecycleOwner(), this::showAddonsDialog);

        viewModel.getAddonsResponse().observe(getViewLifecycleOwner(), response -> {
            loadingBar.hideDialog();
            // A null response comes from a failed request and an unsuccessful response comes from
            // the server; both end in the same toast.
            if (response != null && response.getSuccess()){
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                // The server's returned food replaces the local copy and is passed back to the
                // view model, so the next addon load marks selections against the updated lists.
                model = response.getData();
                viewModel.setFoodModel(model);
                loadFoodDetails();
                mainViewModel.setRefreshRestaurantMenu();
            } else {
                ToastUtils.show("Couldn't update addons");
            }
        });

        viewModel.getVariantUpdate().observe(getViewLifecycleOwner(), response -> {
            loadingBar.hideDialog();
            if (response == null){
                ToastUtils.show("Couldn't update variant");
            } else {
                ToastUtils.show(response);
                // Depends on the view model's wording: its success texts, such as "Variant has
                // been successfully deleted", contain "success", while its failure texts do not,
                // so only a success closes the edit dialog and the sheet.
                if (response.contains("success")){
                    if (editDialog != null && editDialog.isShowing()){
                        editDialog.dismiss();
                    }
                    mainViewModel.setRefreshRestaurantMenu();
                    // Closes the whole sheet rather than reloading it, so changed variants are
                    // seen again only when the sheet is reopened.
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    private void showAddonsDialog(List<AddonsResponse> addonsList) {
        // Back press and outside taps do not close this dialog; it closes through the confirmed
        // close button or after a successful addon update.
        dialog.setCancelable(false);
        DialogAddonsBinding binding = DialogAddonsBinding.inflate(LayoutInflater.from(getActivity()));
        dialog.setContentView(binding.getRoot());
        dialog.setOnCancelListener(dialog -> {
            // do nothing
        });

        // getType holds the value from the last loadAddons call; any value other than
        // "addons_required" is treated as optional.
        if (viewModel.getType().equals("addons_required"))
            binding.titleText.setText("Select required addons");
        else
            binding.titleText.setText("Select optional addons");

        binding.closeBtn.setOnClickListener(view -> {
            new AlertDialog.Builder(getActivity(), R.style.todoDialogLight)
                    .setMessage("Are you sure to close this page?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                        dialog.dismiss();
                    }).show();
        });

        AddonsSelectController controller = new AddonsSelectController();
        binding.recyclerView.setAdapter(controller.getAdapter());
        // The list comes from the view model with its selected flags already set to match the
        // food's current addons.
        controller.setList(addonsList);
        controller.requestModelBuild();

        binding.submit.setOnClickListener(view -> {
            loadingBar.showDialog();
            List<AddonsResponse> list = controller.getList();
            List<Integer> selectedList = new ArrayList<>();
            // Collects the ids of every addon still marked selected, so the request carries the
            // full chosen set, not only the changes.
            for (AddonsResponse item : list){
                if (item.isSelected()){
                    selectedList.add(item.getId());
                }
            }

            AddonsRequest request = new AddonsRequest();

            // Only one of the two lists is set, matching the button that opened the dialog.
            if (viewModel.getType().equals("addons_required")){
                request.setAddonsRequired(selectedList);
            } else {
                request.setAddonsOptional(selectedList);
            }

            // Uses the id of the food currently shown; the result comes back through
            // getAddonsResponse.
            viewModel.updateAddons(model.getId(), request);
        });

        dialog.show();
    }

    private void clickListener(){
        binding.editAddonsRequired.setOnClickListener(view -> {
            // Each button loads the merchant's addons and records which list is being edited; the
            // dialog opens only when the list arrives.
            viewModel.loadAddons("addons_required");
        });

        binding.editAddonsOptional.setOnClickListener(view -> {
            viewModel.loadAddons("addons_optional");
        });
    }

    private void loadFoodDetails(){
        binding.tvFoodName.setText(model.getName());
        binding.tvFoodInfo.setText(model.getDescription());
        binding.etFoodPrice.setText(Utils.formatPriceSymbol(model.getPrice()));

        Glide.with(binding.foodImage).load(model.getImage()).into(binding.foodImage);

        String addonsRequiredText = "";
        // Each name is followed by ", ", so two addons named Cheese and Sauce show as "Cheese,
        // Sauce, " with the separator kept at the end.
        for (AddonsRequiredItem item : model.getAddonsRequired()){
            addonsRequiredText = addonsRequiredText.concat(item.getAddonName()+", ");
        }
        // The text is still empty only when the list had no entries.
        if (addonsRequiredText.equals("")){
            binding.addonsRequired.setText("No required addons added");
        } else {
            binding.addonsRequired.setText(addonsRequiredText);
        }

        String addonsAdditionalText = "";
        for (AddonsRequiredItem item : model.getAddonsOptional()){
            addonsAdditionalText = addonsAdditionalText.concat(item.getAddonName()+", ");
        }
        if (addonsAdditionalText.equals("")){
            binding.addonsAdditional.setText("No optional addons added");
        } else {
            binding.addonsAdditional.setText(addonsAdditionalText);
        }

        // The placeholder appears for an empty variant list; the variant controller below is still
        // built and just renders no rows.
        if (model.getItemVariants().size() == 0){
            binding.noVariant.setVisibility(View.VISIBLE);
        } else {
            binding.noVariant.setVisibility(View.GONE);
        }

        setMenuHour();

        // A new controller and adapter are made on every call, so reloading after an addon update
        // replaces the old variant rows; this sheet receives their delete and edit taps.
        VariantController controller = new VariantController();
        controller.setClickListeners(this);
        binding.rvVariant.setAdapter(controller.getAdapter());
        controller.setList(model.getItemVariants());
        controller.requestModelBuild();
    }

    private void setMenuHour(){
        // A null list and an empty list both get the placeholder text.
        if (model.getMenuHour() == null || model.getMenuHour().size() == 0){
            binding.txtMenuHours.setText("No menu hour added");
            return;
        }

        String timeText = "";
        int i = 0;
        for (MenuHour menuHour : model.getMenuHour()){
            timeText = timeText.concat(Utils.covert24to12hours(menuHour.getStartTime()))
                    .concat(" - ")
                    .concat(Utils.covert24to12hours(menuHour.getEndTime()))
                    .concat(" ("+menuHour.getName()+")");

            // Adds a line break after every entry except the last: with three hours, breaks follow
            // i = 0 and i = 1 and none follows i = 2. The i >= 0 test always holds.
            if (i >= 0 && i < (model.getMenuHour().size() - 1)){
                timeText = timeText.concat("\n");
            }
            i++;
        }

        binding.txtMenuHours.setText(timeText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The addon and variant dialogs belong to this view's activity, so they go with the view.
        dialog.dismiss();
        editDialog.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Back press and outside taps do not close the sheet.
        dialog.setCancelable(false);
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

            // The Material container view can be looked up only after the dialog is shown, which
            // is why this runs in the show listener.
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            if (getContext() != null && bottomSheet != null) {

                // The sheet opens fully expanded, and with collapsed skipped a drag down hides it
                // instead of stopping at the peek height.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });

        return dialog;
    }

    /**
     * Deletes only after confirmation; the variant result observer hides the loading bar again and
     * closes the sheet on success.
     */
    @Override
    public void onDelete(ItemVariantsItem model) {
        new AlertDialog.Builder(getActivity(), R.style.todoDialogLight)
                .setMessage("Are you sure to delete this variant?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                    loadingBar.showDialog();
                    viewModel.deleteVariant(model.getId());
                }).show();
    }

    @Override
    public void onEdit(ItemVariantsItem model) {
        // The edit dialog follows the same rule as the addon dialog: it closes only through the
        // confirmed close button or after a successful update.
        editDialog.setCancelable(false);
        DialogEditVariantBinding binding = DialogEditVariantBinding.inflate(LayoutInflater.from(getActivity()));
        editDialog.setContentView(binding.getRoot());

        binding.closeBtn.setOnClickListener(view -> {
            new AlertDialog.Builder(getActivity(), R.style.todoDialogLight)
                    .setMessage("Are you sure to close this page?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                        editDialog.dismiss();
                    }).show();
        });

        binding.name.setText(model.getAttributeName());
        binding.value.setText(model.getAttributeValue());
        binding.price.setText(Utils.formatPrice(model.getPrice()));

        binding.submit.setOnClickListener(view -> {
            String nameString = binding.name.getText().toString().trim();
            String valueString = binding.value.getText().toString().trim();
            String priceString = binding.price.getText().toString().trim();

            // Checks run in order and each failing one overwrites errorMessage, so the last
            // failure decides the toast. For example, an empty name with price "abc" shows "Please
            // enter valid price", and an empty price also ends there because parsing "" throws.
            String errorMessage = null;

            if (nameString.equals("")) {
                errorMessage = "Please enter attribute name";
            }

            if (valueString.equals("")) {
                errorMessage = "Please enter attribute value";
            }

            if (priceString.equals("")) {
                errorMessage = "Please enter price";
            }

            VariantRequest request = new VariantRequest();

            request.setAttributeName(nameString);
            request.setAttributeValue(valueString);

            try {
                // Any exception from parsing replaces the message, so a price such as "abc" is
                // rejected even when the earlier checks pass.
                request.setPrice(Double.parseDouble(binding.price.getText().toString().trim()));
            } catch (Exception e) {
                errorMessage = "Please enter valid price";
            }

            if (errorMessage != null) {
                ToastUtils.show(errorMessage);
                return;
            }

            // The request is sent only after every check has passed; its result arrives through
            // getVariantUpdate.
            loadingBar.showDialog();
            viewModel.updateVariant(model.getId(), request);
        });

        editDialog.show();
    }
}
