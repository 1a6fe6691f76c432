package unnamed;

import android.graphics.Color;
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
        EventVoteDetailFragment fragment2 = target;
        Res res3 = (Res) res;
        fragment2.hideProgress();
        if (!fragment2.showResponseDialog(res3, null)) {
            BbrankDetailRes bbrankDetailRes = ((BbrankDetailRes) res3.result);
            fragment2.bbrankDetail = bbrankDetailRes;
            try {
                // Color.parseColor throws on a malformed or unknown color string, and on
                // null. The catch covers both cases and falls back to -1, which as an ARGB
                // int is opaque white (0xFFFFFFFF).
                fragment2.binding.layoutDetail.setBackgroundColor(Color.parseColor(bbrankDetailRes.bgColor));
            } catch (Exception e) {
                AppLog.debug(e);
                fragment2.binding.layoutDetail.setBackgroundColor(-1);
            }
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image loads at its source
            // size rather than the view size.
            fragment2.requestManager.load(bbrankDetailRes.contentsFullPath).dontAnimate().apply(new RequestOptions().override(Integer.MIN_VALUE).error(DrawableResources.no_img)).listener(new DetailImageListener(fragment2)).into(fragment2.binding.image);
            if (!TextUtils.isEmpty(bbrankDetailRes.bbrankContent)) {
                fragment2.binding.content.setVisibility(0);
                fragment2.binding.content.setText(Html.fromHtml(bbrankDetailRes.bbrankContent));
            }
            // The participation button appears only when linkPath and linkType are both
            // non-empty and linkType is not "0". Otherwise it keeps its layout visibility.
            if (!(TextUtils.isEmpty(bbrankDetailRes.linkPath) || TextUtils.isEmpty(bbrankDetailRes.linkType) || CommonUtils.equalsIgnoreCase(bbrankDetailRes.linkType, "0"))) {
                fragment2.binding.btnParticipation.setVisibility(0);
                fragment2.binding.btnParticipation.setText(bbrankDetailRes.linkName);
                fragment2.binding.btnParticipation.setOnClickListener(new ParticipationClickListener(fragment2, bbrankDetailRes));
            }
            // The result button follows the same rule, using bbrankResultUrl and
            // bbrankResultType.
            if (!(TextUtils.isEmpty(bbrankDetailRes.bbrankResultUrl) || TextUtils.isEmpty(bbrankDetailRes.bbrankResultType) || CommonUtils.equalsIgnoreCase(bbrankDetailRes.bbrankResultType, "0"))) {
                fragment2.binding.btnResult.setVisibility(0);
                fragment2.binding.btnResult.setText(bbrankDetailRes.bbrankResultLinkInfo);
                fragment2.binding.btnResult.setOnClickListener(new ResultLinkClickListener(fragment2, bbrankDetailRes));
            }
            fragment2.binding.share.setOnClickListener(new EventVoteShareClickListener(fragment2));
            fragment2.binding.commentCount.setText(Html.fromHtml(String.format(fragment2.getString(StringResources.photo_detail_commentcount), new Object[]{StringUtils2.commaFormatString(bbrankDetailRes.replyCnt)})), TextView.BufferType.SPANNABLE);
            fragment2.binding.bottomCommentCount.setText(StringUtils2.commaFormatString(bbrankDetailRes.replyCnt));
            // A zero or negative replyCnt, or an empty replyList, shows the empty state
            // and hides both reply rows, even if the count is positive.
            if (bbrankDetailRes.replyCnt <= 0 || bbrankDetailRes.replyList.size() <= 0) {
                fragment2.binding.commentNodataLayout.setVisibility(0);
                fragment2.binding.commentNodataText.setText(StringResources.cheer_by_comment);
                fragment2.binding.getRoot().findViewById(ResourceIds.comment_myrow).setVisibility(8);
                fragment2.binding.getRoot().findViewById(ResourceIds.comment_row).setVisibility(8);
            } else {
                fragment2.binding.commentNodataLayout.setVisibility(8);
                // Only the first reply is previewed. It goes in the "my" row when
                // isMyReply is "1", and in the regular row otherwise.
                ReplyItemVO vo2 = bbrankDetailRes.replyList.get(0);
                View findViewById = fragment2.binding.getRoot().findViewById(ResourceIds.comment_myrow);
                View findViewById2 = fragment2.binding.getRoot().findViewById(ResourceIds.comment_row);
                if ("1".equals(vo2.isMyReply)) {
                    findViewById.setVisibility(0);
                    findViewById2.setVisibility(8);
                    fragment2.bindReplyItem(findViewById, vo2);
                } else {
                    findViewById.setVisibility(8);
                    findViewById2.setVisibility(0);
                    fragment2.bindReplyItem(findViewById2, vo2);
                }
            }
            CommentLayoutClickListener commentClickListener = new CommentLayoutClickListener(fragment2, bbrankDetailRes);
            fragment2.binding.viewCommentLayout.setOnClickListener(commentClickListener);
            fragment2.binding.bottomCommentLayout.setOnClickListener(commentClickListener);
            // Type "4" hides the group list and returns before the adapter is touched, so
            // the adapter keeps whatever data it had.
            if ("4".equals(((BbrankDetailRes) res3.result).bbrankType)) {
                fragment2.binding.recyclerView.setVisibility(8);
                return;
            }
            // bbrankDetail was assigned above from this same response, so the point type
            // and the status come from one result.
            fragment2.adapter.setPointType(((BbrankDetailRes) res3.result).bbrankUsePointType, fragment2.bbrankDetail.bbrankStat);
            fragment2.adapter.setData(((BbrankDetailRes) res3.result).groups);
            fragment2.adapter.notifyDataSetChanged();
            return;
        }
        return;
    }
}
