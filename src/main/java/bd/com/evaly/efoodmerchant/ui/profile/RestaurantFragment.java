/*
 * Settings screen for the restaurant account that connects each row of the profile layout to a
 * destination, a logout confirmation or the open/closed switch. Navigation uses the NavController
 * found in onCreateView, so the click listeners set in onViewCreated can rely on it. The switch
 * starts from the cached user data in CredentialManager. Each toggle calls updateRestaurantStatus:
 * on success it replaces that cached data with the restaurant returned by the server, and on
 * failure it flips the switch back and shows the message.
 */
package bd.com.evaly.efoodmerchant.ui.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.efoodmerchant.AppController;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.databinding.FragmentProfileBinding;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;
import bd.com.evaly.efoodmerchant.models.restaurant.RestaurantStatusRequest;
import bd.com.evaly.efoodmerchant.ui.auth.changePassword.ChangePasswordActivity;
import bd.com.evaly.efoodmerchant.ui.location.LocationPickerMapActivity;
import bd.com.evaly.efoodmerchant.utils.AppConstants;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;

public class RestaurantFragment extends Fragment {

    private FragmentProfileBinding binding;
    private NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentProfileBinding.inflate(inflater, container, false);
        // Looked up here once, so every listener set later uses the same controller. This requires
        // the fragment to be hosted by a NavHostFragment.
        navController = NavHostFragment.findNavController(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setClickListener();
    }


    private void setClickListener() {
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        // The change-password and address rows open separate activities, while the other rows
        // navigate within the navigation graph.
        binding.llChangePassword.setOnClickListener(v -> getActivity().startActivity(new Intent(getActivity(), ChangePasswordActivity.class)));
        binding.llLogout.setOnClickListener(v -> showLogoutDialog());
        binding.restaurantInfoFragment.setOnClickListener(v -> navController.navigate(R.id.restaurantInfoFragment));
        binding.address.setOnClickListener(v -> startActivity(new Intent(getContext(), LocationPickerMapActivity.class)));
        binding.scheduleFragment.setOnClickListener(v -> navController.navigate(R.id.scheduleFragment));
        binding.layoutMenuHour.setOnClickListener(view -> openMenuHourFragment());
        binding.layoutNotification.setOnClickListener(view -> navController.navigate(R.id.notificationFragment));
        binding.restaurantInfoFragment.setOnClickListener(v -> navController.navigate(R.id.restaurantInfoFragment));
        binding.address.setOnClickListener(v -> startActivity(new Intent(getContext(), LocationPickerMapActivity.class)));
        binding.scheduleFragment.setOnClickListener(v -> navController.navigate(R.id.scheduleFragment));

        // Shows the last saved active flag, which is refreshed only when a status update succeeds.
        binding.status.setOn(CredentialManager.getUserData().getIsActive());

        // Each toggle sends a request right away; on failure the switch goes back to the stored
        // status.
        binding.status.setOnToggledListener((toggleableView, isOn) -> {
            updateRestaurantStatus(isOn);
        });
    }

    /**
     * Menu hours reuse the schedule destination. The bundle carries the menu-hour key, stored with
     * itself as the value, plus the menu hours title.
     */
    private void openMenuHourFragment() {
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.KEY_FOR_MENU_HOUR, AppConstants.KEY_FOR_MENU_HOUR);
        bundle.putString(AppConstants.KEY_TITLE, getString(R.string.menu_hours));
        navController.navigate(R.id.scheduleFragment, bundle);
    }

    private void showLogoutDialog() {

        // "Yes" dismisses the dialog and then logs out through AppController with the current
        // activity; "No" only dismisses it.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();
                    AppController.logout(getActivity());
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.todoDialogLight);
        builder.setMessage("Do you want to logout?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();

    }

    /**
     * Sends the value in two forms: true becomes active with status "active", and false becomes
     * inactive with status "inactive".
     */
    private void updateRestaurantStatus(boolean isOn) {

        RestaurantStatusRequest request = new RestaurantStatusRequest();

        request.setActive(isOn);

        if (isOn) {
            request.setStatus("active");
        } else {
            request.setStatus("inactive");
        }

        // The restaurant is identified by the slug in the cached user data, so that data must be
        // present when the switch is toggled.
        ApiHelper.updateRestaurantStatus(CredentialManager.getUserData().getSlug(), request, new ResponseListenerAuth<CommonDataResponse<RestaurantModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<RestaurantModel> response, int statusCode) {
                // Saving the returned restaurant keeps the cached active flag in line with the
                // server for the next time the switch is set up.
                CredentialManager.saveUserData(response.getData());
            }

            @Override
            public void onAuthError(boolean logout) {
                // If the user is not logged out, the same update is sent again with the same
                // value. On logout it goes to onFailed with code 401.
                if (!logout)
                    updateRestaurantStatus(isOn);
                else
                    onFailed("Couldn't update restaurant status", 401);
            }

            @Override
            public void onFailed(String response, int statusCode) {
                // Undoes the toggle by setting the opposite of the requested value, so a failed
                // switch-on ends up off.
                binding.status.setOn(!isOn);
                ToastUtils.show(response);
            }
        });
    }

}
