/*
 * Shows a pop tutorial page in a WebView that loads the URL passed in the launching intent, and
 * lets the user dismiss it or opt out of seeing it again. When the intent also names a unit id,
 * onCreate creates a BuzzAdPop for that unit, and finish asks it to preload and show the pop, so
 * closing the tutorial hands off to the pop. The opt-out flag is written through a TutorialUseCase
 * backed by a PreferenceStore built with the app id.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore;
import com.zenvitec.buzzad.benefit.pop.domain.Injection;
import com.zenvitec.buzzad.benefit.pop.domain.TutorialUseCase;

public class PopTutorialActivity extends AppCompatActivity {
    public static final String KEY_TUTORIAL_URL = "com.zenvitec.buzzad.benefit.pop.tutorial.KEY_TUTORIAL_URL";
    public static final String KEY_UNIT_ID = "com.zenvitec.buzzad.benefit.pop.tutorial.KEY_UNIT_ID";
    private BuzzAdPop buzzAdPop;
    private ViewGroup webViewContainer;
    private WebView webView;
    private TutorialUseCase tutorialUseCase;

    private TutorialUseCase createTutorialUseCase(DataStore dataStore) {
        return new TutorialUseCase(Injection.getTutorialRepository(dataStore, PopRemoteConfig.getInstance()));
    }

    @Override
    public void finish() {
        if (this.buzzAdPop != null) {
            this.buzzAdPop.preloadAndShowPop();
        }
        super.finish();
    }

    /**
     * Any clicked view closes the screen, and only the do-not-show-again button clears the
     * tutorial flag first.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.bzPopTutorialDoNotShowAgain) {
            this.tutorialUseCase.setShouldShowTutorial(false);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bz_activity_pop_tutorial);
        this.tutorialUseCase = createTutorialUseCase(new PreferenceStore(getApplicationContext(), BuzzAdBenefitBase.getInstance().getCore().getAppId()));
        String stringExtra = getIntent().getStringExtra(KEY_TUTORIAL_URL);
        this.webViewContainer = (ViewGroup) findViewById(R.id.webviewContainer);
        this.webView = new WebView(this);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the page fills the
        // container's width and takes the height of its content.
        this.webViewContainer.addView(this.webView, -1, -2);
        this.webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            this.webView.getSettings().setMixedContentMode(0);
        }
        this.webView.loadUrl(stringExtra);
        String stringExtra2 = getIntent().getStringExtra(KEY_UNIT_ID);
        if (stringExtra2 != null) {
            this.buzzAdPop = new BuzzAdPop(this, stringExtra2);
        }
    }
}
