/*
 * Acts as a generic host for a CoreFragment named by class in the "extra_go" extra. The static
 * builders create Intents carrying that name plus screen-specific extras. onCreate loads the class
 * reflectively, picks the toolbar icon and transitions from the fragment's isCloseType, and then
 * puts it in setting_container with all of the Intent's extras as its arguments. A missing name, a
 * class that fails to load or instantiate, or one that is not a CoreFragment is logged and the
 * activity finishes.
 */
package inc.selsaren.passicon.ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.ui.main.contents.fragment.StarPhotoFragment;
import inc.selsaren.passicon.ui.main.contents.fragment.YoutubeDetailFragment;

import unnamed.ActivityTransitions;
import unnamed.AppLog;
import unnamed.DrawableResources;
import unnamed.LayoutResources2;
import unnamed.ResourceIds;

/**
 * Hosts the CoreFragment whose class name is passed in the "extra_go" extra.
 */
public class NaviDetailActivity extends CoreActivity {

	/**
	 * When this extra is true, onCreate leaves the toolbar untouched for the fragment to manage.
	 */
	public static final String EXTRA_CUSTOM_TOOLBAR = "extra_custom_toolbar";

	public static final int WRITE_TYPE_IMAGE = 0;

	public static final int WRITE_TYPE_YOUTUBE = 1;

	public static final String KEY_WRITE_TYPE = "key_write_type";


	/**
	 * Returns null if either argument is null. Otherwise the canonical class name is stored, and
	 * onCreate later loads it with Class.forName.
	 */
	@Nullable
	public static Intent getIntent(Context context, Class<?> clazz) {

		if (context != null && clazz != null) {

			Intent intent = new Intent(context, NaviDetailActivity.class);
			intent.putExtra("extra_go", clazz.getCanonicalName());

			return intent;
		}

		return null;
	}

	
	/**
	 * Targets StarPhotoFragment. Null ids are omitted, and non-null ids are stored as strings, so
	 * 12 becomes "12". The name and group extras are put even when null.
	 */
	@Nullable
	public static Intent getIntentForGallery(Context context, @Nullable Integer favor_seq, @Nullable Integer star_code, @Nullable String star_name, @Nullable String group_code, @Nullable String group_name) {

		if (context == null) {
			return null;
		}

		Intent intent = new Intent(context, NaviDetailActivity.class);
		intent.putExtra("extra_go", StarPhotoFragment.class.getCanonicalName());
		intent.putExtra("extra_content_type", "2"); // [image=2,video=1]입니다.

		if (favor_seq != null) {
			intent.putExtra("extra_content_seq", favor_seq.toString());
		}

		if (star_code != null) {
			intent.putExtra("extra_star_code", star_code.toString());
		}

		intent.putExtra("extra_star_name", star_name);
		intent.putExtra("extra_group_code", group_code);
		intent.putExtra("extra_group_name", group_name);

		return intent;
	}


	@Nullable
	public static Intent getIntentForVideo(Context context, @Nullable Integer favor_seq, @Nullable Integer star_code, @Nullable String group_code, @Nullable String sort) {

		if (context == null) {
			return null;
		}

		Intent intent = new Intent(context, NaviDetailActivity.class);
		intent.putExtra("extra_go", YoutubeDetailFragment.class.getCanonicalName());
		intent.putExtra("extra_contents_type", "1"); // [image=2,video=1]입니다.

		if (favor_seq != null) {
			intent.putExtra("extra_content_seq", favor_seq.toString());
		}

		if (star_code != null) {
			intent.putExtra("extra_star_code", star_code.toString());
		}

		if(sort!=null)
			intent.putExtra("extra_sort", sort);

		intent.putExtra("extra_group_code", group_code);

		return intent;
	}	

	public FragmentManager fragmentManager;

	/**
	 * Null until onCreate creates the target. onCreate and finish check it before use.
	 */
	public CoreFragment fragment = null;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutResources2.activity_navi_detail);

		fragmentManager = getSupportFragmentManager();

		Intent intent = getIntent();

		try {

			String className = intent.getStringExtra("extra_go");
			// finish() does not return, so a null name still reaches Class.forName, which throws
			// and is handled by the catch below.
			if (className == null) {
				AppLog.e("Error NaviDetail - className is null");
				finish();
			}

			@SuppressWarnings("unchecked") Class<CoreFragment> nextClass = (Class<CoreFragment>) Class.forName(className);
			// newInstance needs an accessible no-argument constructor. The isInstance check means
			// the unchecked cast above never reaches a non-CoreFragment.
			Object instance = nextClass.newInstance();
			if (CoreFragment.class.isInstance(instance)) {

				fragment = (CoreFragment) instance;

				AppLog.d("Fragment Instance - " + fragment.getClass().getName());

			} else {
				throw new ClassNotFoundException(className + " is not fragment");
			}

		} catch (Exception e) {
			AppLog.e("Error NaviDetail Target-" + e.getMessage());

			finish();
		}

		// The target could not be created; the activity is already finishing.
		if (fragment == null) {
			return;
		}

		// Close-type fragments get the closeIn transition on entry, and finish applies closeOut on
		// exit.
		if (fragment.isCloseType()){
			ActivityTransitions.closeIn(this);
		}

		// 커스텀 툴바가 아닌 경우만 자동 처리 합니다.
		if (!intent.getBooleanExtra(EXTRA_CUSTOM_TOOLBAR, false)) {
			// The default toolbar is shown with a left button listener. Close-type fragments get a
			// close icon instead of the default.
			findViewById(ResourceIds.ic_toolbar).setVisibility(View.VISIBLE);

			//setting left navi button listener.
			setLeftButtonListener();

			if (fragment.isCloseType()){
				setToolbarLeftImage(DrawableResources.ic_close);
			}
		}

		// Every Intent extra becomes the fragment's arguments, which is how keys such as vote_seq
		// reach it. The first fragment is never added to the back stack.
		moveFragment(false, intent.getExtras());
	}

	@Override
	public boolean onSupportNavigateUp() {
		onHandleBackPressed();

		return true;
	}

	@Override
	public void finish() {
		// The exit transition runs after super.finish(), and only when a fragment was created and
		// is of close type.
		super.finish();

		if (fragment != null && fragment.isCloseType()){
			ActivityTransitions.closeOut(this);
		}
	}
	
	
	/**
	 * Replaces whatever is in setting_container with the current fragment. Arguments are set only
	 * for a non-null bundle and must be set before the fragment is attached.
	 * commitAllowingStateLoss commits even after state is saved, so this transaction may be lost
	 * on restore.
	 */
	public void moveFragment(boolean addToBackStack, Bundle bundle) {
		
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		if (bundle != null) {
			fragment.setArguments(bundle);
		}
		
		fragmentTransaction.replace(ResourceIds.setting_container, fragment);
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

		if (addToBackStack) {
			fragmentTransaction.addToBackStack(fragment.getClass().getName());
		}

		fragmentTransaction.commitAllowingStateLoss();
	}
}
