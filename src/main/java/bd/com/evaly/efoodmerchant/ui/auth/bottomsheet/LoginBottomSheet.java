/*
 * Shows sign-in as a bottom sheet that cannot be cancelled and opens fully expanded. Optional
 * arguments prefill the phone field ("phone") and pick a success message ("type"). Sign-in
 * requires a non-empty phone, a non-empty password and a phone length of 11 before the form is
 * posted. On a 2xx reply the tokens and typed credentials go to CredentialManager and the sheet
 * dismisses itself; no role check is made. The forgot-password link opens ForgotPasswordActivity
 * and finishes the host activity.
 */
package bd.com.evaly.efoodmerchant.ui.auth.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.databinding.BottomsheetLoginBinding;
import bd.com.evaly.efoodmerchant.listener.ResponseListener;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.auth.login.LoginResponse;
import bd.com.evaly.efoodmerchant.models.common.CommonSuccessResponse;
import bd.com.evaly.efoodmerchant.ui.auth.ForgotPasswordActivity;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.HashMap;

public class LoginBottomSheet extends BottomSheetDialogFragment {

    private BottomsheetLoginBinding binding;
    /**
     * Tracks whether the password is currently visible; false means masked.
     */
    private boolean isShowing = false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public LoginBottomSheet() {
    }

    /**
     * No arguments are set here, so a sheet built this way takes the focus-the-phone-field path.
     */
    public static LoginBottomSheet newInstance() {
        return new LoginBottomSheet();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the framework builds the dialog, for the
        // transparent input theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = BottomsheetLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        // Without a "phone" argument the phone field gets focus for typing. With one, the number
        // is filled in and focus is cleared from both fields.
        if (args != null) {
            if (args.containsKey("phone")) {
                binding.phoneNumber.setText(args.getString("phone"));
                binding.phoneNumber.clearFocus();
                binding.password.clearFocus();

                // containsKey plus the null check keep equals from running on a missing or null
                // "type". Values other than "forgetpassword" or "signup" show no message.
                if (args.containsKey("type") && args.getString("type") != null) {
                    if (args.getString("type").equals("forgetpassword"))
                        FancyToast.makeText(getActivity(), "Password sent to your mobile. Please login using the new password", Toast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
                    else if (args.getString("type").equals("signup")) {
                        FancyToast.makeText(getActivity(), "Successfully signed up. Please check SMS for password.", Toast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
                    }
                }

            } else {
                binding.phoneNumber.requestFocus();
            }
        } else {
            binding.phoneNumber.requestFocus();
        }

        // Unlike the activity version, the toggle neither moves focus nor resets the cursor.
        binding.showPass.setOnClickListener(view1 -> {
            if (!isShowing) {
                isShowing = true;
                binding.password.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.showPass.setImageResource(R.drawable.ic_visibility_off);
            } else {
                isShowing = false;
                binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                binding.showPass.setImageResource(R.drawable.ic_visibility);
            }
        });

        // The host activity is finished as well, so the sheet and its host close together.
        binding.forgot.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
            getActivity().finish();
        });

        binding.signIn.setOnClickListener(v -> {
            // Checks run in order: empty phone, empty password, then length. For example "017"
            // with a password reaches the third message.
            if (TextUtils.isEmpty(binding.phoneNumber.getText().toString()))
                FancyToast.makeText(getActivity(), "Please enter your phone number", Toast.LENGTH_SHORT, FancyToast.WARNING, false).show();

            else if (TextUtils.isEmpty(binding.password.getText().toString()))
                FancyToast.makeText(getActivity(), "Please enter your password", Toast.LENGTH_SHORT, FancyToast.WARNING, false).show();

            else if (binding.phoneNumber.getText().toString().length() != 11)
                FancyToast.makeText(getActivity(), "Please enter a valid phone number", Toast.LENGTH_SHORT, FancyToast.WARNING, false).show();

            else signInUser();
        });

    }

    public void signInUser() {
        // The progress dialog is bound to the host activity and is separate from the bottom
        // sheet's own dialog.
        ViewDialog dialog = new ViewDialog(getActivity());
        dialog.showDialog();

        HashMap<String, String> form = new HashMap<>();
        form.put("username", binding.phoneNumber.getText().toString());
        form.put("password", binding.password.getText().toString());

        ApiHelper.login(form, new ResponseListener<CommonSuccessResponse<LoginResponse>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<LoginResponse> response, int statusCode) {

                // Stops when the fragment is no longer attached, since the toast and dismiss below
                // need a live context.
                if (getContext() == null) return;

                if (dialog.isShowing()) dialog.hideDialog();

                switch (statusCode) {
                    case 200:
                    case 201:
                    case 202:
                        // Unlike LoginNewActivity, the token is stored without decoding it or
                        // checking the owner role.
                        CredentialManager.saveToken(response.getData().getAccessToken());
                        CredentialManager.saveRefreshToken(response.getData().getRefresh());
                        CredentialManager.saveUserName(binding.phoneNumber.getText().toString());
                        CredentialManager.savePassword(binding.password.getText().toString());
                        // The state-loss variant allows dismissal even if the host has already
                        // saved its state by the time the network callback arrives.
                        dismissAllowingStateLoss();
                        break;

                    default:
                        FancyToast.makeText(getActivity(), "Incorrect phone number or password. Please try again!", Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                        break;
                }
            }

            @Override
            public void onFailed(String message, int statusCode) {
                // The progress dialog is hidden before the attachment check; only the toast
                // depends on a context.
                if (dialog.isShowing()) dialog.hideDialog();
                if (getContext() != null) {
                    FancyToast.makeText(getActivity(), "Server error, please try again after few minutes.", Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Back presses and outside touches cannot close the sheet; it closes on login success or
        // when the host activity finishes.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            // design_bottom_sheet is the Material container that holds the content; its behavior
            // controls the sheet state.
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (getContext() != null && bottomSheet != null) {
                // Opening expanded, with collapsed skipped, means a hide goes straight from
                // expanded to hidden without a half-height stop.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });
        return dialog;
    }
}
