/*
 * Expandable notice list built on ExpandableRecyclerAdapter. Each BoardTitleData parent becomes a
 * header row showing its title and its formatted update time. Each BoardContestsData child becomes
 * a content row showing its text. The header holder keeps the arrow and the title line mode in
 * step with expansion: setExpanded sets a fixed rotation and single-line mode when a row is bound,
 * and onExpansionToggled plays a short rotation animation on each user toggle.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import inc.selsaren.passicon.models.BoardContestsData;
import inc.selsaren.passicon.models.BoardTitleData;

import java.util.List;

public class NoticeAdapter extends ExpandableRecyclerAdapter<BoardTitleData, BoardContestsData, NoticeAdapter.HeaderViewHolder, NoticeAdapter.ChildViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    public final LayoutInflater inflater;

    public NoticeAdapter(Context context, @NonNull List<BoardTitleData> parentItemList) {
        super(parentItemList);

        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // throw when the holder is added.
        View view = inflater.inflate(LayoutIds.adapter_notice_header, parentViewGroup, false);
        return new HeaderViewHolder(view);
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        // Same inflation rule as the header rows, with the child layout.
        View view = inflater.inflate(LayoutIds.adapter_notice_child, childViewGroup, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(@NonNull HeaderViewHolder parentViewHolder, int parentPosition, @NonNull BoardTitleData parent) {
        parentViewHolder.header_title.setText(parent.boardTitle);
        // Renders updDt with the pattern "yyyy.MM.dd HH:mm" through CommonUtils, passing true as
        // its third argument.
        parentViewHolder.header_date.setText(CommonUtils.getFormatTime("yyyy.MM.dd HH:mm", parent.updDt, true));
    }

    @Override
    public void setParentList(@NonNull List<BoardTitleData> parentList, boolean setWrapperList) {
        // Passes straight to the library, which rebuilds its flattened list of parents and
        // children from parentList.
        super.setParentList(parentList, setWrapperList);
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder childViewHolder, int parentPosition, int childPosition, @NonNull BoardContestsData child) {
        // Each child shows only its contents text; parentPosition and childPosition are not used.
        childViewHolder.mText.setText(child.contents);
    }

    /**
     * Holder for a notice header row.
     */
    public class HeaderViewHolder extends ParentViewHolder {
        public RelativeLayout mParent;

        public TextView header_title, header_date;

        public ImageView btn_expand_toggle, newIcon;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            // Every view is looked up once here, so binding calls only set values and do no view
            // lookups.
            mParent = (RelativeLayout) itemView.findViewById(ResourceIds.notice_parent);

            header_title = (TextView) itemView.findViewById(ResourceIds.notice_title);
            header_date = (TextView) itemView.findViewById(ResourceIds.notice_date);

            btn_expand_toggle = (ImageView) itemView.findViewById(ResourceIds.notice_arrow);
            newIcon = (ImageView) itemView.findViewById(ResourceIds.notice_new);
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            // Calls the library first so its expansion state stays consistent before the arrow
            // animates.
            super.onExpansionToggled(expanded);
            // Animate the expand arrow
            final Animation rotateAnimation;
            // With expanded true the arrow turns from 180 degrees to 0, and otherwise from -180 to
            // 0, in both cases about its own center (0.5 of its width and height).
            if (expanded) { // rotate counterclockwise
                rotateAnimation = new RotateAnimation(180f,
                        0.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
            } else { // rotate clockwise
                rotateAnimation = new RotateAnimation(-180f,
                        0.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
            }

            // The 200 ms animation is drawn on top of the rotation property that setExpanded sets.
            rotateAnimation.setDuration(200);
            // Keeps the final transform after the animation ends so the arrow does not snap back
            // to its start angle.
            rotateAnimation.setFillAfter(true);
            btn_expand_toggle.startAnimation(rotateAnimation);
        }

        @Override
        public void setExpanded(boolean expanded) {
            super.setExpanded(expanded);
            // Show the arrow and title for the current state
            if (expanded) {
                // 180 degrees with multi-line titles marks an open row, and 0 degrees with a
                // single line marks a closed one.
                btn_expand_toggle.setRotation(180);
                header_title.setSingleLine(false);
            } else {
                btn_expand_toggle.setRotation(0);
                header_title.setSingleLine(true);
            }
        }
    }

    /**
     * Holder for a notice content row.
     */
    public class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder {
        public TextView mText;

        public ChildViewHolder(View itemView) {
            super(itemView);
            // The text view for a child row's contents.
            mText = (TextView) itemView.findViewById(ResourceIds.notice_child);
        }
    }
}
