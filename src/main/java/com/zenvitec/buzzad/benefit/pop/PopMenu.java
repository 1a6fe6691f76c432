/*
 * Defines a hover menu with a single section whose tab is a PopIconView, whose content is
 * PopContent and which carries the given PopMessageView. The menu also listens for pop state
 * changes and swaps the tab icon to the matching PopConfig resource, remembering both the state
 * and the icon id for the getters. Every section lookup, by index or by id, returns that same
 * section.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.content.Context;

import com.zenvitec.buzzad.benefit.pop.hover.HoverViewInteractor;
import com.zenvitec.buzzad.benefit.pop.message.PopMessageView;

import io.mattcarroll.hover.HoverMenu;

import java.util.Collections;
import java.util.List;

public class PopMenu extends HoverMenu implements HoverViewInteractor.OnPopEventListener {
    /**
     * Stays null until the first onPopStateChanged call, as does popState.
     */
    protected Integer currentIconRes;
    protected HoverViewInteractor.PopState popState;
    protected final PopConfig popConfig;
    protected final HoverMenu.Section section;

    /**
     * A null PopConfig throws IllegalStateException before any section is built, so popConfig and
     * section are never null once construction succeeds.
     */
    public PopMenu(Context context, PopConfig popConfig, PopMessageView popMessageView) {
        if (popConfig != null) {
            this.popConfig = popConfig;
            this.section = new HoverMenu.Section(new HoverMenu.SectionId("pop_section"), new PopIconView(context), new PopContent(context), popMessageView);
            return;
        }
        throw new IllegalStateException("PopConfig must be set");
    }

    public Integer getCurrentIconRes() {
        return this.currentIconRes;
    }

    /**
     * The cast holds because the constructor always passes a PopIconView as the section's tab
     * view.
     */
    protected PopIconView getPopIconView() {
        return (PopIconView) this.section.getTabView();
    }

    public HoverViewInteractor.PopState getPopState() {
        return this.popState;
    }

    @Override
    public String getId() {
        return "pop_menu";
    }

    @Override
    public HoverMenu.Section getSection(int index) {
        return this.section;
    }

    @Override
    public int getSectionCount() {
        return 1;
    }

    @Override
    public List<HoverMenu.Section> getSections() {
        return Collections.singletonList(this.section);
    }

    @Override
    public void onPopStateChanged(HoverViewInteractor.PopState popState) {
        PopIconView popIconView = getPopIconView();
        // Only REMOVE_PREVIEW and REWARD_READY have their own icons, and every other state gets
        // the default getIconResId() icon. A null state throws NullPointerException here, before
        // any field changes.
        switch (popState) {
            case REMOVE_PREVIEW:
                popIconView.setIcon(this.popConfig.getRemovePreviewIconResId());
                this.currentIconRes = this.popConfig.getRemovePreviewIconResId();
                break;
            case REWARD_READY:
                popIconView.setIcon(this.popConfig.getRewardReadyIconResId());
                this.currentIconRes = this.popConfig.getRewardReadyIconResId();
                break;
            default:
                popIconView.setIcon(this.popConfig.getIconResId());
                this.currentIconRes = this.popConfig.getIconResId();
                break;
        }
        this.popState = popState;
    }

    @Override
    public HoverMenu.Section getSection(HoverMenu.SectionId sectionId) {
        return this.section;
    }
}
