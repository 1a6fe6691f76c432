/*
 * Comment row that inflates item_site_comments into itself, keeps its child views, and fills in
 * the avatar, nickname, comment text and relative time through bindData. The more button gets a
 * PopupMenuClickListener. Menu rows built by createMenuItem carry a MenuAction tag.
 * onMenuItemClick dismisses any open popup and passes that action, together with the object bound
 * in bindData, to the registered CommentClickListener. bindData clears the popup reference and
 * replaces the target, so a reused view reports actions for its latest data.
 */
package inc.selsaren.passicon.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommonUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.LayoutIds;
import unnamed.PercentFormatter;
import unnamed.PopupMenuClickListener;
import inc.selsaren.passicon.R;

public final class CommentItemView extends ConstraintLayout {
   public final ImageView profileImageView;
   public final ImageButton moreButton;
   public final TextView nickNameView;
   public final TextView timeView;
   public final TextView commentView;
   /**
    * The object given to bindData, handed back to the listener with each menu action.
    */
   public Object menuTarget;
   /**
    * Cleared on each bindData and dismissed in onMenuItemClick when present.
    */
   public PopupWindow popupWindow;
   /**
    * Copies the hides flag from bindData.
    */
   public boolean hidden;
   public CommentClickListener menuClickListener;

   public CommentItemView(@NotNull Context context) {
      this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
   }

   public CommentItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      // Passing this as root attaches the layout's children directly to this view.
      LayoutInflater.from(context).inflate(LayoutIds.item_site_comments, this);
      // Layout params are null before the view is added to a parent, so new MATCH_PARENT by
      // WRAP_CONTENT params are created.
      ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
      if(layoutParams != null) {
         layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
         layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      } else {
         layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }

      this.setLayoutParams(layoutParams);
      View view = this.findViewById(R.id.profileImageView);
      this.profileImageView = (ImageView)view;
      view = this.findViewById(R.id.btnMore);
      this.moreButton = (ImageButton)view;
      view = this.findViewById(R.id.nickName);
      this.nickNameView = (TextView)view;
      view = this.findViewById(R.id.timeTextView);
      this.timeView = (TextView)view;
      view = this.findViewById(R.id.commentTextView);
      this.commentView = (TextView)view;
      this.moreButton.setOnClickListener(new PopupMenuClickListener(this, 0));
   }

   public CommentItemView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   // Handles a click on a popup menu entry; the entry's tag holds its MenuAction
   public static void onMenuItemClick(CommentItemView itemView, View view) {
      Object tag = view.getTag();
      // The cast throws ClassCastException for a tag that is not a MenuAction; a null tag is
      // passed on as a null action.
      CommentItemView.MenuAction action = (CommentItemView.MenuAction)tag;
      PopupWindow window = itemView.popupWindow;
      if(window != null) {
         // The popup is dismissed before the listener runs.
         window.dismiss();
      }

      CommentClickListener listener = itemView.menuClickListener;
      if(listener != null) {
         listener.onClick(action, itemView.menuTarget);
      }
   }

   /**
    * Builds one popup row: 44dp tall, at least 86dp wide, 24dp side padding, grey 14dp single-line
    * centred text.
    */
   public static TextView createMenuItem(Context context, int titleRes, View.OnClickListener onClick) {
      TextView item = new TextView(context);
      item.setText(titleRes);
      item.setPadding((int) CommonUtilsKt.getDp(24), 0, (int) CommonUtilsKt.getDp(24), 0);
      item.setTextColor(Color.parseColor("#4D4D4D"));
      item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
      item.setMaxLines(1);
      item.setMinWidth((int) CommonUtilsKt.getDp(86));
      item.setGravity(Gravity.CENTER);
      item.setOnClickListener(onClick);
      item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) CommonUtilsKt.getDp(44)));
      return item;
   }

   public final void bindData(@Nullable Object target, @Nullable String profileImageUrl, @NotNull String nickName, @NotNull String content, @NotNull String time, boolean hides) {
      // Drops any previous row's popup and target so a reused view does not act on old data.
      this.popupWindow = null;
      this.menuTarget = target;
      if(profileImageUrl != null) {
         ImageView imageView = this.profileImageView;
         if(Glide.with(imageView).load(profileImageUrl).circleCrop().into(imageView) == null) {
            this.profileImageView.setImageResource(0);
         }
      } else {
         // Resource 0 clears the avatar when there is no URL.
         this.profileImageView.setImageResource(0);
      }

      this.nickNameView.setText(nickName);
      this.commentView.setText(content);
      PercentFormatter formatter = PercentFormatter.INSTANCE;
      Context context = this.getContext();
      // Converts the raw time string into relative text for display.
      String relativeTime = formatter.formatRelativeTime(context, time);
      this.timeView.setText(relativeTime);
      this.hidden = hides;
      // A comment that is not hidden gets the SRC_OVER background tint mode; a hidden one gets no
      // tint mode.
      this.commentView.setBackgroundTintMode(!hides ? PorterDuff.Mode.SRC_OVER : null);
   }

   public final void setOnMenuClickListener(@Nullable CommentClickListener listener) {
      this.menuClickListener = listener;
   }

   /**
    * Actions passed to CommentClickListener; each menu entry's tag holds one of these.
    */
   public static enum MenuAction {
      DELETE,
      BLOCK,
      REPORT;

      /**
       * Cached entries list built once from values().
       */
      private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

      @NotNull
      public static EnumEntries getEntries() {
         return entries;
      }
   }
}
