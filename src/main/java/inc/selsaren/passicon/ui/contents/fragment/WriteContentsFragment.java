/*
 * A screen for writing a content post about one star, with either an attached image or a YouTube
 * link. getIntent opens it inside NaviDetailActivity with the star info and write type.
 * onViewCreated reads these back, picks an AttachHandler by write type, and wires the toolbar
 * complete button and the image controls. The handler toggles which attach layout is visible,
 * validates its own input and builds the ReqInsertBoard request, while the fragment's isValid
 * checks the text body.
 */
package inc.selsaren.passicon.ui.contents.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.models.api.ReqInsertBoard;
import inc.selsaren.passicon.models.api.model.StarInfoVo;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActivityResultHandler;
import unnamed.AppLog;
import unnamed.AttachHandler;
import unnamed.WriteTermsClickListener;
import unnamed.CompleteClickListener;
import unnamed.CommonUtils;
import unnamed.DrawableResources;
import unnamed.FragmentWriteContentsBinding;
import unnamed.LayoutResources2;
import unnamed.PreviewDeleteClickListener;
import unnamed.ResourceIds;
import unnamed.RetryClickListener;
import unnamed.SelectImageClickListener;
import unnamed.StringResources;

public class WriteContentsFragment extends CoreFragment {

    public FragmentWriteContentsBinding binding;
    public StarInfoVo starInfo;
    public int writeType;
    public AttachHandler attachHandler;

    public Uri imageUri;
    public File imageFile;
    public File attachedImageFile;
    public int attachIndex;

    /**
     * Registered as a field initializer, so it exists before the fragment is created. It and
     * mediaLauncher share ActivityResultHandler, told apart by its second argument.
     */
    public final ActivityResultLauncher imageLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), new ActivityResultHandler(this, 0)
    );
    public ActivityResultLauncher mediaLauncher;

    /**
     * Returns null when there is no star info; the type goes under key_write_type, where 0 means
     * an image post and any other value a YouTube post.
     */
    public static Intent getIntent(Context context, StarInfoVo starInfo, int writeType) {
        if (starInfo == null) {
            return null;
        } else {
            Intent intent = NaviDetailActivity.getIntent(context, WriteContentsFragment.class);
            intent.putExtra("starInfo", (Parcelable) starInfo);
            intent.putExtra("key_write_type", writeType);
            return intent;
        }
    }

    public boolean isValid() {
        // Whitespace-only text counts as empty: "  " trims to "" and fails with a toast.
        if (TextUtils.isEmpty(binding.etContents.getText().toString().trim())) {
            Toast.makeText(getActivity(), StringResources.input_contents, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        AppLog.logBundle(getArguments());
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_write_contents, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is destroyed avoids holding the old view; code that
        // runs later must not touch binding.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 타이틀바를 설정한다.
        setTitle(StringResources.register_contents);

        mediaLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 1)
        );

        // 우측 버튼의 정보를 가져온다.
        int rightButtonResId = DrawableResources.appbar_complete;
        // 우측 버튼 클릭 리스너
        View.OnClickListener rightButtonClickListener = new CompleteClickListener(this);
        // 우측 버튼을 설정한다.
        if(getActivity() != null && getActivity() instanceof CoreActivity)
            ((CoreActivity)getActivity()).toolbarRightClickListener(rightButtonResId, rightButtonClickListener);


        // Missing arguments leave starInfo null and writeType at 0, which leads to the retry
        // dialog below.
        if (getArguments() != null) {
            // The star info is read back as a Serializable and kept only if it is a StarInfoVo;
            // any other value leaves starInfo null.
            Object starInfoArg = getArguments().getSerializable("starInfo");
            if (starInfoArg instanceof StarInfoVo) {
                starInfo = (StarInfoVo)starInfoArg;
            }
            writeType = getArguments().getInt("key_write_type", 0);
        }

        // Without star info no attach handler or click listeners are set up, so attachHandler
        // stays null.
        if (starInfo == null) {
            CommonUtils.showDialog(
                    requireActivity(),
                    getString(StringResources.network_error_retry),
                    getString(StringResources.btn_ok),
                    new RetryClickListener(this, 27)
            );
        } else {
            // 이미지 입력
            if (writeType == 0) {
                // The two handler constructors take the layouts in opposite order. Each call
                // passes them in its own constructor's order, so image posts show the image
                // layout.
                attachHandler = new ImageAttachHandler(getActivity(), binding.layoutAttachImage, binding.layoutAttachYoutube );
            }
            // 유튜브 입력
            else {
                attachHandler = new YoutubeAttachHandler(getActivity(), binding.layoutAttachYoutube, binding.layoutAttachImage);
            }
            attachHandler.onChangeUi();

            binding.btGoTerms.setOnClickListener(new WriteTermsClickListener(this));

            binding.ibSelectImg.setOnClickListener(new SelectImageClickListener(this));
            binding.ibPreviewDel.setOnClickListener(new PreviewDeleteClickListener(this));

        }
    }

    @Override
    public boolean isCloseType() {
        return true;
    }

    /**
     * 피드 종류별로 작업을 처리할 Attach 핸들러
     */
    public class ImageAttachHandler implements AttachHandler {
        /**
         * As an inner class, the handler reads the fragment's attachedImageFile directly in
         * isValid.
         */
        public final Activity activity;
        public final View layoutYoutube, layoutImage;

        public ImageAttachHandler(Activity activity, View layoutImage, View layoutYoutube) {
            this.activity = activity;
            this.layoutImage = layoutImage;
            this.layoutYoutube = layoutYoutube;
        }
        @Override
        public boolean isValid() {
            // 이미지가 선택되었는지 판단한다.
            if (attachedImageFile == null) {
                Toast.makeText(activity, StringResources.select_attach_image, Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }
        @Override
        public void onChangeUi() {
            layoutImage.setVisibility(View.VISIBLE);
            layoutYoutube.setVisibility(View.GONE);
        }

        @Override
        public ReqInsertBoard getBoardReq() {
            // Only the content type is set here, "3" for image posts; other request fields keep
            // their defaults.
            ReqInsertBoard request = new ReqInsertBoard();
            // 컨텐츠 종류값을 설정한다.
            request.contentsType = "3";

            return request;
        }
    }
    /**
     * 피드 종류별로 작업을 처리할 Attach 핸들러
     */
    public class YoutubeAttachHandler implements AttachHandler {
        public final Activity activity;
        /**
         * isValid fills youtubeUrl and youtubeId, so getBoardReq sends them only after a
         * validation run; before that both are null.
         */
        public String youtubeUrl;
        public String youtubeId;
        public final View layoutYoutube, layoutImage;
        public final EditText youtubeEditText;

        public final Pattern youtubePattern;
        /**
         * A lookbehind matches the URL forms that come before the ID, then every character up to
         * #, &, ? or a newline, so only the ID itself is captured.
         */
        public static final String YOUTUBE_PATTERN_STRING = "(?<=watch\\?v=|\\/shorts\\/|\\/videos\\/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fshorts%2F|%2Fvideos%2F|embed%\u200c\u200b2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";

        public YoutubeAttachHandler(Activity activity, View layoutYoutube, View layoutImage) {
            this.activity = activity;
            this.layoutYoutube = layoutYoutube;
            this.layoutImage = layoutImage;
            this.youtubeEditText = layoutYoutube.findViewById(ResourceIds.et_youtube);
            this.youtubePattern = Pattern.compile(YOUTUBE_PATTERN_STRING);
        }
        @Override
        public boolean isValid() {
            youtubeUrl = youtubeEditText.getText().toString().trim();
            youtubeId = "";
            // The trimmed text is written back to the field, with the cursor moved to its end.
            youtubeEditText.setText(youtubeUrl);
            youtubeEditText.setSelection(youtubeUrl.length());

            if (TextUtils.isEmpty(youtubeUrl)) {
                youtubeEditText.setText("");
                Toast.makeText(activity, StringResources.input_youtube_url, Toast.LENGTH_SHORT).show();
                return false;
            }

            // A URL without a scheme, such as youtube.com/watch?v=abc, parses with no host and is
            // rejected here.
            Uri uri = Uri.parse(youtubeUrl);
            if (uri == null || TextUtils.isEmpty(uri.getHost())) {
                Toast.makeText(activity, StringResources.input_correct_youtube_url, Toast.LENGTH_SHORT).show();
                return false;
            }

            String host = uri.getHost();

            if (host.contains("youtube.com") || host.contains("youtu.be")) {
                // 유튜브 아이디 추출하기
                Matcher matcher = youtubePattern.matcher(youtubeUrl);
                if (matcher.find()) {
                    youtubeId = matcher.group();
                    return true;
                } else {
                    Toast.makeText(activity, StringResources.input_correct_youtube_url, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, StringResources.input_correct_youtube_url, Toast.LENGTH_SHORT).show();
            }

            // Reached when the host is not a YouTube host or no ID was found; a toast has already
            // been shown.
            return false;
        }
        @Override
        public void onChangeUi() {
            layoutYoutube.setVisibility(View.VISIBLE);
            layoutImage.setVisibility(View.GONE);
        }
        @Override
        public ReqInsertBoard getBoardReq() {
            ReqInsertBoard request = new ReqInsertBoard();
            // Content type "1" marks a YouTube post; the URL and ID come from the last isValid
            // call.
            request.contentsType = "1";
            request.youtubeUrl = youtubeUrl;
            request.youtubeId = youtubeId;
            return request;
        }
    }
}
