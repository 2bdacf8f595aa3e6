/*
 * Shows the signed-in merchant's restaurant header above a paged list of its orders, filtered by a
 * status or a delivery method that HomeViewModel keeps. Tabs, the filter dialog and
 * swipe-to-refresh all change that filter the same way: they clear the view model's list and page,
 * then call loadOrders. The orderItemModelList observer then passes the accumulated list to
 * OrderController for display. Scrolling near the end asks for the next page, and isLoading keeps
 * scrolling from starting another request until a result arrives. The fromDialog flag lets the
 * dialog move the tabs without the tab listener loading a second time.
 */
package bd.com.evaly.efoodmerchant.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.DialogRestaurantListBinding;
import bd.com.evaly.efoodmerchant.databinding.FragmentHomeBinding;
import bd.com.evaly.efoodmerchant.listener.PaginationScrollListener;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.ui.home.controller.RestaurantController;
import bd.com.evaly.efoodmerchant.ui.main.MainViewModel;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Mirrors the server's total order count, copied from the totalItem observer.
     */
    private int totalCount = 0;
    private OrderController controller;
    private boolean isLoading = false;
    private HomeViewModel viewModel;
    private MainViewModel mainViewModel;
    /**
     * Copied from MainViewModel on each result, so another screen can ask for the list to be
     * reloaded.
     */
    private boolean shouldRefresh = false;
    private FragmentHomeBinding binding;
    private String status;
    private String deliverMethod;
    /**
     * Set just before the dialog selects a tab, and cleared by whichever runs first: onTabSelected
     * or the next list result.
     */
    private boolean fromDialog = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HomeViewModel is scoped to this fragment, while MainViewModel is scoped to the activity
        // and so is shared with the activity's other fragments.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no token or no user data, no view is created, so onViewCreated and all the setup
        // that reads the binding never run.
        if (CredentialManager.getToken().equals("") || CredentialManager.getUserData() == null) {
            return null;
        }
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        binding.swipeRefresh.setOnRefreshListener(this);

        // The view model's constructor has already requested page 1, so isLoading starts true to
        // stop the scroll listener from asking for a page before that result arrives; setupAdapter
        // must run before liveEventObservers because the observer uses controller.
        loadRestaurantDetails();
        isLoading = true;
        setupAdapter();
        liveEventObservers();
        clickListeners();

        // Runs after the tab listener is attached, so choosing a tab other than the current one
        // here goes through onTabSelected and reloads with that tab's filter.
        setSelectedTab();
        setRestaurantDropDown();
    }

    /**
     * Restores the tab from the filter kept in the view model, which outlives the view: any
     * delivery method selects tab 2, "accepted" selects tab 1, and anything else, such as
     * "picked_up", selects tab 0, with the status label showing underscores as spaces.
     */
    private void setSelectedTab() {
        status = viewModel.getStatus();
        deliverMethod = viewModel.getDeliveryMethod();
        if (deliverMethod != null)
            selectTab(2);
        else if (status != null && status.equals("accepted"))
            selectTab(1);
        else
            selectTab(0);
        if (status != null)
            binding.statusText.setText(Utils.capitalize(status.replaceAll("_", " ")));
    }

    private void setRestaurantDropDown() {
        // The restaurant switch button appears only when at least two restaurants are stored.
        if (CredentialManager.getRestaurantList() != null && CredentialManager.getRestaurantList().size() >= 2) {
            binding.switchBtn.setVisibility(View.VISIBLE);
        } else {
            binding.switchBtn.setVisibility(View.GONE);
        }
    }

    private void clickListeners() {

        binding.switchBtn.setOnClickListener(view -> showRestaurantListDialog());
        binding.statusFilter.setOnClickListener(view -> showFilterDialog());
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // tab changes triggered by the filter dialog must not reload again
                if (fromDialog) {
                    fromDialog = false;
                    return;
                }

                // The tab positions map to filters as 0 → status "placed", 1 → status "accepted",
                // and 2 → delivery method "schedule_order" with no status. Position 2 only resets
                // the filter when no delivery method is set; otherwise it keeps the current method
                // and the view model's status.
                int position = tab.getPosition();
                String statusText = viewModel.getStatus();

                if (position == 0) {
                    deliverMethod = null;
                    statusText = "placed";
                }

                if (position == 1) {
                    deliverMethod = null;
                    statusText = "accepted";
                }

                if (deliverMethod == null && position == 2) {
                    deliverMethod = "schedule_order";
                    statusText = null;
                }

                // Clearing resets the list and page to 1 before the new filter is stored, so the
                // next load replaces the list instead of appending to it.
                viewModel.clear();

                viewModel.setStatus(statusText);
                viewModel.setDeliveryMethod(deliverMethod);

                // A null status means no status filter and is shown as "All".
                binding.statusText.setText(statusText != null ? Utils.capitalize(statusText) : "All");
                viewModel.loadOrders();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!CredentialManager.getToken().equals(""))
            mainViewModel.loadNotification();
    }

    private void showFilterDialog() {

        String[] items = {"All", "Placed", "Confirmed", "Assigned", "Accepted", "Handover", "Picked Up", "Delivered", "Canceled"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Filter Orders");

        builder.setItems(items, (dialog, which) -> {
            binding.statusText.setText(items[which]);
            // Turns the label into the API value, for example "Picked Up" → "picked_up". "All"
            // becomes null, meaning no status filter.
            String status = items[which].replaceAll(" ", "_").toLowerCase();
            if (status.equals("all"))
                status = null;

            viewModel.clear();
            // The current delivery method is kept, so filtering inside the scheduled tab still
            // returns scheduled orders only.
            viewModel.setDeliveryMethod(deliverMethod);
            viewModel.setStatus(status);

            fromDialog = true;

            // Tabs move only when no delivery method is set: "accepted" goes to tab 1 and every
            // other choice to tab 0. With a delivery method set, the scheduled tab stays selected.
            if (deliverMethod == null)
                if (status != null && status.equals("accepted"))
                    selectTab(1);
                else
                    selectTab(0);

            viewModel.loadOrders();
        });

        builder.show();
    }

    private void liveEventObservers() {

        viewModel.totalItem.observe(getViewLifecycleOwner(), integer -> totalCount = integer);

        viewModel.orderItemModelList.observe(getViewLifecycleOwner(), data -> {

            // Also cleared here because when the dialog selects the tab that is already selected,
            // onTabSelected never runs to clear it.
            fromDialog = false;

            // If another screen has flagged a refresh, paging restarts from page 1 with a new
            // load, and the flag is reset so this happens only once.
            shouldRefresh = mainViewModel.isShouldRefreshOrderList();
            if (shouldRefresh) {
                viewModel.clear();
                viewModel.loadOrders();
                shouldRefresh = false;
                mainViewModel.setShouldRefreshOrderList(false);
            }
            // The page is passed along so the controller can tell whether an empty list means no
            // orders at all (page 1).
            controller.setCurrentPage(viewModel.getPage());
            isLoading = false;
            controller.setLoadingMore(false);
            controller.addData(data);
        });

    }

    private void setupAdapter() {
        controller = new OrderController();
        controller.setActivity((AppCompatActivity) getActivity());
        // Epoxy drops models whose ids repeat, and the ids are invoice numbers, so an order
        // returned twice is shown once.
        controller.setFilterDuplicates(true);
        controller.setCurrentPage(1);
        // Starts in the loading state so the skeleton row shows until the first page arrives.
        controller.setLoadingMore(true);
        binding.rvOrders.setAdapter(controller.getAdapter());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvOrders.setLayoutManager(linearLayoutManager);
        binding.rvOrders.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItem() {
                // Only one scroll-triggered load runs at a time; the list observer sets isLoading
                // back to false.
                if (!isLoading) {
                    isLoading = true;
                    controller.setCurrentPage(viewModel.getPage());
                    controller.setLoadingMore(true);
                    controller.requestModelBuild();
                    viewModel.loadOrders();
                }
            }
        });

    }

    /**
     * The local binding and controller here shadow the fragment's fields and belong only to the
     * bottom sheet.
     */
    private void showRestaurantListDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.TransparentInputBottomSheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        DialogRestaurantListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_restaurant_list, null, false);

        RestaurantController controller = new RestaurantController();

        controller.setClickListener(model -> {
            dialog.dismiss();
            // The chosen restaurant becomes the stored user data. Popping homeFragment inclusively
            // and navigating to it again builds a new fragment and a new HomeViewModel, which load
            // that restaurant's orders.
            CredentialManager.saveUserData(model);
            NavHostFragment.findNavController(HomeFragment.this).popBackStack(R.id.homeFragment, true);
            NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.homeFragment);

        });

        binding.recyclerView.setAdapter(controller.getAdapter());

        controller.setData(CredentialManager.getRestaurantList());

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Relies on user data being present, which onCreateView checked before any view was made.
     */
    private void loadRestaurantDetails() {

        binding.tvShopTitle.setText(CredentialManager.getUserData().getName());

        String status = CredentialManager.getUserData().getStatus();

        binding.tvShopStatus.setText(status.toUpperCase());

        // Only the exact value "active" gets the approved background; any other status gets the
        // pending one.
        if (status.equals("active"))
            binding.tvShopStatus.setBackground(getResources().getDrawable(R.drawable.approved_bg_round));
        else
            binding.tvShopStatus.setBackground(getResources().getDrawable(R.drawable.pending_round_new));

        Glide.with(binding.ivShopLogo).load(CredentialManager.getUserData().getLogo()).into(binding.ivShopLogo);
        Glide.with(binding.ivShopBanner).load(CredentialManager.getUserData().getBanner()).placeholder(R.drawable.bg_fafafa_round).error(R.drawable.cover_photo).into(binding.ivShopBanner);

    }

    private void selectTab(int id) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(id));
    }

    /**
     * The spinner is hidden at once rather than when the result arrives, and the list reloads from
     * page 1 with the current filter.
     */
    @Override
    public void onRefresh() {
        binding.swipeRefresh.setRefreshing(false);
        viewModel.clear();
        viewModel.loadOrders();
    }

}
