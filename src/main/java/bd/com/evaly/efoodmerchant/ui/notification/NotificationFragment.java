package bd.com.evaly.efoodmerchant.ui.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.databinding.FragmentNotifcationBinding;
import bd.com.evaly.efoodmerchant.models.notification.NotificationRequest;
import bd.com.evaly.efoodmerchant.ui.main.MainViewModel;
import bd.com.evaly.efoodmerchant.ui.notification.controller.NotificationController;

public class NotificationFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private NotificationViewModel viewModel;
    private MainViewModel mainViewModel;
    private FragmentNotifcationBinding binding;
    private NavController navController;
    private NotificationController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        // The main view model is scoped to the activity, so the list pushed into it stays
        // available to other screens after this fragment goes away.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentNotifcationBinding.inflate(inflater, container, false);

        // Looked up here so it exists before setupAdapter hands it to the controller in
        // onViewCreated.
        navController = NavHostFragment.findNavController(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(click -> requireActivity().onBackPressed());
        binding.swipeRefresh.setOnRefreshListener(this);

        // The adapter must be set up before liveEvents, because the observer writes into the
        // controller and may fire at once with a cached list.
        setupAdapter();
        liveEvents();

    }



    private void liveEvents() {

        // Observing with the view lifecycle owner stops updates after onDestroyView, when the
        // binding and controller belong to a dead view.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
            mainViewModel.setNotificationList(list);
            controller.setNotificationList(list);
            // The first delivered list ends the skeleton state; an empty list then shows the empty
            // model instead.
            controller.setLoadingStatus(false);
            controller.requestModelBuild();
        });

    }

    private void setupAdapter() {

        controller = new NotificationController();
        controller.setNavController(navController);
        binding.recyclerView.setAdapter(controller.getAdapter());
        controller.requestModelBuild();

    }

    @Override
    public void onDestroyView() {

        // Ids collected while rows were bound are sent in one request when the view is torn down,
        // and nothing is sent if none were seen.
        NotificationRequest request = new NotificationRequest();
        request.setIds(controller.getViewedNotificationList());

        if (controller.getViewedNotificationList().size() > 0)
            viewModel.markAsReadNotification(request);

        super.onDestroyView();
    }

    @Override
    public void onRefresh() {

        // The spinner is cleared at once; the list itself updates when the new data reaches the
        // observer.
        binding.swipeRefresh.setRefreshing(false);
        viewModel.loadNotification();
    }
}
