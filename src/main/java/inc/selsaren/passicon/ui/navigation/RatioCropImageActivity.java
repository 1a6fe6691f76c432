/*
 * Hosts a crop screen that reads a source image URI and CropImageOptions from the intent's extras
 * bundle. It loads the image into a CropImageView, or launches an image picker when no source is
 * given. The user can rotate, flip and crop through the action bar menu. Every result goes out
 * through setResult(Uri, Exception, int), which builds a CropImage.ActivityResult, adds the chosen
 * ratio and finishes the activity. Load and crop callbacks reach the activity only between onStart
 * and onStop, when the listeners are attached.
 */
package inc.selsaren.passicon.ui.navigation;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropImageView.OnSetImageUriCompleteListener;

import inc.selsaren.passicon.core.CoreActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.AppLog;
import unnamed.CropResultCallback;
import androidx.core.content.ContextCompat;
import unnamed.CropIds;
import unnamed.CropImageInput;
import unnamed.LayoutResources2;
import unnamed.MenuIds;
import com.canhub.cropper.CropImageView.OnCropImageCompleteListener;
import unnamed.Ratio11ClickListener;
import unnamed.Ratio34ClickListener;
import unnamed.RatioCropClickListener;
import unnamed.ResourceIds;
import androidx.activity.result.ActivityResultLauncher;

public class RatioCropImageActivity extends CoreActivity implements OnCropImageCompleteListener, OnSetImageUriCompleteListener {

    /**
     * The crop image view library widget used in the activity
     */
    public CropImageView cropImageView;
    /**
     * The source image URI to crop
     */
    public Uri sourceUri;

    /**
     * the options that were set for the crop image
     */
    public CropImageOptions cropOptions;

    /**
     * Extra key under which setResult returns cropRatio to the caller.
     */
    public static final String CROP_RATIO = "CROP_IMAGE_RATIO";
    /**
     * Starts at 11 and is sent back with every result. The three ratio buttons' listeners are
     * given this activity.
     */
    public int cropRatio = 11;

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the activity result API requires. Picker results go to
     * CropResultCallback.
     */
    public final ActivityResultLauncher imagePickerLauncher = registerForActivityResult(new CropImageContract(), new CropResultCallback(this));

    // Tint menu item icons.
    public static void tintMenuIcon(Menu menu, int itemId, int color) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            Drawable drawable = item.getIcon();
            if (drawable != null) {
                try {
                    // mutate keeps the color filter from changing other users of the same
                    // drawable. Any failure is only logged, and the icon stays as it was.
                    drawable.mutate();
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    item.setIcon(drawable);
                } catch (Exception ex) {
                    Log.w("AIC", "Failed to update menu item color", ex);
                }
            }
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(LayoutResources2.activity_ratio_crop_image);

        // Without the extras bundle there is nothing to crop, so the activity finishes at once
        // as cancelled.
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        if (bundle == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        if (bundle.getString("RequestCropFromActivity") != null) {

            String fromActivity = bundle.getString("RequestCropFromActivity");

            if (fromActivity != null) {

                // When BasicProfileActivity requests the crop, the ratio selector is hidden, so
                // only the default ratio applies.
                if (fromActivity.equals("BasicProfileActivity")) {

                    findViewById(ResourceIds.layout_ratio).setVisibility(View.GONE);
                }
            }
        }

        findViewById(ResourceIds.v_ratio11).setOnClickListener(new Ratio11ClickListener(this));
        findViewById(ResourceIds.v_ratio34).setOnClickListener(new Ratio34ClickListener(this));
        findViewById(ResourceIds.v_ratio43).setOnClickListener(new RatioCropClickListener(this));

        cropImageView = findViewById(CropIds.cropImageView);
        // On API 33 and above the typed getParcelable is used. Older versions fall back to the
        // untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sourceUri = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE", Uri.class);
        } else {
            sourceUri = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cropOptions = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS", CropImageOptions.class);
        } else {
            cropOptions = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        }
        // The image is loaded or the picker launched only on first creation. A recreation with
        // saved state does neither again.
        if ((savedInstanceState == null)) {
            // A null URI and Uri.EMPTY both count as no source, and both open the picker.
            if (sourceUri != null && !sourceUri.equals(Uri.EMPTY)) {
                cropImageView.setImageUriAsync(sourceUri);
            } else {
                startImagePicker();
            }
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the crop view is reset to fill its parent in both
        // dimensions.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cropImageView.setLayoutParams(params);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Attached here and removed in onStop, so load and crop callbacks are delivered only while
        // the activity is started.
        cropImageView.setOnSetImageUriCompleteListener(this);
        cropImageView.setOnCropImageCompleteListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        cropImageView.setOnSetImageUriCompleteListener(null);
        cropImageView.setOnCropImageCompleteListener(null);
    }

    /** Create the options menu to use in the action bar */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.crop_image_menu, menu);

        if (!cropOptions.allowRotation) {
            menu.removeItem(CropIds.ic_rotate_left_24);
            menu.removeItem(CropIds.ic_rotate_right_24);
        }

        if (!cropOptions.allowFlipping) {
            menu.removeItem(CropIds.ic_flip_24);
        }

        if (cropOptions.cropMenuCropButtonTitle != null) {
            menu.findItem(CropIds.crop_image_menu_crop).setTitle(cropOptions.cropMenuCropButtonTitle);
        }

        // Stays null when no crop icon is configured or loading it failed. It then keeps the crop
        // item out of the tinting below.
        Drawable cropIcon = null;
        try {
            if (cropOptions.cropMenuCropButtonIcon != 0) {
                cropIcon = ContextCompat.getDrawable(this, cropOptions.cropMenuCropButtonIcon);
                MenuItem cropMenuItem = menu.findItem(CropIds.crop_image_menu_crop);
                cropMenuItem.setIcon(cropIcon);
            }
        } catch (Exception e) {
            Log.w("AIC", "Failed to read menu crop drawable", e);
        }

        // Let's tint the icons, too..
        int iconColorForFilter = cropOptions.activityMenuIconColor;
        // A color of 0 means no tint, and every icon keeps its own color.
        if (iconColorForFilter != 0) {
            tintMenuIcon(menu, CropIds.ic_rotate_left_24, iconColorForFilter);
            tintMenuIcon(menu, CropIds.ic_rotate_right_24, cropOptions.activityMenuIconColor);
            tintMenuIcon(menu, CropIds.ic_flip_24, cropOptions.activityMenuIconColor);

            if (cropIcon != null) {
                tintMenuIcon(menu, CropIds.crop_image_menu_crop, cropOptions.activityMenuIconColor);
            }
        }
        return true;
    }

    @Override
    public boolean onHandleBackPressed() {

        // If the base class did not consume back, the crop is cancelled. Back
        // is always reported as handled.
        if (super.onHandleBackPressed() == false) {
            setResult(RESULT_CANCELED);
            finish();
        }
        return true;
    }

    /** Handle selection of menu items */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The crop button writes the bitmap here on the calling thread and finishes through
        // setResult. It does not wait for onCropImageComplete.
        if (item.getItemId() == CropIds.crop_image_menu_crop) {
            if (cropOptions.noOutputImage) {
                // With noOutputImage set, the result carries no URI and no error, so it returns as
                // RESULT_OK.
                setResult(null, null, 1);
            } else {
                Uri outputUri = cropOptions.customOutputUri;
                // Without a custom output URI a temp file is made in the cache directory. Its
                // extension follows the format: JPEG gives .jpg, PNG gives .png and any other
                // format gives .webp. If the file cannot be made, false is returned and the
                // activity stays open.
                if (outputUri == null || outputUri.equals(Uri.EMPTY)) {
                    try {
                        String ext =
                                cropOptions.outputCompressFormat == Bitmap.CompressFormat.JPEG
                                        ? ".jpg"
                                        : cropOptions.outputCompressFormat == Bitmap.CompressFormat.PNG
                                        ? ".png"
                                        : ".webp";
                        outputUri = Uri.fromFile(File.createTempFile("cropped", ext, getCacheDir()));
                    } catch (IOException e) {
                        AppLog.e("Failed to create temp file for output image", e);
                        return false;
                    }
                }

                final Bitmap croppedImage = cropImageView.getCroppedImage();
                // When no cropped bitmap is available, a result with a null URI and no error is
                // returned.
                if (croppedImage != null) {

                    try (OutputStream outputStream =
                                 getContentResolver().openOutputStream(outputUri)) {
                        // The bitmap is compressed only when the resolver gives a stream. In
                        // either case the call below reports outputUri.
                        if (outputStream != null) {
                            croppedImage.compress(
                                    cropOptions.outputCompressFormat,
                                    cropOptions.outputCompressQuality,
                                    outputStream);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A write failure is returned as the error, which makes the result code
                        // 204.
                        setResult(null, e, 1);
                        return true;
                    }
                    setResult(outputUri, null, 1);
                } else {
                    setResult(null, null, 1);
                }
            }
        } else if (item.getItemId() == CropIds.ic_rotate_left_24) {
            // Left rotation uses the negated step, so a rotationDegrees of 90 turns the image by
            // -90.
            cropImageView.rotateImage(-cropOptions.rotationDegrees);
        } else if (item.getItemId() == CropIds.ic_rotate_right_24) {
            cropImageView.rotateImage(cropOptions.rotationDegrees);
        } else if (item.getItemId() == CropIds.ic_flip_24_horizontally) {
            cropImageView.flipImageHorizontally();
        } else if (item.getItemId() == CropIds.ic_flip_24_vertically) {
            cropImageView.flipImageVertically();
        } else if (item.getItemId() == android.R.id.home) {
            // The up arrow cancels the crop just as back does.
            setResult(RESULT_CANCELED);
            finish();
        } else {
            // Items not handled here go to the superclass, whose return value is passed on.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * On load image complete successfully apply the initial crop rect and rotation; if there is an
     * error set it on result for returning to caller.
     */
    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        if (error == null) {
            if (cropOptions.initialCropWindowRectangle != null) {
                cropImageView.setCropRect(cropOptions.initialCropWindowRectangle);
            }
            // Any initialRotation above -1 is applied, so 0 is also set explicitly.
            if (cropOptions.initialRotation > -1) {
                cropImageView.setRotatedDegrees(cropOptions.initialRotation);
            }
        } else {
            // A failed load ends the activity at once with the error in its result.
            setResult(null, error, 1);
        }
    }

    /**
     * On crop image complete, return the crop result to the caller.
     */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // The sample size from the library's crop result is passed through unchanged.
        setResult(result.getUriContent(), result.getError(), result.getSampleSize());
    }

    /** Result with the URI of the cropped image, null if failed. */
    public final void setResult(Uri uri, Exception error, int sampleSize) {
        // RESULT_OK when there is no error, and 204 otherwise.
        int resultCode = error == null ? RESULT_OK : 204;
        // Besides the output URI, the result holds the view's current state: source URI, crop
        // points, crop rectangle, rotation and whole image rectangle.
        CropImage.ActivityResult result =
                new CropImage.ActivityResult(
                        cropImageView.getImageUri(),
                        uri,
                        error,
                        cropImageView.getCropPoints(),
                        cropImageView.getCropRect(),
                        cropImageView.getRotatedDegrees(),
                        cropImageView.getWholeImageRect(),
                        sampleSize);
        Intent intent = new Intent();
        // The launching intent's extras are copied back, so the caller gets its own extras along
        // with the crop result and the ratio.
        intent.putExtras(this.getIntent());
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", result);
        intent.putExtra(CROP_RATIO, cropRatio);
        setResult(resultCode, intent);
        // Each call ends the activity, so nothing after a setResult call can still use the screen.
        finish();
    }

    public void startImagePicker() {
        // The picker gets a null source and fresh default CropImageOptions, not this activity's
        // cropOptions. Its result goes to CropResultCallback.
        CropImageInput input = new CropImageInput(null, new CropImageOptions());
        imagePickerLauncher.launch(input);
    }
}
