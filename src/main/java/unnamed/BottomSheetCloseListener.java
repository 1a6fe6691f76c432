/*
 * Click listener that finishes the bottom sheet it was built with, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;

/**
 * 바텀시트를 닫아주는 리스너
 */
public final class BottomSheetCloseListener implements View.OnClickListener {

    public final BuzzInterstitialBottomSheet sheet;

    public BottomSheetCloseListener(BuzzInterstitialBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so every click closes the same sheet.
        sheet.finish();
    }
}
