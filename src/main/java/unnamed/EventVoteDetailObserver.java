/*
 * Binds the event vote detail answer to EventVoteDetailFragment. When the response passes the
 * fragment's dialog check, the detail is stored on the fragment. It then sets the background
 * color, image, optional text, link and result buttons, comment counts and a preview of the first
 * comment. Except for type-4 events, it also loads the vote groups into the adapter. Both comment
 * areas share one click listener built from the same detail.
 */
package unnamed;

import android.graphics.Color;
import com.bumptech.glide.request.target.Target;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.bumptech.glide.request.RequestOptions;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

/**
 * Case 2 of the merged ResponseObserver: the event vote detail response, bound to EventVoteDetailFragment.
 */
public final class EventVoteDetailObserver implements Observer<Object> {
    public final EventVoteDetailFragment target;

    public EventVoteDetailObserver(EventVoteDetailFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object res) {
        EventVoteDetailFragment fragment = target;
        Res response = (Res) res;
        // Progress is hidden before the response check, so it also goes away on errors.
        fragment.hideProgress();
        // A true result from showResponseDialog ends the handling here; only a false one binds the
        // detail.
        if (!fragment.showResponseDialog(response, null)) {
            BbrankDetailRes bbrankDetailRes = ((BbrankDetailRes) response.result);
            // The detail is stored first because the vote listeners and the result observer read
            // fragment.bbrankDetail for the event's sequence, point type, point setting and limit
            // rules.
            fragment.bbrankDetail = bbrankDetailRes;
            try {
                // Color.parseColor throws on a malformed or unknown color string, and on
                // null. The catch covers both cases and falls back to opaque white
                // (0xFFFFFFFF).
                fragment.binding.layoutDetail.setBackgroundColor(Color.parseColor(bbrankDetailRes.bgColor));
            } catch (Exception e) {
                AppLog.debug(e);
                fragment.binding.layoutDetail.setBackgroundColor(Color.WHITE);
            }
            // Glide's SIZE_ORIGINAL means the image loads at its source
            // size rather than the view size.
            fragment.requestManager.load(bbrankDetailRes.contentsFullPath).dontAnimate().apply(new RequestOptions().override(Target.SIZE_ORIGINAL).error(DrawableResources.no_img)).listener(new DetailImageListener(fragment)).into(fragment.binding.image);
            // The content is rendered from HTML and shown only when non-empty; otherwise the view
            // is left as the layout set it.
            if (!TextUtils.isEmpty(bbrankDetailRes.bbrankContent)) {
                fragment.binding.content.setVisibility(View.VISIBLE);
                fragment.binding.content.setText(Html.fromHtml(bbrankDetailRes.bbrankContent));
            }
            // The participation button shows only when both link path and link type are non-empty
            // and the type is not "0" in any case. Example: linkType "0" with a path leaves the
            // button as the layout set it.
            if (!(TextUtils.isEmpty(bbrankDetailRes.linkPath) || TextUtils.isEmpty(bbrankDetailRes.linkType) || CommonUtils.equalsIgnoreCase(bbrankDetailRes.linkType, "0"))) {
                fragment.binding.btnParticipation.setVisibility(View.VISIBLE);
                fragment.binding.btnParticipation.setText(bbrankDetailRes.linkName);
                fragment.binding.btnParticipation.setOnClickListener(new ParticipationClickListener(fragment, bbrankDetailRes));
            }
            // The result button follows the same rule, using the result URL and result type, and
            // is labelled with the result link info.
            if (!(TextUtils.isEmpty(bbrankDetailRes.bbrankResultUrl) || TextUtils.isEmpty(bbrankDetailRes.bbrankResultType) || CommonUtils.equalsIgnoreCase(bbrankDetailRes.bbrankResultType, "0"))) {
                fragment.binding.btnResult.setVisibility(View.VISIBLE);
                fragment.binding.btnResult.setText(bbrankDetailRes.bbrankResultLinkInfo);
                fragment.binding.btnResult.setOnClickListener(new ResultLinkClickListener(fragment, bbrankDetailRes));
            }
            fragment.binding.share.setOnClickListener(new EventVoteShareClickListener(fragment));
            // The count is comma-formatted, put into the localized format string, then parsed as
            // HTML so markup in that string shows as styling.
            fragment.binding.commentCount.setText(Html.fromHtml(String.format(fragment.getString(StringResources.photo_detail_commentcount), new Object[]{StringUtils2.commaFormatString(bbrankDetailRes.replyCnt)})), TextView.BufferType.SPANNABLE);
            fragment.binding.bottomCommentCount.setText(StringUtils2.commaFormatString(bbrankDetailRes.replyCnt));
            // With no comments, whether by count or by an empty list, the no-data message shows
            // and both preview rows are hidden.
            if (bbrankDetailRes.replyCnt <= 0 || bbrankDetailRes.replyList.size() <= 0) {
                fragment.binding.commentNodataLayout.setVisibility(View.VISIBLE);
                fragment.binding.commentNodataText.setText(StringResources.cheer_by_comment);
                fragment.binding.getRoot().findViewById(ResourceIds.comment_myrow).setVisibility(View.GONE);
                fragment.binding.getRoot().findViewById(ResourceIds.comment_row).setVisibility(View.GONE);
            } else {
                fragment.binding.commentNodataLayout.setVisibility(View.GONE);
                // Only the first reply is previewed: in the own-comment row when isMyReply is "1",
                // otherwise in the ordinary row. The other row is hidden, so only one shows.
                ReplyItemVO reply = bbrankDetailRes.replyList.get(0);
                View myCommentRow = fragment.binding.getRoot().findViewById(ResourceIds.comment_myrow);
                View commentRow = fragment.binding.getRoot().findViewById(ResourceIds.comment_row);
                if ("1".equals(reply.isMyReply)) {
                    myCommentRow.setVisibility(View.VISIBLE);
                    commentRow.setVisibility(View.GONE);
                    fragment.bindReplyItem(myCommentRow, reply);
                } else {
                    myCommentRow.setVisibility(View.GONE);
                    commentRow.setVisibility(View.VISIBLE);
                    fragment.bindReplyItem(commentRow, reply);
                }
            }
            CommentLayoutClickListener commentClickListener = new CommentLayoutClickListener(fragment, bbrankDetailRes);
            fragment.binding.viewCommentLayout.setOnClickListener(commentClickListener);
            fragment.binding.bottomCommentLayout.setOnClickListener(commentClickListener);
            // Type "4" events hide the vote list and return before the adapter is touched, so its
            // groups are not updated.
            if ("4".equals(((BbrankDetailRes) response.result).bbrankType)) {
                fragment.binding.recyclerView.setVisibility(View.GONE);
                return;
            }
            // Point type and event status go to the adapter along with the groups, then
            // notifyDataSetChanged redraws the whole list.
            fragment.adapter.setPointType(((BbrankDetailRes) response.result).bbrankUsePointType, fragment.bbrankDetail.bbrankStat);
            fragment.adapter.setData(((BbrankDetailRes) response.result).groups);
            fragment.adapter.notifyDataSetChanged();
            return;
        }
        return;
    }
}
