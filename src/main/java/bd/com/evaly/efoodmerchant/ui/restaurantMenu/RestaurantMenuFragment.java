/*
 * Shows a restaurant's menu as a paged list under four tabs (food, cuisines, required addons,
 * optional addons) and lets the merchant edit or delete addons. Tab changes, swipe refresh, a
 * shared refresh signal and scroll paging all reset or advance RestaurantMenuViewModel and then
 * call loadFromApi. The view model's list and failure events come back through observers that feed
 * the RestaurantMenuController, which builds the rows. The isLoading flag is shared by these paths
 * so that scrolling cannot ask for another page while one is already requested. Addon edits and
 * deletes show a blocking loading dialog until the view model's result message arrives, and a
 * message containing "success" reloads the tab from page one.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantMenu;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.DialogEditAddonsBinding;
import bd.com.evaly.efoodmerchant.databinding.FragmentFoodMenuBinding;
import bd.com.evaly.efoodmerchant.listener.PaginationScrollListener;
import bd.com.evaly.efoodmerchant.models.addons.AddonsEditRequest;
import bd.com.evaly.efoodmerchant.models.addons.AddonsResponse;
import bd.com.evaly.efoodmerchant.ui.main.MainViewModel;
import bd.com.evaly.efoodmerchant.ui.restaurantMenu.controller.RestaurantMenuController;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.google.android.material.tabs.TabLayout;

public class RestaurantMenuFragment extends Fragment implements RestaurantMenuController.ClickListeners, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment, so its list and page survive configuration changes; its constructor
     * already starts loading the first food page.
     */
    private RestaurantMenuViewModel viewModel;
    /**
     * Scoped to the activity rather than this fragment; only its menu refresh signal is read here.
     */
    private MainViewModel mainViewModel;
    private RestaurantMenuController controller;
    /**
     * Starts true so the scroll listener does not request a page before the first list arrives; it
     * is raised by every load and cleared when a list or a failure is delivered.
     */
    private boolean isLoading = true;
    private ViewDialog loadingBar;
    private Dialog editDialog;
    private FragmentFoodMenuBinding binding;
    private NavController navController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(RestaurantMenuViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFoodMenuBinding.inflate(inflater, container, false);
        // Taken here so it is ready before onViewCreated hands it to the controller in
        // setupRecycler.
        navController = NavHostFragment.findNavController(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(view1 -> requireActivity().onBackPressed());

        loadingBar = new ViewDialog(getActivity());
        editDialog = new Dialog(getActivity(), R.style.WideDialog);

        binding.swipeRefresh.setOnRefreshListener(this);

        // The controller must exist before observers() registers callbacks that use it. The view
        // model may already hold a list from its constructor's load, and that list is delivered as
        // soon as the observer is added.
        setupRecycler();
        setupTabs();
        observers();
    }

    private void setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // clear() also drops the type, so a position outside 0–3 leaves it null and
                // loadFromApi falls back to the food list. For example, selecting tab 1 gives page
                // 1 of cuisines, starting from an empty list.
                viewModel.clear();
                switch (tab.getPosition()) {
                    case 0:
                        viewModel.setType("food");
                        break;
                    case 1:
                        viewModel.setType("cuisines");
                        break;
                    case 2:
                        viewModel.setType("addons_required");
                        break;
                    case 3:
                        viewModel.setType("addons_optional");
                        break;
                }
                // Raised before the request so a scroll during it cannot ask for another page.
                isLoading = true;
                viewModel.loadFromApi();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // do nothing
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // do nothing
            }
        });
    }

    private void observers() {

        // Fired on failure or missing user data; stops the footer spinner, and the next scroll
        // asks for the page again.
        viewModel.getHideLoadBar().observe(getViewLifecycleOwner(), unusedVar -> {
            isLoading = false;
            controller.setLoading(false);
            controller.requestModelBuild();
        });

        // Each delivery is the view model's whole accumulated list, not just the new page, so it
        // replaces the controller's items.
        viewModel.getLiveList().observe(getViewLifecycleOwner(), menuItems -> {
            isLoading = false;
            controller.setLoading(false);
            controller.setItemList(menuItems);
            controller.requestModelBuild();
        });

        // Keeps the current tab's type and starts again from page one.
        mainViewModel.getRefreshRestaurantMenu().observe(getViewLifecycleOwner(), unused -> {
            viewModel.clearList();
            isLoading = true;
            viewModel.loadFromApi();
        });

        // The view model's result strings decide what happens. "Addon has been successfully
        // deleted" and "...edited" both contain "success" and reload the list. "Couldn't delete
        // Addon" is only shown as a toast, and the edit dialog stays open.
        viewModel.getAddonUpdate().observe(getViewLifecycleOwner(), response -> {
            loadingBar.hideDialog();
            if (response == null) {
                ToastUtils.show("Couldn't update variant");
                return;
            }

            ToastUtils.show(response);

            if (response.contains("success")) {
                if (editDialog != null && editDialog.isShowing())
                    editDialog.dismiss();

                viewModel.clearList();
                isLoading = true;
                viewModel.loadFromApi();
            }

        });
    }

    private void setupRecycler() {

        controller = new RestaurantMenuController();
        controller.setClickListeners(this);
        controller.setViewModel(viewModel);
        controller.setNavController(navController);
        binding.recyclerView.setAdapter(controller.getAdapter());
        // Builds once with no items so the adapter has content before the first list arrives.
        controller.requestModelBuild();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public void loadMoreItem() {
                // Shows the footer spinner first, then asks for the view model's current page;
                // isLoading stays raised until one of the observers clears it.
                if (!isLoading) {
                    controller.setLoading(true);
                    controller.requestModelBuild();
                    viewModel.loadFromApi();
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public void onDelete(AddonsResponse item) {

        // Confirming only shows the loading dialog and starts the delete. The addon update
        // observer hides the dialog, and it reloads the list on success.
        new AlertDialog.Builder(getActivity(), R.style.todoDialogLight)
                .setMessage("Are you sure to delete this addon?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, (dialog, whichButton) -> {
                    loadingBar.showDialog();
                    viewModel.deleteAddons(item.getId());
                })
                .show();

    }

    @Override
    public void onEdit(AddonsResponse item, String newName) {

        // Not cancelable, so the dialog closes only through the close button, a successful save or
        // onDestroyView.
        editDialog.setCancelable(false);

        // A new binding is inflated on each edit, replacing the dialog's previous content and
        // listeners.
        DialogEditAddonsBinding b = DialogEditAddonsBinding.inflate(LayoutInflater.from(getActivity()));
        editDialog.setContentView(b.getRoot());

        b.closeBtn.setOnClickListener(view -> editDialog.dismiss());

        b.etAddOnName.setText(item.getAddonName());

        // A price of 0 marks a free addon. The price label and field are hidden, which later makes
        // the price neither required nor sent.
        if (item.getPrice() == 0) {
            b.txtItemPrice.setVisibility(View.GONE);
            b.etItemPrice.setVisibility(View.GONE);
        } else
            b.etItemPrice.setText(String.valueOf(item.getPrice()));

        b.etItemName.setText(item.getItemName());

        b.submit.setOnClickListener(view -> {
            String error = null;

            String name = b.etAddOnName.getText().toString().trim();

            String price = b.etItemPrice.getText().toString().trim();

            String itemName = b.etItemName.getText().toString().trim();

            // The checks run in order and each one overwrites error, so the last failing check is
            // the one shown. For example, an empty addon name and an empty item name show only
            // "Please enter item name".
            if (name.equals("")) {
                error = "Please enter addon name";
            }

            // the price field is hidden for free addons, so it is only required when shown
            if (price.equals("") && b.etItemPrice.getVisibility() == View.VISIBLE) {
                error = "Please enter item price";
            }

            if (itemName.equals("")) {
                error = "Please enter item name";
            }

            AddonsEditRequest requestData = new AddonsEditRequest();

            requestData.setAddonName(name);
            requestData.setItemName(itemName);

            // a free addon's hidden price is not sent, so its price stays as it is
            if (b.etItemPrice.getVisibility() == View.VISIBLE)
                requestData.setPrice(price);

            // The request is built before this check but is discarded if any field failed.
            if (error != null) {
                ToastUtils.show(error);
                return;
            }

            loadingBar.showDialog();

            // The result arrives through the addon update observer, which hides the loading
            // dialog.
            viewModel.updateAddons(item.getId(), requestData);
        });

        editDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The edit dialog belongs to this view's activity, so it goes with the view.
        editDialog.dismiss();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once; the reload keeps the selected tab's type.
        binding.swipeRefresh.setRefreshing(false);
        viewModel.clearList();
        isLoading = true;
        viewModel.loadFromApi();
    }
}
