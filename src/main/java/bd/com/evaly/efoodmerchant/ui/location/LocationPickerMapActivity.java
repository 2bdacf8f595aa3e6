/*
 * Lets a merchant pick a point on a Google map and save it, with typed text, as the restaurant's
 * address. When location permission is held, onCreate sets up the map fragment, the Places client
 * and the fused location client, then centres the camera on the saved restaurant, the device or
 * Dhaka. Each time the camera stops, onCameraIdle stores the centre in mLastKnownLocation and
 * starts a FetchAddressTask, whose text comes back through onTaskCompleted into the address field.
 * Typing in the search box runs a delayed Places autocomplete; tapping a suggestion fetches its
 * coordinates and animates the camera there. The select button checks the inputs, asks for
 * confirmation and sends the address and centre point to the server.
 */
package bd.com.evaly.efoodmerchant.ui.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.apiHelper.ApiHelper;
import bd.com.evaly.efoodmerchant.databinding.ActivityMapsBinding;
import bd.com.evaly.efoodmerchant.listener.ResponseListenerAuth;
import bd.com.evaly.efoodmerchant.manager.CredentialManager;
import bd.com.evaly.efoodmerchant.models.CommonDataResponse;
import bd.com.evaly.efoodmerchant.models.RestaurantModel;
import bd.com.evaly.efoodmerchant.models.address.AddressRequest;
import bd.com.evaly.efoodmerchant.models.address.MyAddress;
import bd.com.evaly.efoodmerchant.ui.BaseActivity;
import bd.com.evaly.efoodmerchant.ui.location.search.SearchAddressController;
import bd.com.evaly.efoodmerchant.utils.AppConstants;
import bd.com.evaly.efoodmerchant.utils.ToastUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.Arrays;
import java.util.List;

public class LocationPickerMapActivity extends BaseActivity
        implements OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnCameraIdleListener,
        FetchAddressTask.OnTaskCompleted {


    /**
     * Public, static and not final, so any class can read or change this request code.
     */
    public static int PLACE_PICKER_REQUEST = 1001;
    private static final String TAG = "MapsActivity";
    private GoogleMap mMap;
    /**
     * Zoom level shared by moveCamera and animateCamera, so a search result and the start position
     * open at the same scale.
     */
    private static final int DEFAULT_ZOOM = 17;

    private FusedLocationProviderClient mFusedLocationProviderClient;

    // Fallback location (Dhaka, Bangladesh) used when no last known location is available.
    private final LatLng mDefaultLocation = new LatLng(AppConstants.DHAKA_LAT, AppConstants.DHAKA_LONG);
    /**
     * Point that the select button submits. It stays null until getDeviceLocation or onCameraIdle
     * sets it, and the button refuses to continue while it is null.
     */
    private Location mLastKnownLocation;


    //UI elements
    private LinearLayout bottomSheet;
    private TextView btnGetLocation;
    private ActivityMapsBinding binding;


    private PlacesClient placesClient;
    private SearchAddressController searchAddressController;
    /**
     * Debounce delay in milliseconds between the last keystroke and the autocomplete request.
     */
    private static final long AUTO_COMPLETE_DELAY = 300;
    /**
     * Created in setSearchEditOnTextListener; the text watcher uses it to post and cancel delayed
     * search messages.
     */
    private Handler handler;
    private TextView txtAddress;
    private BottomSheetBehavior sheetBehavior;
    /**
     * Latest reverse-geocoded text from onTaskCompleted; getLocationInformation returns it to the
     * caller.
     */
    private String selectedAddress;
    private MyAddress editAddress;


    //Location permission
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context or null permission list skips the loop and returns true, as does an empty
        // list.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    int PERMISSION_ALL = 1;
    String[] PERMISSIONS = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Sets or clears the given bits in the window flags. Example: with flags 0b0110 and bits
     * 0b0010, on gives 0b0110 and off gives 0b0100.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // findViews runs before updateViews; both attach a click listener to btnSelectLocation, so
        // the one in updateViews is the one that stays.
        findViews();
        updateViews();
        setupRecyclerViewAdapter();
        setSearchEditOnTextListener();
        setStatusBarColor();
        // The map, Places client and location lookup are set up only on this path, so without
        // permission placesClient and mMap stay null.
        checkForPermission();
        setBottomSheet();
        getArguments();
    }

    private void getArguments() {
        // editAddress stays null unless the caller passed a MyAddress under "selected_address".
        if (getIntent().getParcelableExtra("selected_address") != null)
            editAddress = getIntent().getParcelableExtra("selected_address");
    }

    private void updateViews() {
        binding.txtAddress.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.txtAddress.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // This replaces the listener findViews set on the same view, so the button saves to the
        // server here and does not return a result to the caller.
        binding.btnSelectLocation.setOnClickListener(view -> {
            // Trimmed text must be at least 10 characters; for example "Road 5" (6) is rejected
            // and "House 12, Road 5" passes.
            if (binding.txtAddress.getText().toString().trim().length() < 10) {
                ToastUtils.show("Please enter correct address");
                return;
            }
            if (mLastKnownLocation == null) {
                ToastUtils.show("Please select a location");
                return;
            }
            new AlertDialog.Builder(LocationPickerMapActivity.this, R.style.todoDialogLight)
                    .setMessage("Are you sure to update restaurant address?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        ToastUtils.show("Updating address...");
                        updateRestaurantAddress();
                    }).show();
        });
        // Clearing the field also fires the text watcher, which schedules another search; this
        // hides the list and the clear icon and drops focus.
        binding.clear.setOnClickListener(v -> {
            binding.etSearchAddress.setText("");
            binding.etSearchAddress.clearFocus();
            binding.recycleAddress.setVisibility(View.GONE);
            binding.clear.setVisibility(View.GONE);
        });
    }

    private void setupRecyclerViewAdapter() {
        searchAddressController = new SearchAddressController();
        binding.recycleAddress.setAdapter(searchAddressController.getAdapter());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recycleAddress.setLayoutManager(manager);
        // A tapped suggestion carries only a place id, so its coordinates need a second Places
        // request in getPlaceDetails.
        searchAddressController.setOnAddressClickListener(address -> {
            getPlaceDetails(address.getPlaceId());
        });
    }

    private void setSearchEditOnTextListener() {
        binding.etSearchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is only shown here; only the clear button hides it again.
                if (binding.etSearchAddress.getText().toString().trim().length() > 0) {
                    binding.clear.setVisibility(View.VISIBLE);
                }
                // Removing the pending message before posting a new one means only the last
                // keystroke in a 300 ms burst starts a search; typing "dha" quickly sends one
                // query for "dha".
                handler.removeMessages(TRIGGER_AUTO_COMPLETE);
                handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The callback returns false, so the message also reaches the Handler's own handleMessage
        // after the search starts.
        handler = new Handler(msg -> {
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                binding.progressCircular.setVisibility(View.VISIBLE);
                getPlaceSearchAddress(binding.etSearchAddress.getText().toString());
            }
            return false;
        });
    }

    private static final int TRIGGER_AUTO_COMPLETE = 100;

    private void getPlaceDetails(String placeId) {
        // Only these four fields are asked for; the code uses just LAT_LNG to move the camera.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
        FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, placeFields);
        placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
            Place place = response.getPlace();
            binding.recycleAddress.setVisibility(View.GONE);
            // Animating the camera ends in onCameraIdle, which sets mLastKnownLocation and the
            // address text for the new spot.
            animateCamera(place.getLatLng());
        }).addOnFailureListener((exception) -> {
            // Only ApiException failures are logged; any other failure is ignored.
            if (exception instanceof ApiException) {
                final ApiException apiException = (ApiException) exception;
                Log.e(TAG, "Place not found: " + exception.getMessage());
                final int statusCode = apiException.getStatusCode();
            }
        });
    }

    private void getPlaceSearchAddress(String address) {
        // A new session token is made for every query, so each autocomplete request is its own
        // session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        // Both corners are the Dhaka default point, so the bias rectangle has zero size.
        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(mDefaultLocation.latitude, mDefaultLocation.longitude),
                new LatLng(mDefaultLocation.latitude, mDefaultLocation.longitude));
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setCountries("BD")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(token)
                .setQuery(address)
                .build();
        // placesClient is null when permission was never granted; the spinner shown by the handler
        // is hidden before returning.
        if (placesClient == null) {
            binding.progressCircular.setVisibility(View.GONE);
            return;
        }
        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            binding.progressCircular.setVisibility(View.GONE);
            searchAddressController.setAddressList(response.getAutocompletePredictions());
            // The list is shown only for a non-empty result; an empty result leaves its visibility
            // as it was.
            if (response.getAutocompletePredictions().size() > 0) binding.recycleAddress.setVisibility(View.VISIBLE);
        }).addOnFailureListener((exception) -> {
            binding.progressCircular.setVisibility(View.GONE);
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
            }
        });
    }

    private void setStatusBarColor() {
        // Layout flags draw the content behind the status bar and ask for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The translucent-status flag is cleared so the transparent colour set next is applied.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    private void findViews() {
        bottomSheet = findViewById(R.id.bottom_sheet);
        btnGetLocation = findViewById(R.id.btnSelectLocation);
        txtAddress = findViewById(R.id.txtAddress);

        btnGetLocation.setOnClickListener(view -> {
            // Compares the field's current text with "Current Location"; for any other value the
            // activity returns the chosen address and point.
            if (!txtAddress.getText().equals("Current Location")) {
                getLocationInformation();
            } else
                FancyToast.makeText(this, "Please select a location", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
        });
    }

    private void getLocationInformation() {
        Intent returnIntent = new Intent();
        // Both extras may be null if no camera stop or location lookup has happened yet.
        returnIntent.putExtra("address", selectedAddress);
        returnIntent.putExtra("location", mLastKnownLocation);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void initPlaceClient() {
        // The Places SDK is initialised with the key from resources before the client is created.
        String apiKey = getString(R.string.google_maps_key);
        Places.initialize(getApplicationContext(), apiKey);
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        placesClient = Places.createClient(this);
    }

    private void initMapFragment() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called later, once the map is available; until then mMap is null and
        // camera moves are skipped.
        mapFragment.getMapAsync(this);
    }

    private void checkForPermission() {
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            initMapFragment();
            initPlaceClient();
            pickCurrentPlace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Case 1 matches PERMISSION_ALL, the request code used in checkForPermission.
        switch (requestCode) {
            case 1:
                // Permission is re-checked here rather than read from grantResults; a grant runs
                // the map, places and location setup, and a denial is not asked again.
                if (hasPermissions(this, PERMISSIONS))
                    checkForPermission();
                break;
        }
    }

    /**
     * Manipulates the map when it's available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Padding is 20 pixels on each side, which also shifts the map controls inward.
        mMap.setPadding(20, 20, 20, 20);
        mMap.setOnMarkerDragListener(this);
        // This listener drives the main flow: every camera stop updates the chosen point and
        // address.
        mMap.setOnCameraIdleListener(this);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
    }

    private void moveCamera(LatLng latLng) {
        // Camera calls made before onMapReady are dropped rather than queued.
        if (mMap != null)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
    }

    private void animateCamera(LatLng latLng) {
        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
        }
    }

    private void getDeviceLocation() {
        try {
            Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
            locationResult.addOnSuccessListener(this, location -> {
                // A logged-in restaurant's saved coordinates and address take priority over the
                // device's last location.
                if (CredentialManager.getUserData() != null) {
                    Location lc = new Location("edit");
                    lc.setLatitude(CredentialManager.getUserData().getLatitude());
                    lc.setLongitude(CredentialManager.getUserData().getLongitude());
                    mLastKnownLocation = lc;
                    binding.txtAddress.setText(CredentialManager.getUserData().getAddress());
                    // If the map is not ready yet, this move is skipped; otherwise the camera stop
                    // that follows makes onCameraIdle overwrite the point and address text with
                    // the geocoded camera centre.
                    moveCamera(new LatLng(mLastKnownLocation.getLatitude(),
                            mLastKnownLocation.getLongitude()));
                } else {
                    if (location != null) {
                        mLastKnownLocation = location;
                        getAddress(location);
                        moveCamera(new LatLng(mLastKnownLocation.getLatitude(),
                                mLastKnownLocation.getLongitude()));
                    } else {
                        //Default location (Dhaka)
                        moveCamera(mDefaultLocation);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }


    private void getAddress(Location mLocation) {
        // The result comes back through onTaskCompleted, since this activity is passed as the
        // listener.
        new FetchAddressTask(this, this).execute(mLocation);
    }


    private void pickCurrentPlace() {

        // Only fine location is checked; without it the camera stays where it is and no point is
        // chosen.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            getDeviceLocation();
        }
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    //moved marker
    @Override
    public void onMarkerDragEnd(Marker marker) {
        // The dragged marker's position is geocoded, but mLastKnownLocation is not changed here.
        LatLng newLatLang = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        getAddress(getLocationFromLatLng(newLatLang.latitude, newLatLang.longitude));
    }

    public Location getLocationFromLatLng(double latitude, double longitude) {
        // The provider name is empty; only latitude and longitude are filled in.
        Location mLocation = new Location("");
        mLocation.setLatitude(latitude);
        mLocation.setLongitude(longitude);
        return mLocation;
    }


    @Override
    public void onCameraIdle() {
        // mMap is set because this listener is registered only in onMapReady.
        LatLng centerLatLang = mMap.getCameraPosition().target;
        Location mLocation = new Location("");
        mLocation.setLatitude(centerLatLang.latitude);
        mLocation.setLongitude(centerLatLang.longitude);
        // The camera centre, not the device position, becomes the point that is saved.
        mLastKnownLocation = mLocation;
        getAddress(mLocation);
    }


    @Override
    public void onTaskCompleted(String result) {
        selectedAddress = result;
        // Overwrites whatever the merchant typed in the address field with the geocoded text.
        txtAddress.setText(result);
    }

    private void updateRestaurantAddress() {
        AddressRequest request = new AddressRequest();
        request.setAddress(binding.txtAddress.getText().toString().trim());
        // mLastKnownLocation is set in getDeviceLocation or by onCameraIdle; the button shows no
        // dialog before one of them has run.
        request.setLatitude(mLastKnownLocation.getLatitude());
        request.setLongitude(mLastKnownLocation.getLongitude());
        // The address is stored under the logged-in restaurant's slug; getUserData must be
        // non-null here.
        ApiHelper.updateAddress(CredentialManager.getUserData().getSlug(),
                request, new ResponseListenerAuth<CommonDataResponse<RestaurantModel>, String>() {
                    @Override
                    public void onDataFetched(CommonDataResponse<RestaurantModel> response, int statusCode) {
                        ToastUtils.show("Restaurant address has been successfully updated");
                        // Saving the returned restaurant lets the next getDeviceLocation start
                        // from the new coordinates and address.
                        CredentialManager.saveUserData(response.getData());
                        finish();
                    }

                    @Override
                    public void onFailed(String msg, int statusCode) {
                        // The activity stays open on failure, so the merchant can try again.
                        ToastUtils.show("Couldn't update address");
                    }

                    @Override
                    public void onAuthError(boolean logout) {

                    }
                });
    }


    /**
     * Called last in onCreate; its body is empty.
     */
    private void setBottomSheet() {
    }

}
