/*
 * Collects a phone number and starts the password reset request. The number must be non-empty and
 * exactly 11 characters before the request is sent. A progress dialog is shown while the request
 * runs. On status 200 the returned request id goes to CredentialManager and PasswordActivity opens
 * with the number as the "phone" extra. Every other outcome hides the dialog and shows a toast.
 */
package bd.com.evaly.efoodmerchant.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.auth.AuthResponse;
import bd.com.evaly.efoodmerchant.models.common.CommonSuccessResponse;
import bd.com.evaly.efoodmerchant.ui.auth.password.PasswordActivity;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.shashank.sony.fancytoastlib.FancyToast;

public class ForgotPasswordActivity extends AppCompatActivity {

    /**
     * Read three times: during validation, when building the request, and again for the intent
     * extra, so edits made while the request runs would be picked up.
     */
    private EditText number;
    private TextView reset;
    /**
     * Shown just before resetPassword and hidden in each of the three listener callbacks, so every
     * response path clears it.
     */
    private ViewDialog dialog;
    private ImageView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        number = findViewById(R.id.phone);
        reset = findViewById(R.id.reset);
        close = findViewById(R.id.closeBtn);
        dialog = new ViewDialog(ForgotPasswordActivity.this);

        reset.setOnClickListener(view -> {
            // The empty check comes first so a blank field gets its own message. Otherwise, for
            // example, "0171234567" (10 characters) fails the length test and "01712345678" (11)
            // is sent.
            if (number.getText().toString().equals("")) {
                FancyToast.makeText(getApplicationContext(), "Please enter number", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();

            } else if (number.getText().toString().length() != 11) {
                FancyToast.makeText(getApplicationContext(), "The length of number must be 11", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();

            } else {
                dialog.showDialog();
                resetPassword();
            }
        });

        close.setOnClickListener(view -> onBackPressed());

    }

    private void resetPassword() {
        ApiHelper.forgetPassword(number.getText().toString(), new ResponseListenerAuth<CommonSuccessResponse<AuthResponse>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<AuthResponse> response, int statusCode) {
                dialog.hideDialog();
                // Only 200 counts as success; any other status that reaches onDataFetched shows
                // the server's message instead of navigating.
                if (statusCode == 200) {
                    // The request id is stored before this screen finishes, so it is kept after
                    // the activity is gone.
                    CredentialManager.setRequestId(response.getData().getRequestId());
                    Intent intent = new Intent(ForgotPasswordActivity.this, PasswordActivity.class);
                    intent.putExtra("phone", number.getText().toString());
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so going back from
                    // PasswordActivity does not return here.
                    finish();
                } else
                    FancyToast.makeText(getApplicationContext(), response.getMessage(), FancyToast.LENGTH_SHORT, FancyToast.DEFAULT, false).show();
            }

            @Override
            public void onFailed(String message, int statusCode) {
                dialog.hideDialog();
                // A 400 is treated as an unregistered number; any other failure status gets the
                // generic error string.
                if (statusCode == 400)
                    Toast.makeText(ForgotPasswordActivity.this, "This phone number is not registered yet", Toast.LENGTH_SHORT).show();
                else Toast.makeText(ForgotPasswordActivity.this, R.string.error_occurred, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthError(boolean authError) {
                dialog.hideDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The close button calls this method too, so both simply finish the activity.
        finish();
    }
}
