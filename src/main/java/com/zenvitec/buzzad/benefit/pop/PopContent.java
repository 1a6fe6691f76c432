/*
 * Gives the hover menu a fullscreen content pane that is only an empty placeholder View, built on
 * the first getView() call and reused afterwards. The shown and hidden callbacks do nothing.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.content.Context;
import android.view.View;

import io.mattcarroll.hover.Content;

public class PopContent implements Content {
    private final Context context;
    private View view;

    public PopContent(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {
        if (this.view == null) {
            this.view = new View(this.context);
        }
        return this.view;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onShown() {
    }
}
