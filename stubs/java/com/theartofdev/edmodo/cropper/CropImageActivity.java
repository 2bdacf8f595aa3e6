// Stand-in for the Android Image Cropper's crop screen (com.theartofdev.edmodo.cropper), which no
// repository here serves. It has no movable crop window: it lets the user pick an image, cuts the largest centred part of the requested aspect ratio, shrinks
// it to fit the requested size and shows it; the button writes it as a JPEG to the cache and
// returns its file Uri (see CropImage.getActivityResult). The UI is built in code.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends AppCompatActivity {

    private ImageView preview;
    private Uri source;
    private Bitmap cropped;

    private final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri == null) {
                    setResult(RESULT_CANCELED);
                    finish();
                } else {
                    source = uri;
                    crop();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getCharSequenceExtra(CropImage.EXTRA_TITLE) != null)
            setTitle(intent.getCharSequenceExtra(CropImage.EXTRA_TITLE));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // A plain Button stands in for the crop item of the library's options menu, and the
        // library's other menu items (rotate and flip) have no counterpart here.
        Button done = new Button(this);
        CharSequence buttonTitle = intent.getCharSequenceExtra(CropImage.EXTRA_BUTTON_TITLE);
        done.setText(buttonTitle != null ? buttonTitle : "Crop");
        done.setCompoundDrawablesWithIntrinsicBounds(intent.getIntExtra(CropImage.EXTRA_BUTTON_ICON, 0), 0, 0, 0);
        done.setOnClickListener(v -> finishWithCrop());
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // The library, when given no image, opens a chooser that offers camera capture as well as
        // gallery apps; this stub asks only for image content through GetContent.
        if (savedInstanceState == null)
            pickImage.launch("image/*");
    }

    private void crop() {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        if (bitmap == null) {
            finishWithError(new IOException("Not an image: " + source));
            return;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (getIntent().getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
            int x = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 1);
            int y = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 1);
            if ((long) width * y > (long) height * x)
                width = Math.max(1, height * x / y);
            else
                height = Math.max(1, width * y / x);
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);

        int reqWidth = getIntent().getIntExtra(CropImage.EXTRA_REQUESTED_WIDTH, 0);
        int reqHeight = getIntent().getIntExtra(CropImage.EXTRA_REQUESTED_HEIGHT, 0);
        float scale = reqWidth > 0 && reqHeight > 0
                ? Math.min((float) reqWidth / width, (float) reqHeight / height) : 1;
        cropped = scale < 1
                ? Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(width * scale)),
                        Math.max(1, Math.round(height * scale)), true)
                : cut;
        preview.setImageBitmap(cropped);
    }

    private void finishWithCrop() {
        if (cropped == null)
            return;
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)));
            finish();
        } catch (IOException e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Exception error) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, error));
        finish();
    }
}
