// Stand-in for the Hover floating-menu library's HoverMenu (io.mattcarroll.hover, not served by any registry), written
// from its caller PopMenu: a menu of sections, each a floating tab view with its content (and, here, the preview
// message view shown beside the tab), found by index or by id.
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
        private final String id;

        public SectionId(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SectionId && ((SectionId) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return id;
        }
    }

    public static class Section {
        private final SectionId id;
        private final View tabView;
        private final Content content;
        private final View messageView;

        public Section(SectionId id, View tabView, Content content, View messageView) {
            this.id = id;
            this.tabView = tabView;
            this.content = content;
            this.messageView = messageView;
        }

        public SectionId getId() {
            return id;
        }

        public View getTabView() {
            return tabView;
        }

        public Content getContent() {
            return content;
        }

        public View getMessageView() {
            return messageView;
        }
    }
}
