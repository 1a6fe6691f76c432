// Stand-in for the Hover floating-menu library's HoverMenu (io.mattcarroll.hover, not served by any registry), written
// from its caller PopMenu: a menu of sections, each a floating tab view with its content, found by index or by id.
package io.mattcarroll.hover;

import android.view.View;

import java.util.List;

public abstract class HoverMenu {
    public abstract String getId();

    public abstract int getSectionCount();

    public abstract Section getSection(int index);

    public abstract Section getSection(SectionId sectionId);

    public abstract List<Section> getSections();

    public static class SectionId {
        public SectionId(String id) {
        }
    }

    public static class Section {
        private final View tabView;

        public Section(SectionId id, View tabView, Content content, View messageView) {
            this.tabView = tabView;
        }

        public View getTabView() {
            return tabView;
        }
    }
}
