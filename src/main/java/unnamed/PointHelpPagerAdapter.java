package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import inc.selsaren.passicon.ui.navigation.fragment.PointHelpFragment;

/**
 * PointHelpFragment's guide pages (no body of it was in the tree; written from the fragment): one web page per
 * entry of its url arrays (star jelly, heart jelly), in the user's language ("ko", "in", else English), with the
 * tab titles of the two jellies.
 */
public final class PointHelpPagerAdapter extends PagerAdapter {
    public final PointHelpFragment fragment;

    public PointHelpPagerAdapter(PointHelpFragment fragment) {
        this.fragment = fragment;
    }

    private String[] urls() {
        String localeCode = AppPreferences.getInstance().getLocaleCode();
        if ("ko".equalsIgnoreCase(localeCode)) {
            return PointHelpFragment.urlsKo;
        } else if ("in".equalsIgnoreCase(localeCode)) {
            return PointHelpFragment.urlsIn;
        }
        return PointHelpFragment.urlsEn;
    }

    @Override
    public int getCount() {
        return urls().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.getString(position == 0 ? StringIds.title_starjelly : StringIds.title_heartjelly);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        WebView webView = new WebView(container.getContext());
        webView.loadUrl(urls()[position]);
        container.addView(webView);
        return webView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
