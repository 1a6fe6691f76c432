/*
 * Handles two steps of attaching an image to a post. With stage 0 it takes a picked image Uri,
 * prepares a cache file and launches a square crop activity whose output goes to that file. With
 * any other stage it takes the crop result, re-encodes the cropped file as JPEG into a second
 * cache file and shows it in the fragment's preview. Both steps share state through public fields
 * of the fragment, and the second step reads the imageUri the first one set, so stage 0 must run
 * first.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageOptions;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.ui.contents.fragment.WriteContentsFragment;
import inc.selsaren.passicon.ui.navigation.RatioCropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 0 expects a Uri, every other value expects an
     * ActivityResult.
     */
    public final int stage;
    public final WriteContentsFragment fragment;

    public ActivityResultHandler(WriteContentsFragment fragment, int stage) {
        this.stage = stage;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (stage) {
            case 0 -> {
                // Picked image: prepare a temp output file and start cropping
                final Uri uri = (Uri) result;
                if (uri == null) {
                    Toast.makeText(App.getInstance(), StringResources.fail_load_image, Toast.LENGTH_SHORT).show();
                } else {
                    // The same cache file name is reused on every pick, so an earlier crop output
                    // is deleted and recreated empty below.
                    fragment.imageFile = new File(fragment.getActivity().getCacheDir(), "post_image_temp.jpg");

                    if (fragment.imageFile.isFile() && fragment.imageFile.exists()) {
                        fragment.imageFile.delete();
                    }

                    // A failure here is only logged; the crop is still launched with this file's
                    // Uri.
                    try {
                        fragment.imageFile.createNewFile();
                    } catch (IOException e) {
                        AppLog.error(e.toString(), e);
                    }

                    fragment.imageUri = Uri.fromFile(fragment.imageFile);
                    if (fragment.imageUri == null) {
                        Toast.makeText(fragment.getActivity(), StringResources.fail_load_image, Toast.LENGTH_SHORT).show();
                    } else {
                        final CropImageOptions cropImageOptions = new CropImageOptions();
                        cropImageOptions.aspectRatioX = 1;
                        cropImageOptions.aspectRatioY = 1;
                        cropImageOptions.allowFlipping = false;
                        cropImageOptions.fixAspectRatio = true;
                        cropImageOptions.allowCounterRotation = false;
                        // The crop activity writes its result to this Uri, which the second stage
                        // later reads back.
                        cropImageOptions.customOutputUri = fragment.imageUri;

                        final Intent intent = new Intent(fragment.getActivity(), RatioCropImageActivity.class);
                        final Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

                        fragment.mediaLauncher.launch(intent);
                    }
                }
            }
            default -> {
                // Cropped image: re-encode as JPEG and show the preview
                final ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getData() != null) {
                    AppLog.logIntent(activityResult.getData());
                    // Stores the ratio chosen in the crop activity, defaulting to 11 when the
                    // extra is absent.
                    fragment.attachIndex = activityResult.getData().getIntExtra("CROP_IMAGE_RATIO", 11);

                    final Uri attachedUri = fragment.imageUri;
                    final File convertedFile;

                    // Created once and then reused, so each later crop overwrites the same
                    // converted file.
                    if (fragment.attachedImageFile == null) {
                        fragment.attachedImageFile = new File(fragment.getActivity().getCacheDir(), "post_selected_image.jpg");
                    }

                    convertedFile = fragment.attachedImageFile;
                    try {
                        InputStream is = fragment.getActivity().getContentResolver().openInputStream(attachedUri);
                        Bitmap bm = BitmapFactory.decodeStream(is);
                        is.close();

                        // When decoding yields no bitmap, nothing is written and the preview below
                        // is still shown.
                        if (bm != null) {
                            OutputStream fos = new FileOutputStream(convertedFile);
                            // Re-encodes at JPEG quality 80 into the converted file, replacing its
                            // earlier contents.
                            bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                            fos.close();
                        }

                        AppLog.debug(convertedFile + "  / " + convertedFile.length());

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(fragment.getActivity(), StringResources.fail_load_image, Toast.LENGTH_SHORT).show();
                        // Drops the unconverted file, so the post is not sent with it.
                        new PreviewDeleteClickListener(fragment).onClick(null);
                        // Skips the preview update below.
                        return;
                    }

                    fragment.binding.flPreview.setVisibility(View.VISIBLE);
                    fragment.binding.ibSelectImg.setVisibility(View.GONE);
                    // Clearing first makes the ImageView load the image again, since the crop
                    // output Uri is the same on each pass and an unchanged Uri would be skipped.
                    fragment.binding.ivPreview.setImageDrawable(null);
                    fragment.binding.ivPreview.setImageURI(fragment.imageUri);

                }
            }
        }
    }
}
