/*
 * Signs a user in and admits them only if the access token says they own a restaurant. Phone and
 * password are posted as a username/password form. On a 2xx reply the access token is decoded as a
 * JWT, and its "groups" claim must contain "RestaurantOwner". Only then are the tokens and typed
 * credentials stored and the restaurant list fetched. With at least one restaurant, the first
 * becomes the saved user data, the whole list is stored as JSON, and MainActivity replaces this
 * screen. The layout also has a password visibility toggle and a link to ForgotPasswordActivity.
 */
package bd.com.evaly.efoodmerchant.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.databinding.ActivityLoginNewBinding;
import bd.com.evaly.efoodmerchant.listener.ResponseListener;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;
import bd.com.evaly.efoodmerchant.models.auth.login.LoginResponse;
import bd.com.evaly.efoodmerchant.models.common.CommonSuccessResponse;
import bd.com.evaly.efoodmerchant.ui.main.MainActivity;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.google.gson.Gson;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LoginNewActivity extends AppCompatActivity {

    private ActivityLoginNewBinding binding;
    /**
     * True while the password is shown as plain text; it starts false, so the first tap reveals
     * it.
     */
    private boolean isShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_new);;

        binding.login.setOnClickListener(v -> signInUser());

        binding.ivShowPassword.setOnClickListener(v -> {
            if (!isShowing) {
                isShowing = true;
                // TYPE_CLASS_TEXT alone shows the characters; adding TYPE_TEXT_VARIATION_PASSWORD
                // masks them again.
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.ivShowPassword.setImageResource(R.drawable.ic_visibility_off);
            } else {
                isShowing = false;
                binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                binding.ivShowPassword.setImageResource(R.drawable.ic_visibility);
            }
            // Focus returns to the field and the cursor goes to the end, so with 8 characters
            // typed the next key lands after the 8th.
            binding.etPassword.requestFocus();
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });

        binding.forgetpassword.setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
    }

    /**
     * There is no local validation here; whatever is in the two fields is sent as is.
     */
    public void signInUser() {
        // A new dialog is made for each attempt, and both callbacks hide it if it is still
        // showing.
        ViewDialog dialog = new ViewDialog(this);
        dialog.showDialog();

        HashMap<String, String> form = new HashMap<>();
        form.put("username", binding.etPhoneNumber.getText().toString());
        form.put("password", binding.etPassword.getText().toString());

        ApiHelper.login(form, new ResponseListener<CommonSuccessResponse<LoginResponse>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<LoginResponse> response, int statusCode) {
                if (dialog.isShowing()) dialog.hideDialog();
                // 200, 201 and 202 all count as success; any other code delivered as data is
                // reported as wrong credentials.
                switch (statusCode) {
                    case 200:
                    case 201:
                    case 202:
                        checkUserInformation(response);
                        break;

                    default:
                        FancyToast.makeText(getApplicationContext(), "Incorrect phone number or password. Please try again!", FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                        break;
                }
            }

            @Override
            public void onFailed(String message, int statusCode) {
                if (dialog.isShowing()) dialog.hideDialog();
                FancyToast.makeText(getApplicationContext(), "Error occurred, please try again after few minutes.", FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    private void checkUserInformation(CommonSuccessResponse<LoginResponse> response) {

        // A missing response body stops here silently; the dialog was already hidden by the
        // caller.
        if (response == null || response.getData() == null) return;

        String token = response.getData().getAccessToken();

        try {
            JWT jwt = new JWT(token);
            Map<String, Claim> claims = jwt.getClaims();

            // requireNonNull turns a missing "groups" or "username" claim into a
            // NullPointerException rather than passing a null on.
            String[] groups = Objects.requireNonNull(claims.get("groups")).asArray(String.class);
            String username = Objects.requireNonNull(claims.get("username")).asString();

            // The membership check and the loop test the same role; the loop saves once and then
            // breaks, so duplicate role entries cause no second save.
            if (groups != null && Arrays.asList(groups).contains("RestaurantOwner")) {
                // only restaurant owners may sign in here
                for (String role : groups) {
                    if (role.equals("RestaurantOwner")) {
                        // Credentials are stored before loadRestaurantData runs. The saved user
                        // name is the typed phone number, not the token's username claim.
                        CredentialManager.saveToken(token);
                        CredentialManager.saveRefreshToken(response.getData().getRefresh());
                        CredentialManager.saveUserName(binding.etPhoneNumber.getText().toString());
                        CredentialManager.savePassword(binding.etPassword.getText().toString());
                        loadRestaurantData();
                        break;
                    }

                }
            } else {
                FancyToast.makeText(getApplicationContext(), "No restaurant found under this account", FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        } catch (DecodeException e) {
            FancyToast.makeText(getApplicationContext(), "No restaurant found under this account", FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the signed-in user's restaurants and decides whether to enter the main screen.
     */
    private void loadRestaurantData() {
        ApiHelper.getRestaurantList(new ResponseListenerAuth<CommonDataResponse<List<RestaurantModel>>, String>() {

            @Override
            public void onDataFetched(CommonDataResponse<List<RestaurantModel>> response, int statusCode) {

                // An empty list keeps the user here. For a list of 3, item 0 is saved as user data
                // and all 3 are serialized with Gson into one JSON string.
                if (response.getData().size() > 0) {
                    CredentialManager.saveUserData(response.getData().get(0));
                    CredentialManager.saveRestaurantList(new Gson().toJson(response.getData()));

                    startActivity(new Intent(LoginNewActivity.this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    // Finishing removes the login screen so back does not return to it.
                    finish();
                } else {
                    FancyToast.makeText(getApplicationContext(), "No restaurant found under this account", FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailed(String message, int statusCode) {
                // Failures here only toast; stored credentials stay as saved in
                // checkUserInformation.
                FancyToast.makeText(getApplicationContext(), "Error occurred, please try again after few minutes.", FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean authError) {
            }
        });
    }
}
