/*
 * A toolbar view built on FrameLayout that inflates its own layout and exposes setters for the
 * title and for click handlers on its menu and inquiry icons. The constructor's id is passed to
 * initView as the inquiry key, and clicking the inquiry icon opens the inquiry page with that key.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.util.InquiryManager;

/**
 * 피드 화면의 툴바 역할을 하는 뷰
 *
 */
@Deprecated
public class FeedActivityToolbar extends FrameLayout {
    private ImageView menuImage;
    private ImageView inquiryImage;
    private TextView titleView;

    public FeedActivityToolbar(Context context, String appId) {
        super(context);

        initView(context, appId);
    }

    private void initView(Context context, String inquiryKey) {
        // Inflation must come before the lookups below, and every setter relies on those lookups;
        // without it the fields would be null and the setters would throw.
        View.inflate(context, R.layout.bz_view_feed_activity_toolbar, this);

        menuImage = findViewById(R.id.imageMenu);
        titleView = findViewById(R.id.textTitle);
        inquiryImage = findViewById(R.id.inquiryButton);
        inquiryImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InquiryManager.showInquiryPage(context, inquiryKey);
            }
        });
    }

    public void setMenuOnClickListener(OnClickListener listener) {
        menuImage.setOnClickListener(listener);
    }

    /**
     * Ignores the listener: the toolbar binds no navigation view, so calling this has no effect.
     */
    @Deprecated
    public void setNavigationOnClickListener(OnClickListener listener) {

    }

    /**
     * Replaces the default inquiry handler set in initView, so the inquiry page opens only if the
     * new listener opens it.
     */
    public void setOnInquiryClickListener(OnClickListener listener) {
        inquiryImage.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
