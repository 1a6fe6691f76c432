/*
 * Shows a list of image URLs as a full-screen pager dialog that opens at a chosen index. show
 * fills the fields directly and also writes the same URLs and index into the arguments. If the
 * framework later re-creates the dialog through the empty constructor, the adapter is null and
 * onCreate rebuilds it from the arguments. onViewCreated then attaches the adapter, sets the
 * counter text, wires the page-change and close listeners and scrolls to the start position.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.StyleRes;
import unnamed.ImagePageChangeListener;
import unnamed.CloseClickListener;
import unnamed.ImagePagerAdapter;
import inc.selsaren.passicon.databinding.DlgfragmentMultiImageBinding;

/**
 * MultiImageDialogFragment.
 */
public class MultiImageDialogFragment extends DialogFragment {

	/**
	 * Data is handed over through fields and also kept in the arguments, so a re-created instance
	 * can rebuild it. The order matters: the adapter and its items list must exist before addList runs.
	 */
	public static void show(ArrayList<String> list, FragmentManager manager,  int index) {
		MultiImageDialogFragment dialog = new MultiImageDialogFragment();
		ImagePagerAdapter adapter = new ImagePagerAdapter();
		adapter.items = new ArrayList<>();
		dialog.imagePagerAdapter = adapter;
		dialog.imageUrls = list;
		dialog.startPosition = index;
		dialog.addList(list);
		Bundle args = new Bundle();
		args.putStringArrayList("imageUrls", list);
		args.putInt("startPosition", index);
		dialog.setArguments(args);
		dialog.show(manager, "MultiImageDialogFragment");
	}

	/**
	 * Its size becomes the total in the counter; it is replaced by the argument list when the
	 * dialog is rebuilt.
	 */
	public ArrayList<String> imageUrls = new ArrayList<>();
	public ImagePagerAdapter imagePagerAdapter;
	public DlgfragmentMultiImageBinding binding;
	/**
	 * Page the pager moves to after the view is created; 0 opens on the first image.
	 */
	public int startPosition = 0;

	/**
	 * Public no-argument constructor the framework uses to re-create the dialog; such an instance
	 * gets its data only from the arguments.
	 */
	public MultiImageDialogFragment() {
	}

	/**
	 * imagePagerAdapter must already be set, or this call throws.
	 */
	public void addList(ArrayList<String> array) {
		imagePagerAdapter.addItems(array);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A non-null adapter means show already set everything up, so the arguments are read only
		// for an instance re-created by the framework.
		if (imagePagerAdapter == null && getArguments() != null) {
			imageUrls = getArguments().getStringArrayList("imageUrls");
			startPosition = getArguments().getInt("startPosition");
			imagePagerAdapter = new ImagePagerAdapter();
			imagePagerAdapter.items = new ArrayList<>();
			addList(imageUrls);
		}

		// The borderless transparent style is set here because setStyle has to run before the
		// dialog is created.
		setStyle(STYLE_NO_FRAME, StyleRes.TransparentAppTheme);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, LayoutIds.dlgfragment_multi_image, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The counter always starts at "1", whatever startPosition is; the total is the URL count,
		// e.g. 4 images show 1 and 4.
		binding.num.setText("1");
		binding.totalNum.setText(String.valueOf(imageUrls.size()));

		binding.pager.setAdapter(imagePagerAdapter);

		// The listener is added before the jump below, so a move to a startPosition other than the
		// current page is reported to it.
		binding.pager.addOnPageChangeListener(new ImagePageChangeListener(this));

		View mClose = view.findViewById(ResourceIds.close);
		mClose.setOnClickListener(new CloseClickListener(this));

		binding.pager.setCurrentItem(startPosition, true);
	}
}
