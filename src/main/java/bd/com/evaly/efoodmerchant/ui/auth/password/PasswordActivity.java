/*
 * Finishes a password reset. The user enters the OTP sent to the phone and a new password; once
 * both are non-empty, setPassword sends them with the phone from the launching intent and the
 * request id held by CredentialManager, behind a progress dialog. Success opens the sign-in screen
 * and closes this one; failure toasts the server's message or a generic one.
 */
package bd.com.evaly.efoodmerchant.ui.auth.password;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.databinding.ActivityPasswordBinding;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.auth.AuthResponse;
import bd.com.evaly.efoodmerchant.models.auth.signup.AuthRequest;
import bd.com.evaly.efoodmerchant.models.common.CommonSuccessResponse;
import bd.com.evaly.efoodmerchant.ui.auth.LoginNewActivity;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Last step of the password reset: the OTP sent to the phone and the new password go to the server
 * with the request id stored by ForgotPasswordActivity.
 */
public class PasswordActivity extends AppCompatActivity {

    private ActivityPasswordBinding binding;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password);

        // Read from the "phone" extra; without it phone is null, the prompt reads "Enter the OTP
        // sent to null" and the request carries a null phone.
        phone = getIntent().getStringExtra("phone");
        binding.phone.setText(String.format("Enter the OTP sent to %s", phone));

        binding.closeBtn.setOnClickListener(v -> onBackPressed());
        binding.submit.setOnClickListener(v -> {
            // The OTP is trimmed so spaces around a pasted code don't matter, while the password
            // is kept exactly as typed.
            String otp = binding.otp.getText().toString().trim();
            String password = binding.password.getText().toString();

            if (otp.equals(""))
                FancyToast.makeText(getApplicationContext(), "Please enter the OTP", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else if (password.equals(""))
                FancyToast.makeText(getApplicationContext(), "Please enter a new password", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else
                setPassword(otp, password);
        });
    }

    private void setPassword(String otp, String password) {
        ViewDialog dialog = new ViewDialog(this);
        dialog.showDialog();

        AuthRequest request = new AuthRequest();
        request.setPhoneNumber(phone);
        // Read when the request is built, so it is whatever request id CredentialManager holds at
        // that moment.
        request.setRequestId(CredentialManager.getRequestId());
        request.setOtp(otp);
        request.setPassword(password);

        ApiHelper.setPassword(request, new ResponseListenerAuth<CommonSuccessResponse<AuthResponse>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<AuthResponse> response, int statusCode) {
                if (dialog.isShowing()) dialog.hideDialog();
                FancyToast.makeText(getApplicationContext(), "Password changed, please sign in with the new password", FancyToast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
                // If LoginNewActivity is already in the task, CLEAR_TOP closes the screens above
                // it and sign-in is shown in their place instead of being stacked on top.
                startActivity(new Intent(PasswordActivity.this, LoginNewActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (dialog.isShowing()) dialog.hideDialog();
                // A null or empty message falls back to the error_occurred string.
                if (message == null || message.equals(""))
                    message = getString(R.string.error_occurred);
                FancyToast.makeText(getApplicationContext(), message, FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                // An auth error only hides the dialog: nothing is retried and no toast appears, so
                // the user can press submit again.
                if (dialog.isShowing()) dialog.hideDialog();
            }
        });
    }
}
