/*
 * Changes the signed-in user's password. The submit button refuses an empty current or new
 * password, then changePassword sends both to the server behind a progress dialog. On success the
 * new password is saved through CredentialManager and the screen closes; on failure a toast shows
 * the server's message or a generic one. An auth error that does not log out resends the same two
 * values.
 */
package bd.com.evaly.efoodmerchant.ui.auth.changePassword;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bd.com.evaly.efoodmerchant.AppController;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.databinding.ActivityChangePasswordBinding;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.auth.signup.AuthRequest;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.google.gson.JsonObject;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Changes the signed-in user's password; a wrong current password shows the server's message.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    private ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.submit.setOnClickListener(v -> {
            // Neither field is trimmed, so only a truly empty field is refused and spaces are sent
            // as part of the password.
            String oldPassword = binding.oldPassword.getText().toString();
            String newPassword = binding.newPassword.getText().toString();

            if (oldPassword.equals(""))
                FancyToast.makeText(getApplicationContext(), "Please enter your current password", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else if (newPassword.equals(""))
                FancyToast.makeText(getApplicationContext(), "Please enter a new password", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else
                changePassword(oldPassword, newPassword);
        });
    }

    private void changePassword(String oldPassword, String newPassword) {
        // Each call builds its own dialog, so a retry after an auth error shows a fresh one once
        // the old one was hidden.
        ViewDialog dialog = new ViewDialog(this);
        dialog.showDialog();

        AuthRequest request = new AuthRequest();
        request.setOldPassword(oldPassword);
        request.setNewPassword(newPassword);

        ApiHelper.changePassword(request, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (dialog.isShowing()) dialog.hideDialog();
                // Saved only after the server accepts the change, so a failed attempt leaves the
                // stored password as it was.
                CredentialManager.savePassword(newPassword);
                FancyToast.makeText(getApplicationContext(), "Password changed successfully", FancyToast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
                // Closes this screen after the toast, returning to whatever started it.
                finish();
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (dialog.isShowing()) dialog.hideDialog();
                // A null or empty message falls back to the error_occurred string rather than
                // showing an empty toast.
                if (message == null || message.equals(""))
                    message = getString(R.string.error_occurred);
                FancyToast.makeText(getApplicationContext(), message, FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                // Hidden before the retry, which opens its own dialog.
                if (dialog.isShowing()) dialog.hideDialog();
                // A refreshed token retries the same change; a session that can't be renewed
                // signs the user out.
                if (logout)
                    AppController.logout(ChangePasswordActivity.this);
                else
                    changePassword(oldPassword, newPassword);
            }
        });
    }
}
