/*
 * Shows the restaurant profile held by CredentialManager and lets the merchant edit the name,
 * phone, discount, logo and banner. A logo or banner passes from the crop screen to
 * onActivityResult, then uploadImage, then the view model's upload; each uploaded URL waits in
 * restaurantRequest until submit. isLogoSelected, set by whichever edit button was tapped, decides
 * which slot a crop, its preview and its URL belong to. Submit checks the form, fills
 * restaurantRequest and sends it. The response observer saves any returned profile and refills the
 * form from it.
 */
package bd.com.evaly.efoodmerchant.ui.restaurantInfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.FragmentRestaurantInfoBinding;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;
import bd.com.evaly.efoodmerchant.models.restaurant.RestaurantRequest;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;
import bd.com.evaly.efoodmerchant.utils.Utils;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

public class RestaurantInfoFragment extends Fragment {

    private FragmentRestaurantInfoBinding binding;
    private NavController navController;
    private ViewDialog viewDialog;

    private RestaurantInfoViewModel viewModel;

    private RestaurantModel model;
    /**
     * One request object per view, built in onViewCreated; uploads write their URLs into it, and
     * every submit reuses it.
     */
    private RestaurantRequest restaurantRequest;

    /**
     * True when the pending crop and upload are for the logo, false for the banner.
     */
    private boolean isLogoSelected = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(RestaurantInfoViewModel.class);
        // The crop screen may outlive this fragment's first instance, e.g. across a rotation.
        if (savedInstanceState != null)
            isLogoSelected = savedInstanceState.getBoolean("isLogoSelected");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isLogoSelected", isLogoSelected);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentRestaurantInfoBinding.inflate(inflater, container, false);

        navController = NavHostFragment.findNavController(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        viewDialog = new ViewDialog(getActivity());
        // The form is filled from the stored profile, not fetched; it is replaced only when an
        // update returns data.
        model = CredentialManager.getUserData();
        restaurantRequest = new RestaurantRequest();

        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        loadRestaurantDetails();

        clickListeners();

        liveEvents();

    }

    private void liveEvents(){

        viewModel.getResponseLiveData().observe(getViewLifecycleOwner(), response -> {

            viewDialog.hideDialog();

            if(response.getSuccess()){
                ToastUtils.show("Restaurant information has been updated");
            } else{
                ToastUtils.show("Couldn't update restaurant information");
            }

            // A returned profile replaces the stored one and refills the form. The empty response
            // that failures post carries none, so the form keeps what was typed.
            if(response.getData() != null) {
                model = response.getData();
                CredentialManager.saveUserData(model);
                loadRestaurantDetails();
            }

        });

        viewModel.getImageResponse().observe(getViewLifecycleOwner(), image -> {

            viewDialog.hideDialog();

            // Null stands for any upload failure. The preview stays on screen, but no URL goes
            // into the request, so submit falls back to the stored image.
            if(image == null){
                ToastUtils.show("Couldn't uplaod image");
                return;
            }

            // isLogoSelected still holds the choice made when the crop started, and
            // onSaveInstanceState keeps it across recreation.
            if(isLogoSelected){
                ToastUtils.show("Restaurant logo has been uploaded");
                restaurantRequest.setLogo(image.getUrl());
            }
            else{
                ToastUtils.show("Restaurant banner has been uploaded");
                restaurantRequest.setBanner(image.getUrl());
            }

        });

    }

    private void clickListeners(){
        binding.editLogo.setOnClickListener(v -> {
            isLogoSelected = true;
            // Started with this fragment as the target, so the crop result arrives in
            // onActivityResult below; logo crops are square.
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle("Select restaurant logo")
                    .setFixAspectRatio(true)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setCropMenuCropButtonTitle("Done")
                    .setAspectRatio(1,1)
                    .setRequestedSize(400, 400)
                    .setCropMenuCropButtonIcon(R.drawable.ic_done_all_black_24dp)
                    .start(requireActivity(), this);
        });

        binding.editCover.setOnClickListener(v -> {
            isLogoSelected = false;
            // Banner crops are fixed at 2:1, which matches the requested 1000 by 500 size.
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle("Select restaurant banner")
                    .setFixAspectRatio(true)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setCropMenuCropButtonTitle("Done")
                    .setAspectRatio(2,1)
                    .setRequestedSize(1000, 500)
                    .setCropMenuCropButtonIcon(R.drawable.ic_done_all_black_24dp)
                    .start(requireActivity(), this);
        });


        binding.submit.setOnClickListener(v -> {
            String name = binding.name.getText().toString().trim();
            String phone = binding.phone.getText().toString().trim();
            String discountType = binding.discountType.getText().toString().trim().toLowerCase();
            String discount = binding.discount.getText().toString().trim();
            String cap = binding.discountCap.getText().toString().trim();

            String errorMessage = null;

            // These are minimum lengths only: a 4-character name such as "Cafe" is refused, while
            // "Pizza" with 5 passes. A phone needs at least 10 characters, and only the first
            // failing check is shown.
            if(name.length() < 5){
                errorMessage = "Please enter restaurant name";
            } else if(phone.length() < 10){
                errorMessage = "Please enter phone number";
            }

            if(errorMessage != null){
                ToastUtils.show(errorMessage);
                return;
            }

            // Blank discount or cap fields are sent as "0" rather than as empty text.
            if(discount.trim().length() == 0)
                discount = "0";

            if(cap.trim().length() == 0)
                cap = "0";

            restaurantRequest.setName(name);
            restaurantRequest.setPhone(phone);
            // The type was lowercased above, so "None" becomes "none". That is sent as a null
            // type, with discount and cap both "0".
            restaurantRequest.setDiscountType(discountType.equals("none") ? null : discountType);

            // Percentage sends both discount and cap. Flat sends only the discount, so the request
            // keeps whatever cap it already held. Any other type text sets neither.
            if(discountType.equals("percentage")){
                restaurantRequest.setDiscount(discount);
                restaurantRequest.setDiscountCap(cap);
            }
            else if(discountType.equals("flat")){
                restaurantRequest.setDiscount(discount);
            }
            else if(discountType.equals("none")){
                restaurantRequest.setDiscount("0");
                restaurantRequest.setDiscountCap("0");
            }

            // Slots not uploaded during this visit fall back to the stored profile's logo and
            // banner.
            if(restaurantRequest.getBanner() == null)
                restaurantRequest.setBanner(model.getBanner());
            if(restaurantRequest.getLogo() == null)
                restaurantRequest.setLogo(model.getLogo());

            viewModel.updateRestaurantInfo(restaurantRequest);

            // The response observer hides this dialog, and it fires for success, failure and a
            // failed auth alike.
            viewDialog.showDialog();

        });
    }

    private void loadRestaurantDetails(){

        binding.name.setText(model.getName());
        binding.phone.setText(model.getPhone());

        Glide.with(binding.logo).load(model.getLogo()).placeholder(R.drawable.fafafa_round).into(binding.logo);
        Glide.with(binding.cover).load(model.getBanner()).placeholder(R.drawable.fafafa_round).into(binding.cover);

        // Example: type "percentage" with discount 10 and cap 50 shows both fields and the cap
        // holder. "flat" with discount 0 and cap 0 is shown as "None", with the inputs hidden.
        if(model.getDiscountType() != null && !model.getDiscountType().equals("none")){
            binding.discountInputHolder.setVisibility(View.VISIBLE);
            binding.discountType.setText(Utils.capitalize(model.getDiscountType()));
            // A zero discount leaves the field blank, while a zero cap shows "0".
            if(model.getDiscount() > 0)
                binding.discount.setText(Utils.formatPrice(model.getDiscount()));
            else
                binding.discount.setText("");

            if(model.getDiscountCap() > 0)
                binding.discountCap.setText(Utils.formatPrice(model.getDiscountCap()));
            else
                binding.discountCap.setText("0");


            if(model.getDiscount() == 0 && model.getDiscountCap() == 0){
                binding.discountType.setText("None");
                binding.discountInputHolder.setVisibility(View.GONE);
            }

            if(model.getDiscountType().equals("percentage")){
                binding.restaurantCapHolder.setVisibility(View.VISIBLE);
            } else{
                binding.restaurantCapHolder.setVisibility(View.GONE);
            }

        } else{
            binding.discountInputHolder.setVisibility(View.GONE);
        }

        binding.vat.setText(String.format("%s", model.getTax()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only crop results are handled; a cancelled crop returns neither OK nor the error code,
        // so it is ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {

                Uri resultUri = result.getUri();
                uploadImage(resultUri);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                ToastUtils.show("Couldn't crop image");
            }
        }
    }

    private void uploadImage(Uri resultUri) {
        // Stops when the fragment is detached, since Glide is bound to the activity here.
        if(getActivity() == null) return;

        // Glide loads the cropped file's URI into a Bitmap, and that bitmap is what the view model
        // uploads.
        Glide.with(getActivity()).asBitmap().load(resultUri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                viewModel.uploadImage(bitmap);
                viewDialog.showDialog();

                if(getActivity() != null){
                    // The crop is previewed right away from the local bitmap, before the upload
                    // answers; a failed upload leaves this preview in place.
                    Glide.with(getActivity()).load(bitmap).into(isLogoSelected ? binding.logo : binding.cover);
                }

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

        });

    }
}
