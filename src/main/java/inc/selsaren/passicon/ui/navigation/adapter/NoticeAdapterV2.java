/*
 * Binds an expandable notice list. Each BoardTitleData row is a collapsible header showing a title
 * and a formatted update time, and its BoardContestsData children appear beneath it as body text.
 * The expandable-list library decides which rows exist and calls the create and bind methods
 * separately for headers and children. The header holder keeps its arrow rotation and title line
 * mode in step with the expansion state it is given.
 */
package inc.selsaren.passicon.ui.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.BoardContestsData;
import inc.selsaren.passicon.models.BoardTitleData;
import inc.selsaren.passicon.util.Utils;

import java.util.List;

public class NoticeAdapterV2 extends ExpandableRecyclerAdapter<BoardTitleData
        , BoardContestsData
        , NoticeAdapterV2.GroupHolder
        , NoticeAdapterV2.ChildHolder> {

    private LayoutInflater mInflater;

    public NoticeAdapterV2(Context context, @NonNull List<BoardTitleData> parentList) {
        // The library takes the parent list and flattens each parent and its child list into rows;
        // the inflater from the given context serves both row layouts.
        super(parentList);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void setParentList(@NonNull List<BoardTitleData> parentList, boolean preserveExpansionState) {
        // Delegates unchanged, passing the preserveExpansionState flag through.
        super.setParentList(parentList, preserveExpansionState);
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildHolder childViewHolder, int parentPosition, int childPosition, @NonNull BoardContestsData child) {
        childViewHolder.mText.setText(child.contents);
    }

    @Override
    public void onBindParentViewHolder(@NonNull GroupHolder groupViewHolder, int parentPosition, @NonNull BoardTitleData parent) {
        // Only text is bound here; the arrow angle and title wrapping are set by the holder's
        // setExpanded.
        groupViewHolder.header_title.setText(parent.boardTitle);
        groupViewHolder.header_date.setText(Utils.getFormatTime("yyyy.MM.dd HH:mm", parent.updDt, true));
    }

    @NonNull
    @Override
    public ChildHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        // Both layouts are inflated with attachToRoot false, so they get layout params from the
        // RecyclerView while the RecyclerView itself attaches the view.
        View view = mInflater.inflate(R.layout.adapter_notice_child, childViewGroup, false);
        return new ChildHolder(view);
    }

    @NonNull
    @Override
    public GroupHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_notice_header, parentViewGroup, false);
        return new GroupHolder(view);
    }

    public class GroupHolder extends ParentViewHolder {
        public TextView header_title;
        public TextView header_date;
        public RelativeLayout mParent;
        public ImageView btn_expand_toggle;
        public ImageView newIcon;

        /**
         * Arrow angles in degrees: 0 for the collapsed arrow and 180 for the expanded one,
         * matching setExpanded.
         */
        private static final float INITIAL_POSITION = 0.0f;
        private static final float ROTATED_POSITION = 180f;

        public GroupHolder(View itemView) {
            super(itemView);
            mParent = itemView.findViewById(R.id.notice_parent);
            header_title = itemView.findViewById(R.id.notice_title);
            header_date = itemView.findViewById(R.id.notice_date);
            btn_expand_toggle = (ImageView) itemView.findViewById(R.id.notice_arrow);
            newIcon = itemView.findViewById(R.id.notice_new);
        }
        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);
            RotateAnimation rotateAnimation;
            // When the flag is true, the arrow turns from 180 back to 0 degrees; otherwise it
            // turns from -180 to 0. Both turns last 200 ms and pivot on the icon's center, and
            // fillAfter keeps the final frame instead of snapping back.
            if (expanded) {
                rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else {
                rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }

            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            btn_expand_toggle.startAnimation(rotateAnimation);

        }
        @Override
        public void setExpanded(boolean expanded) {
            // Sets the resting rotation directly with no animation. An expanded title wraps over
            // several lines, while a collapsed one is cut to a single line.
            super.setExpanded(expanded);
            if (expanded) {
                btn_expand_toggle.setRotation(ROTATED_POSITION);
                header_title.setSingleLine(false);
            } else {
                btn_expand_toggle.setRotation(INITIAL_POSITION);
                header_title.setSingleLine(true);
            }
        }
    }

    public class ChildHolder extends ChildViewHolder {
        /**
         * The single text view that shows a notice's contents.
         */
        public TextView mText;

        public ChildHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.notice_child);
        }
    }
}
