/*
 * Pager adapter that makes each page a new ImageView and loads that page's URL into it with Glide.
 * The view itself is the page's key, so isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of image URLs, one ImageView each (MultiImageDialogFragment). Written from its callers,
 * like PhotoDetailActivity's adapter of the same name.
 */
public final class ImagePagerAdapter extends PagerAdapter {

    /**
     * items starts as null: getCount reads a null list as zero pages, but addItems needs the list
     * assigned first.
     */
    public ArrayList<String> items;

    public void addItems(List<String> list) {
        // The new URLs are appended after the existing ones, and the pager is then told to refresh
        // its pages.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // Glide.with(container) ties the request to the container's lifecycle. AT_MOST
        // downsampling keeps the decoded image from exceeding the size needed for the view.
        Glide.with(container)
                .load(items.get(position))
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .downsample(DownsampleStrategy.AT_MOST))
                .into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This removes the same ImageView that instantiateItem returned for the page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
