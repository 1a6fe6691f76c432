/*
 * Presents the app language choices in a list backed by LanguageListAdapter. The locale code saved
 * in AppPreferences at view creation is stored for comparison. The confirm button's
 * LanguageConfirmClickListener receives this fragment, so it can read the adapter and the stored
 * code.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreFragment;

import unnamed.AppPreferences;
import unnamed.LanguageConfirmClickListener;
import unnamed.FragmentSettingLangBinding;
import unnamed.LanguageListAdapter;
import unnamed.LayoutResources2;
import unnamed.StringResources;

/**
 *  app 환경설정 화면에서 언어 설정 화면
 *
 */

public class SettingLangFragment extends CoreFragment {

    public FragmentSettingLangBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_setting_lang, container, false);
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

        setTitle(StringResources.settings_icon_lang);

        // The listener is attached before languageAdapter and localeCode are set; both are
        // assigned later in this method, before any tap can arrive.
        binding.confirm.setOnClickListener(new LanguageConfirmClickListener(this));

        languageAdapter = new LanguageListAdapter(getActivity());
        localeCode = AppPreferences.getInstance().getLocaleCode();
        binding.listview.setAdapter(languageAdapter);
    }

    /**
     * Rebuilt on each view creation and read by the confirm listener.
     */
    public LanguageListAdapter languageAdapter;
    /**
     * The locale that was active when the screen opened.
     */
    public String localeCode;
}
