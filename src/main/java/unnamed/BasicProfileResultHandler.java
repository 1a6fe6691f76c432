/*
 * Handles results returned to BasicProfileActivity and fills its profile screen. With kind 0 it
 * takes a picked image URI, re-encodes the image as a JPEG into the activity's temp file, and
 * starts a square crop that writes back over that same file. Any other kind takes an
 * ActivityResult, reads the bitmap from the activity's fileUri and shows it circle-cropped in
 * ivProfile. onResult fills the nickname and photo from loaded user info and wires the screen's
 * listeners. The activity's fileUri, tempImageFile, bitmap, glideManager and binding are state
 * shared with the activity.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;

import com.canhub.cropper.CropImageOptions;

import inc.selsaren.passicon.databinding.ActivityBasicProfileBinding;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity;
import inc.selsaren.passicon.ui.navigation.RatioCropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class BasicProfileResultHandler implements ActivityResultCallback, UserInfoCallback {
    public final BasicProfileActivity activity;
    public final int kind; // 0 = pick image, 1 = crop image

    public BasicProfileResultHandler(BasicProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // Only 0 has its own case; every other kind falls to default, which casts result to
        // ActivityResult.
        switch (kind) {
            case 0: {
                Uri uri = (Uri) result;
                BasicProfileActivity act = activity;
                // A null URI means no image came back, so the user only gets a toast.
                if (uri == null) {
                    Toast.makeText(act, StringResources.fail_load_image, Toast.LENGTH_SHORT).show();
                } else {
                    Uri resultUri = null;
                    try {
                        // Decoding and re-encoding into the activity's temp file gives the cropper
                        // a FileProvider URI that it reads from and, through customOutputUri,
                        // writes back to.
                        InputStream is = act.getContentResolver().openInputStream(uri);
                        Bitmap originalBitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        // decodeStream returns null for data it cannot decode; resultUri then
                        // stays null and the toast below fires.
                        if (originalBitmap == null) {
                            AppLog.d("bitmap == null");
                        } else {
                            act.createTempImageFile();
                            OutputStream os = new FileOutputStream(act.tempImageFile);
                            // Written as JPEG at quality 80; JPEG has no alpha channel, so any
                            // transparency in the picked image is lost.
                            originalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                            os.close();
                            File tempFile = act.tempImageFile;
                            // The authority must match a FileProvider the app declares, or
                            // getUriForFile throws and resultUri stays null.
                            resultUri = FileProvider.getUriForFile(act, "inc.selsaren.passicon.fileprovider", tempFile);
                        }
                    } catch (Exception e) {
                        AppLog.e(e.getMessage(), e);
                    }
                    // fileUri is overwritten even with null, so a failed pick clears any URI left
                    // from an earlier pick.
                    act.fileUri = resultUri;
                    if (act.fileUri == null) {
                        Toast.makeText(act, StringResources.fail_load_image, Toast.LENGTH_SHORT).show();
                        // break leaves the switch and skips launching the crop.
                        break;
                    }
                    Uri sourceUri = act.fileUri;
                    // A fixed 1:1 ratio forces a square crop; flipping and counter-rotation are
                    // turned off.
                    CropImageOptions cropOptions = new CropImageOptions();
                    cropOptions.aspectRatioX = 1;
                    cropOptions.aspectRatioY = 1;
                    cropOptions.fixAspectRatio = true;
                    cropOptions.allowFlipping = false;
                    cropOptions.allowCounterRotation = false;
                    // Crop output goes to the same URI as its input, so after cropping the temp
                    // file holds the cropped image and fileUri needs no update.
                    cropOptions.customOutputUri = sourceUri;
                    Intent intent = new Intent(act, RatioCropImageActivity.class);
                    Bundle extras = new Bundle();
                    // The source and options travel inside one bundle under
                    // CROP_IMAGE_EXTRA_BUNDLE, together with a string naming this screen as the
                    // requester.
                    extras.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                    extras.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                    extras.putString("RequestCropFromActivity", "BasicProfileActivity");
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", extras);
                    act.getPickImageLauncher().launch(intent);
                }
                break;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                BasicProfileActivity act = activity;
                // Any result code but RESULT_OK, such as a cancelled crop, only shows a toast and
                // leaves fileUri unchanged.
                if (activityResult.getResultCode() != Activity.RESULT_OK) {
                    AppLog.d("resultCode != Activity.RESULT_OK RatioCropImageActivity");
                    Toast.makeText(act, StringResources.fail_crop_image, Toast.LENGTH_SHORT).show();
                } else if (act.fileUri == null) {
                    AppLog.e("profileImageTempUri == null");
                    Toast.makeText(act, StringResources.fail_crop_image, Toast.LENGTH_SHORT).show();
                } else {
                    Bitmap bitmap;
                    try {
                        // Reads back the file that the cropper overwrote through customOutputUri.
                        bitmap = MediaStore.Images.Media.getBitmap(act.getContentResolver(), act.fileUri);
                    } catch (Exception e) {
                        AppLog.e(e.toString(), e);
                        Toast.makeText(act, StringResources.fail_crop_image, Toast.LENGTH_SHORT).show();
                        // break is needed because bitmap is unassigned here, so the display steps
                        // below must not run.
                        break;
                    }
                    if (bitmap == null) {
                        AppLog.e("bitmap == null");
                        Toast.makeText(act, StringResources.fail_crop_image, Toast.LENGTH_SHORT).show();
                    } else {
                        // The cropped bitmap is stored on the activity as well as drawn
                        // circle-cropped into ivProfile by Glide.
                        act.bitmap = bitmap;
                        RequestManager glide = act.glideManager;
                        // glideManager and binding act as late-initialised properties: reading one
                        // before it is set throws UninitializedPropertyAccessException, so the
                        // null assignment after the throw never runs.
                        if (glide == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("glide");
                            glide = null;
                        }
                        RequestBuilder circleCrop = (RequestBuilder) glide.load(bitmap).circleCrop();
                        ActivityBasicProfileBinding binding = act.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding = null;
                        }
                        circleCrop.into(binding.ivProfile);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onResult(UserInfoRes userInfoRes) {
        BasicProfileActivity act = activity;
        // The callback can arrive after the screen is gone; Glide refuses loads for a destroyed
        // activity, and the views are of no use then.
        if (act.isFinishing()) return;
        if (act.isDestroyed()) return;
        // A null response is the failure case; instead of filling the screen, an error dialog
        // offers a retry through RetryClickListener.
        if (userInfoRes != null) {
            act.nick = userInfoRes.getNickName();
            String profilePicPath = userInfoRes.getProfilePicPath();
            // A missing or empty path leaves ivProfile unchanged; otherwise the path is parsed as
            // a URI and loaded circle-cropped.
            if (profilePicPath != null && profilePicPath.length() != 0) {
                RequestManager glide = act.glideManager;
                if (glide == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("glide");
                    glide = null;
                }
                RequestBuilder circleCrop = (RequestBuilder) glide.load(Uri.parse(profilePicPath)).circleCrop();
                ActivityBasicProfileBinding binding = act.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                circleCrop.into(binding.ivProfile);
            }
            ActivityBasicProfileBinding binding = act.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // The listeners are wired only once user info has arrived, with ProfileClickListener
            // given 0 for the image and 1 for the OK button.
            binding.ivProfile.setOnClickListener(new ProfileClickListener(act, 0));
            binding = act.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // This caps the nickname at 20 characters, and the filter also applies to setText
            // below: a 25-character nick from the server shows as its first 20, while act.nick
            // keeps all 25.
            binding.etNick.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding = act.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // The watcher is added before setText, so it also sees the initial nickname being
            // filled in.
            binding.etNick.addTextChangedListener(new ProfileNickTextWatcher(act));
            binding = act.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.etNick.setText(act.nick);
            binding = act.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            EditText nickEditText = binding.etNick;
            ActivityBasicProfileBinding selectionBinding = act.binding;
            if (selectionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                selectionBinding = null;
            }
            // Puts the cursor after the last character of the filled-in nickname.
            nickEditText.setSelection(selectionBinding.etNick.length());
            binding = act.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.btnOk.setOnClickListener(new ProfileClickListener(act, 1));
        } else {
            CommonUtils.showLoadUserInfoErrorDialog(act, new RetryClickListener(act, 0));
        }
    }
}
