/*
 * Shows a six-page introduction slideshow with a matching row of page indicators. onCreate binds
 * the layout, collects the six indicator views and gives an IntroPagerAdapter to the pager. The
 * adapter inflates one image-and-title page per position from two parallel resource arrays. Page
 * changes go to an IntroPageChangeListener, and the next and skip buttons go to IntroClickListener
 * instances. Each of these is built with this activity, whose public binding, pageIndicators and
 * currentPage fields are set up here first.
 */
package inc.selsaren.passicon.ui.intro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import inc.selsaren.passicon.core.CoreActivity;

import unnamed.DrawableResources;
import unnamed.IntroClickListener;
import unnamed.IntroPageChangeListener;
import unnamed.IntroduceBinding;
import unnamed.LayoutResources2;
import unnamed.ResourceIds;
import unnamed.StringResources;

public class IntroduceActivity extends CoreActivity {

    public IntroduceBinding binding;
    /**
     * Indicator views in page order, six entries, the same count as the adapter's resource arrays,
     * so index i lines up with pager position i.
     */
    public View[] pageIndicators;

    public boolean ccFlagExtra;

    public int currentPage = 0;

    public static final int DEFAULT_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LayoutResources2.activity_introduce);

        Intent intent = getIntent();
        // Read with a default of false, so a launch intent without this extra leaves the flag off.
        ccFlagExtra = intent.getBooleanExtra(Intent.EXTRA_CC, false);

        pageIndicators = new View[]{
            binding.pageIndicator1, binding.pageIndicator2, binding.pageIndicator3,
            binding.pageIndicator4, binding.pageIndicator5, binding.pageIndicator6
        };

        // The adapter gets the activity as its context and uses it only to obtain the layout
        // inflater.
        IntroPagerAdapter adapter = new IntroPagerAdapter(this);
        binding.introPager.setAdapter(adapter);
        binding.introPager.addOnPageChangeListener(new IntroPageChangeListener(this));
        // Reset here to match the pager, which opens on position 0 after setAdapter.
        currentPage = DEFAULT_PAGE;

        // 첫 번째 페이지 인디케이터만 표시
        for (int i = 0; i < pageIndicators.length; i++) {
            // With six indicators, index 0 becomes VISIBLE and indexes 1 to 5 become INVISIBLE,
            // which keeps their space in the layout, unlike GONE.
            if (i > 0) {
                pageIndicators[i].setVisibility(View.INVISIBLE);
            } else {
                pageIndicators[i].setVisibility(View.VISIBLE);
            }
        }

        // One listener class serves both buttons; they differ only by the second argument, 0 on
        // the next button and 1 on the skip button.
        binding.introduceNextbtn.setOnClickListener(new IntroClickListener(this, 0));
        binding.introduceSkipbtn.setOnClickListener(new IntroClickListener(this, 1));

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        System.gc();
    }

    /**
     * getCount is taken from imageResIds.length, so imageResIds and titleResIds have to stay the
     * same length, or instantiateItem would index past the end of titleResIds.
     */
    public static class IntroPagerAdapter extends PagerAdapter {
        public final Context context;
        public final LayoutInflater inflater;

        public final int[] imageResIds = {
            DrawableResources.img_intro_1, DrawableResources.img_intro_2, DrawableResources.img_intro_3,
            DrawableResources.img_intro_4, DrawableResources.img_intro_5, DrawableResources.img_intro_6
        };

        public final int[] titleResIds = {
            StringResources.introducing_title1, StringResources.introducing_title2, StringResources.introducing_title3,
            StringResources.introducing_title4, StringResources.introducing_title5, StringResources.introducing_title6
        };

        public IntroPagerAdapter(Context context) {
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @SuppressLint("DiscouragedApi")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // attachToRoot is false because the view is added to container explicitly just before
            // it is returned.
            View view = inflater.inflate(LayoutResources2.pager_item_intro, container, false);

            ImageView imageView = view.findViewById(ResourceIds.imageView);
            // The same position indexes both arrays, so position 2 shows img_intro_3 with
            // introducing_title3.
            imageView.setImageResource(imageResIds[position]);

            TextView titleTextView = view.findViewById(ResourceIds.titleTextView);
            titleTextView.setText(titleResIds[position]);

            container.addView(view);
            // The returned view is also the page's key object, which isViewFromObject compares by
            // identity.
            return view;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page that instantiateItem added, using the key object that method
            // returned.
            container.removeView((ViewGroup) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return imageResIds.length;
        }
    }


}
