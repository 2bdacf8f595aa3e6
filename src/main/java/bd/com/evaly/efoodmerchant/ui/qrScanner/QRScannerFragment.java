/*
 * Scans or accepts a typed invoice code and, once the user confirms, asks the view model to mark
 * that order as handed over. Camera reads arrive through onQRCodeRead and button taps through the
 * click listener. Both go to validateQRCode, which stores the code in invoiceId and opens the
 * confirm dialog. The view model's success and error events hide the loading dialog and reopen the
 * resultFromBarcodeScanner gate. Success then navigates to order details with the stored
 * invoiceId. The reader view is inflated only when camera permission is held, either at view
 * creation or from the permission result.
 */
package bd.com.evaly.efoodmerchant.ui.qrScanner;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.efoodmerchant.AppController;
import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.FragmentQrScannerBinding;
import bd.com.evaly.efoodmerchant.utils.ViewDialog;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.android.material.snackbar.Snackbar;
import com.shashank.sony.fancytoastlib.FancyToast;

public class QRScannerFragment extends Fragment implements QRCodeReaderView.OnQRCodeReadListener {

    private FragmentQrScannerBinding binding;
    private NavController navController;
    private QRCodeReaderView qrCodeReaderView;
    /**
     * Request code that onRequestPermissionsResult checks to recognise the camera request.
     */
    private static final int MY_PERMISSION_REQUEST_CAMERA = 0;
    private View rootView;
    private MediaPlayer mediaPlayer;
    private QRScannerViewModel viewModel;
    private ViewDialog dialog;
    /**
     * Gate that lets only one confirm dialog be open at a time: cleared when a valid code opens
     * the dialog, set again when the dialog is turned down or closed, or when the hand-over it
     * confirmed has finished.
     */
    private boolean resultFromBarcodeScanner = true;
    /**
     * Code of the last valid scan or entry; gotoOrderDetails reads it after the hand-over
     * succeeds, and the closed gate keeps it from changing while that hand-over is on its way.
     */
    private String invoiceId;

    /**
     * Kept so onStop can dismiss the confirm dialog; each valid code replaces it with a new one.
     */
    private Dialog handoverDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One player serves the fragment's whole life: it is started on every read and released in
        // onDestroy.
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.beep);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentQrScannerBinding.inflate(inflater, container, false);

        viewModel = new ViewModelProvider(this).get(QRScannerViewModel.class);

        navController = NavHostFragment.findNavController(this);

        dialog = new ViewDialog(getActivity());

        // Must run after binding is set, since the reader is inflated into
        // binding.qrReaderViewFrame.
        startQRCodeReader();

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        subscribeLiveData();
        setClickListener();
    }

    private void setClickListener(){
        // Typed codes pass through the same check and gate as scanned ones, tagged "app_input"
        // instead of "app_qr".
        binding.btnNext.setOnClickListener(v -> validateQRCode(binding.etQrCode.getText().toString(), "app_input"));
    }


    private void subscribeLiveData(){
        viewModel.onOrderStatusUpdateSuccess.observe(getViewLifecycleOwner(), message -> {

            // Hand-over done: reopen the gate so a later code can be confirmed, then leave for the
            // order details.
            resultFromBarcodeScanner = true;
            dialog.hideDialog();

            FancyToast.makeText(getContext(), AppController.getmContext().getString(R.string.successfully_handed_over), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();

            gotoOrderDetails();

        });

        viewModel.onOrderStatusUpdateError.observe(getViewLifecycleOwner(), message -> {
            // Puts the cursor at the end of the code left in the field, so the user can correct it
            // and retry with the button.
            binding.etQrCode.setSelection(binding.etQrCode.length());
            resultFromBarcodeScanner = true;
            dialog.hideDialog();
            FancyToast.makeText(getContext(), message, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        });

        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }

    private void gotoOrderDetails() {

        Bundle bundle = new Bundle();
        //ORDER DETAILS FRAGMENT
        bundle.putString("invoice", invoiceId);
        bundle.putString("from", "efood");
        // Uses the action id directly with a bundle, because QRScannerFragmentDirections builds
        // this action without arguments.
        NavHostFragment.findNavController(this).navigate(R.id.action_QRScannerFragment_to_orderDetailsFragment, bundle);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void startQRCodeReader(){
        // Without the permission nothing is inflated here; onRequestPermissionsResult inflates the
        // reader once the user grants it.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initQRCodeReaderView();

        } else {
            requestCameraPermission();
        }
    }

    public void initQRCodeReaderView() {
        // With attachToRoot true, inflate returns the frame itself, so the lookup below searches
        // the frame that now holds the reader.
        View content = getActivity().getLayoutInflater().inflate(R.layout.qr_reader_view, binding.qrReaderViewFrame, true);

        qrCodeReaderView = content.findViewById(R.id.qr_reader_view);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setQRDecodingEnabled(true);
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setTorchEnabled(true);
        qrCodeReaderView.setFrontCamera();
        qrCodeReaderView.setBackCamera();
    }


    private void requestCameraPermission() {

        // True when the user has turned the request down before. In that case the snackbar stays
        // until OK is tapped, and only then is the system prompt shown; otherwise the request goes
        // out at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    "Camera access is required for QR code scanner.",
                    Snackbar.LENGTH_INDEFINITE).setAction("OK", view -> {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSION_REQUEST_CAMERA);
            }).show();
        } else {

            Snackbar.make(getActivity().findViewById(android.R.id.content), "Requesting camera permission. Required for QR code scanner.",
                    Snackbar.LENGTH_SHORT).show();
            requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSION_REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Anything but exactly one granted result counts as denied and leaves the frame empty.
        // That includes the empty array a cancelled request returns.
        if (requestCode == MY_PERMISSION_REQUEST_CAMERA && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Camera permission was granted. Now you can scan QR code",
                    Snackbar.LENGTH_SHORT).show();
            initQRCodeReaderView();
        } else {
            Snackbar.make(getActivity().findViewById(android.R.id.content), "Camera permission request was denied, Can't able to start QR scan",
                    Snackbar.LENGTH_SHORT).show();
        }
    }


    /**
     * The reader can report the same code many times while it stays in view; the flag in
     * validateQRCode drops repeats while the dialog is open or its hand-over is on its way.
     */
    @Override
    public void onQRCodeRead(String text, PointF[] points) {

        // Beeps on every read, repeats included, even when the gate then drops the code.
        mediaPlayer.start();

        validateQRCode(text, "app_qr");

    }

    private void validateQRCode(String invoiceId, String source){

        // Valid means the text contains "EVF" and is exactly 13 characters long; "EVF1234567890"
        // passes, while "EVF123" fails on length. The gate must also be open.
        if(resultFromBarcodeScanner && (invoiceId.contains("EVF") && invoiceId.length() == 13)){
            this.invoiceId = invoiceId;
            binding.etQrCode.setText(invoiceId);

            // Closing the gate before the dialog is shown stops later reads of the same code from
            // opening a second dialog.
            resultFromBarcodeScanner = false;
            showHandOverDialog(invoiceId, source);
        }

        // Only an invalid code seen while the gate is open gets the error toast. A valid code has
        // just closed the gate, and while a dialog or a hand-over is pending every code, valid or
        // not, is dropped silently.
        if(!(invoiceId.contains("EVF") && invoiceId.length() == 13) && resultFromBarcodeScanner){
            FancyToast.makeText(getContext(),
                    getString(R.string.invalid_invoice_id),
                    FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        }
    }

    /**
     * Called only when the gate has just been closed; the dialog's buttons and its dismiss
     * listener decide when it reopens.
     */
    public void showHandOverDialog(String invoiceId, String source){

        // Built per call so the confirm button hands over the invoice just scanned
        handoverDialog = new AlertDialog.Builder(getContext(), R.style.todoDialogLight)
                .setMessage("Are you sure to hand over the food?")
                .setNegativeButton(android.R.string.no, (dialogInterface, which) -> {
                    resultFromBarcodeScanner = true;
                    dialogInterface.dismiss();
                })
                .setPositiveButton(android.R.string.yes, (dialogInterface, which) -> {

                    dialog.showDialog();
                    dialogInterface.dismiss();
                    // Scanning stays off while the loading dialog shown above is up; the
                    // request's result turns it back on.
                    viewModel.handOverFood(invoiceId, source);

                })
                .setOnDismissListener(dialogInterface -> resultFromBarcodeScanner = !dialog.isShowing())
                .create();

        // The dismiss listener reopens the gate only when dialog.isShowing() is false. So
        // cancelling, or the dismissal in onStop, reopens scanning, while confirming leaves it
        // closed until the request answers.
        handoverDialog.show();

    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismissing here runs the dismiss listener, so leaving the screen with the dialog open
        // reopens the gate, unless a hand-over is loading.
        if(handoverDialog != null)
            handoverDialog.dismiss();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player made in onCreate; it is null only if MediaPlayer.create failed.
        if (mediaPlayer != null)
            mediaPlayer.release();
    }
}
