/*
 * Shows one image from a URL in a frameless dialog with a transparent theme and a close button.
 * show stores the URL under key_url in new arguments and shows the dialog with a fixed tag.
 * onCreate reads the URL back, and onViewCreated has Glide load it into the image view.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import androidx.core.os.BundleKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import unnamed.DlgSimpleImageBinding;
import com.bumptech.glide.request.RequestOptions;
import unnamed.LayoutIds;
import unnamed.CloseClickListener;
import unnamed.StyleRes;

public class SimpleImageDialogFragment extends DialogFragment {

    public DlgSimpleImageBinding binding;

    public static void show(String url, FragmentManager manager) {
        Bundle param = BundleKt.bundleOf(new kotlin.Pair<>("key_url", url));
        SimpleImageDialogFragment fragment = new SimpleImageDialogFragment();
        fragment.setArguments(param);
        fragment.show(manager, "SimpleImageDialogFragment");
    }

    public String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than a later callback.
        setStyle(STYLE_NO_FRAME, StyleRes.TransparentAppTheme);

        // Empties Glide's memory cache on open; with skipMemoryCache below, this image also
        // bypasses the memory cache.
        if (getActivity() != null) Glide.get(getActivity()).clearMemory();

        Bundle args = getArguments();
        if (args != null) {
            // url stays null when the fragment was not created through show and has no key_url
            // argument.
            url = args.getString("key_url");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dlg_simple_image, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // dontAnimate drops the fade-in, AT_MOST decodes the bitmap no larger than the target
        // view, and AUTOMATIC lets Glide choose what to keep on disk based on the source.
        Glide.with(this)
                .load(this.url)
                .dontAnimate()
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .downsample(DownsampleStrategy.AT_MOST))
                .into(binding.image);

        binding.close.setOnClickListener(new CloseClickListener(this));
    }
}
