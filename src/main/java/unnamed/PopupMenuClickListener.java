/*
 * Handles clicks for a CommentItemView's comment menu. Action 0, on the more button, builds a
 * PopupWindow menu on first use, stores it in commentItemView.popupWindow, and shows it under the
 * button. Any other action comes from a menu row created here with action 1, and forwards the
 * clicked row to CommentItemView.onMenuItemClick. That method can read the row's MenuAction tag.
 * Because the popup is cached, its rows match the hidden flag as it was when the popup was first
 * built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import inc.selsaren.passicon.ui.main.view.CommentItemView;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final CommentItemView commentView;
    public final int action;

    public PopupMenuClickListener(CommentItemView commentItemView, int action) {
        this.action = action;
        this.commentView = commentItemView;
    }

    @Override
    public final void onClick(View view) {
        CommentItemView commentItemView = this.commentView;
        switch (this.action) {
            case 0:
                PopupWindow popupWindow = commentItemView.popupWindow;
                if (popupWindow == null) {
                    Context context = commentItemView.getContext();
                    context.getClass();
                    boolean hidden = commentItemView.hidden;
                    int parseColor = Color.parseColor("#E4E4E6");
                    ColorDrawable colorDrawable = new ColorDrawable(parseColor);
                    // The divider has width -1 and a height of 1 dp, giving the thin line drawn
                    // between menu rows.
                    colorDrawable.setBounds(0, 0, -1, (int) CommonUtilsKt.getDp(1));
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setDividerDrawable(colorDrawable);
                    linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                    // A hidden comment gets a single Delete row. Otherwise the menu has Block
                    // followed by Report.
                    if (hidden) {
                        View deleteItem = CommentItemView.createMenuItem(context, StringResources.photo_comment_delete, new PopupMenuClickListener(commentItemView, 1));
                        deleteItem.setTag(CommentItemView.MenuAction.DELETE);
                        linearLayout.addView(deleteItem);
                    } else {
                        View blockItem = CommentItemView.createMenuItem(context, StringResources.block, new PopupMenuClickListener(commentItemView, 1));
                        blockItem.setTag(CommentItemView.MenuAction.BLOCK);
                        linearLayout.addView(blockItem);
                        View reportItem = CommentItemView.createMenuItem(context, StringResources.photo_comment_report, new PopupMenuClickListener(commentItemView, 1));
                        reportItem.setTag(CommentItemView.MenuAction.REPORT);
                        linearLayout.addView(reportItem);
                    }
                    PopupWindow newPopupWindow = new PopupWindow(linearLayout);
                    newPopupWindow.setOutsideTouchable(true);
                    // -2 is WRAP_CONTENT, so the popup sizes to its rows.
                    newPopupWindow.setWidth(-2);
                    newPopupWindow.setHeight(-2);
                    newPopupWindow.setClippingEnabled(false);
                    float dp = CommonUtilsKt.getDp(10);
                    newPopupWindow.setBackgroundDrawable(new RoundedBackgroundDrawable(-1, dp));
                    newPopupWindow.setElevation(10.0f);
                    // Measuring with UNSPECIFIED specs (mode 0) gives the content its natural
                    // size. The show call below needs this, because it reads getMeasuredWidth()
                    // before the popup has been laid out.
                    newPopupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    popupWindow = newPopupWindow;
                }
                commentItemView.popupWindow = popupWindow;
                int measuredWidth = popupWindow.getContentView().getMeasuredWidth();
                popupWindow.getClass();
                // The x offset of minus the measured width, together with gravity 8388693
                // (Gravity.BOTTOM | Gravity.END), lines the popup up under the button. For
                // example, content 300 px wide gets an x offset of -300.
                popupWindow.showAsDropDown(commentItemView.moreButton, -measuredWidth, 0, 8388693);
                return;
            default:
                CommentItemView.onMenuItemClick(commentItemView, view);
                return;
        }
    }
}
