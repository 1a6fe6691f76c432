/*
 * Shows the point usage guide as a tab strip over a pager. The pages come from
 * PointHelpPagerAdapter, and the tabs are generated from that adapter. The three URL arrays hold
 * the guide pages for Korean, English and the "in" locale.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreFragment;

import inc.selsaren.passicon.databinding.FragmentPointHelpBinding;
import unnamed.LayoutResources2;
import unnamed.PointHelpPagerAdapter;
import unnamed.StringResources;

public class PointHelpFragment extends CoreFragment {

    public static final String KEY_TYPE = "type";

    /**
     * Type values 0 and 1 are exposed under KEY_TYPE for callers of this screen.
     */
    public static final int TYPE_FAN = 0; //팬포인트
    public static final int TYPE_SP = 1;

    /**
     * Each array lists the star jelly guide first and the heart jelly guide second, so one index
     * selects the same guide in every language.
     */
    public static final String[] urlsKo = new String[]{
            "https://cdn.example/web/guide/point/point_starjelly_20210721_ko.html",
            "https://cdn.example/web/guide/point/point_heartjelly_20210219_ko.html"};
    public static final String[] urlsEn = new String[]{
            "https://cdn.example/web/guide/point/point_starjelly_20210721_en.html",
            "https://cdn.example/web/guide/point/point_heartjelly_20210219_en.html"};
    public static final String[] urlsIn = new String[]{
            "https://cdn.example/web/guide/point/point_starjelly_20210721_in.html",
            "https://cdn.example/web/guide/point/point_heartjelly_20210219_in.html"};


    public FragmentPointHelpBinding binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_point_help, container, false);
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
        // 제목
        setTitle(StringResources.mypoint_point_use_info_title);

        // Keeps one neighbouring page alive on each side of the current page.
        binding.pager.setOffscreenPageLimit(1);

        binding.pager.setAdapter(new PointHelpPagerAdapter(this));

        // This runs after setAdapter so the tabs are built from the adapter's pages and stay
        // linked to swipes.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

}
