package inc.selsaren.passicon.ui.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreFragment;

import unnamed.AppVersionObserver;
import unnamed.ApiClient;
import unnamed.StoreUpdateClickListener;
import inc.selsaren.passicon.databinding.FragmentVersionBinding;
import unnamed.LayoutResources2;
import unnamed.StringResources;

/**
 *
 * 앱 버젼 정보 화면
 *
 *
 */
public class VersionFragment extends CoreFragment {

    public FragmentVersionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_version, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 제목
        setTitle(StringResources.settings_cs_version);

        // The displayed current version is this literal, so it changes only when it is edited
        // here.
        binding.tvCurrentVersion.setText(String.format(getString(StringResources.settings_currentversion_format), "3.8.3"));

        binding.tvNewVersion.setOnClickListener(new StoreUpdateClickListener(this));

        // The progress indicator is shown before the update query. The result is handled by
        // AppVersionObserver.
        showProgress();
        ApiClient.getInstance().getAppUpdate()
                .observe(getViewLifecycleOwner(), new AppVersionObserver(this));
    }

 
    /**
     * Returns -1, 0 or 1. Missing parts count as 0, so "3.8" equals "3.8.0". Parts compare as
     * numbers, so "3.10" is greater than "3.9". A non-numeric or empty part, as in "3..1", throws
     * NumberFormatException, and a null argument throws NullPointerException.
     */
    public int compareVersions(String version1, String version2) {
        String[] version1Numbers = version1.split("\\."); // . 으로 구분하여 버전값의 배열을 얻음
        String[] version2Numbers = version2.split("\\."); // . 으로 구분하여 버전값의 배열을 얻음
        int depth = Math.max(version1Numbers.length, version2Numbers.length);  // 두개의 버전 배열 크기 비교
        // 깊이(값의 개수)만큼 루프를 돌면서 각각의 값을 비교
        for(int i = 0; i < depth; i++) {
            int v1 = i < version1Numbers.length ? Integer.parseInt(version1Numbers[i]): 0;  // 부족한 깊이의 항목은 0으로 대체
            int v2 = i < version2Numbers.length ? Integer.parseInt(version2Numbers[i]): 0;  // 부족한 깊이의 항목은 0으로 대체
            if(v1 < v2) return -1; // 앞이 작으면 -1
            else if(v1 > v2) return 1;
        }
        return 0;
    }
}
