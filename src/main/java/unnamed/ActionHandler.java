/*
 * A Kotlin Function1 whose behaviour is picked by a type code fixed at construction, together with
 * a target object and a boolean flag; invoke casts the target and its one argument to the classes
 * that branch expects. Type 0 toggles a BackHandler, type 1 percent-encodes one byte into a
 * StringBuilder, type 2 starts an ad flow, type 3 applies a vote detail response to a
 * VoteDetailFragment, and any other type applies a vote list response to a VoteGroupFragment.
 * Every branch except type 0 returns Unit.INSTANCE.
 */
package unnamed;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import com.selsaren.youtube.YouTubePlayer;
import com.selsaren.youtube.YouTubePlayerView;

import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.VoteDetailInfoRes;
import inc.selsaren.passicon.models.api.VoteInfoRes;
import inc.selsaren.passicon.models.api.model.VoteCandidateVO;
import inc.selsaren.passicon.models.api.model.VoteDetailVO;
import inc.selsaren.passicon.models.api.model.VoteMainVO;
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ActionHandler implements Function1 {
   /**
    * Codes 0 to 3 pick their own branch, and every other value falls to the VoteGroupFragment
    * branch. If the target or argument is not the class that branch casts to, invoke throws
    * ClassCastException.
    */
   public final int type;
   public final Object target;
   /**
    * Its meaning depends on the branch: enable the back handler, write a space as '+', choose the
    * main ad flow, or allow player set-up, and for type 3 a detail reload.
    */
   public final boolean flag;

   public ActionHandler(Object target, boolean flag, int type) {
      this.type = type;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object p1) {
      Object target = this.target;
      boolean flag = this.flag;
      switch (this.type) {
         case 0: {
            BackHandler backHandler = (BackHandler) target;
            StopOwner owner = (StopOwner) p1;
            // Unlike the other branches, the result is a BackHandlerStopEffect built from the
            // owner and handler, not Unit.
            backHandler.setBackEnabled(flag);
            return new BackHandlerStopEffect(owner, backHandler);
         }
         case 1: {
            StringBuilder builder = (StringBuilder) target;
            Byte value = (Byte) p1;
            // Bytes found in UNRESERVED or SAFE_CHARS are appended as one char. Otherwise byte 32,
            // the ASCII space, becomes '+' only when flag is true. Example: with flag true a space
            // gives '+'; with flag false it goes through encodeByte like any other byte.
            byte byteValue = value;
            if (!PercentEncoder.UNRESERVED.contains(value) && !PercentEncoder.SAFE_CHARS.contains(value)) {
               if (flag && byteValue == 32) {
                  builder.append('+');
               } else {
                  builder.append(PercentEncoder.encodeByte(byteValue));
               }
            } else {
               builder.append((char) byteValue);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            StoreFreeFragment fragment = (StoreFreeFragment) target;
            boolean enabled = (Boolean) p1;
            KProperty[] delegates = StoreFreeFragment.delegates;
            // Nothing starts when p1 is false. flag picks startMain over startShopping.
            // zenvitecADHelper must already be initialized, or the access exception is thrown.
            if (enabled) {
               // Both start methods receive the same callback, which is bound to this fragment.
               ZenvitecCallback callback = new ZenvitecCallback(fragment);
               ZenvitecAdHelper helper = fragment.zenvitecADHelper;
               if (flag) {
                  if (helper == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("zenvitecADHelper");
                  }

                  helper.startMain(callback);
               } else {
                  if (helper == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("zenvitecADHelper");
                  }

                  helper.startShopping(callback);
               }
            }

            return Unit.INSTANCE;
         }
         case 3: {
            VoteDetailFragment fragment = (VoteDetailFragment) target;
            Res res = (Res) p1;
            VoteDetailFragment.Factory companion = VoteDetailFragment.Companion;
            // When showResponseDialog returns true, the progress indicator is hidden and nothing
            // from the response is applied.
            if (fragment.showResponseDialog(res, null)) {
               fragment.hideProgress();
               return Unit.INSTANCE;
            }

            // voteMain is stored even when data is null. In that case the rest of the branch is
            // skipped and the old adapter and player stay as they are.
            VoteDetailInfoRes voteDetailInfoRes = (VoteDetailInfoRes) res.result;
            fragment.voteMain = voteDetailInfoRes.main;
            VoteDetailVO data = voteDetailInfoRes.data;
            fragment.voteDetail = data;
            if (data != null) {
               // pendingSeq is saved here so that the reload further down uses the sequence from
               // this response.
               fragment.pendingSeq = data.voteDetailSeq.intValue();
               VoteDetailFragment.VoteDetailViewModel viewModel = (VoteDetailFragment.VoteDetailViewModel) fragment.viewModelLazy.getValue();
               Resources resources = fragment.getResources();
               viewModel.setData(resources, fragment.voteMain, fragment.voteDetail, fragment.groupSub, false);
               VoteDetailVO detail = fragment.voteDetail;
               if (detail != null && fragment.voteMain != null) {
                  // Here the media type is compared case-sensitively, while the group branch
                  // ignores case. Integer.MIN_VALUE is Glide's original-size value, so the image
                  // is loaded at its full size.
                  if (Intrinsics.areEqual("1", detail.contentMediaType)) {
                     RequestManager requestManager = com.bumptech.glide.Glide.with(fragment.getBinding().image);
                     requestManager.load(fragment.voteDetail.imagePath).dontAnimate()
                        .apply(new RequestOptions().override(Integer.MIN_VALUE).error(DrawableResources.no_img))
                        .listener(new VoteDetailImageListener(fragment)).into(fragment.getBinding().image);
                  } else if (flag && !fragment.isUnavailable()) {
                     // Only reload the player when the media URL changed.
                     if (!CommonUtils.equalsIgnoreCase(fragment.entryPoint, fragment.voteDetail.contentMediaUrl)) {
                        // With an existing player, the new video id is cued at 0 seconds and
                        // entryPoint is updated. Otherwise the player view is registered as a
                        // lifecycle observer and initialized, and entryPoint is not changed in
                        // this branch.
                        if (fragment.ingYouTubePlayer != null) {
                           fragment.entryPoint = fragment.voteDetail.contentMediaUrl;
                           YouTubePlayer player = fragment.ingYouTubePlayer;
                           if (player == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("ingYouTubePlayer");
                           }

                           player.cueVideo(CommonUtils.getYouTubeId(fragment.entryPoint), 0.0F);
                        } else {
                           Lifecycle lifecycle = fragment.getLifecycle();
                           YouTubePlayerView youtubeFragment = fragment.getBinding().youtubeFragment;
                           lifecycle.addObserver(youtubeFragment);
                           YouTubePlayerView playerView = fragment.getBinding().youtubeFragment;
                           FragmentActivity activity = fragment.requireActivity();
                           playerView.initialize(activity, new VoteDetailPlayerInitListener(fragment));
                        }
                     }
                  }
               }

               // The reload runs only after the view model and media for this response have been
               // set up.
               if (flag) {
                  fragment.loadVoteDetail(fragment.pendingSeq);
               }

               // An existing adapter receives the new vote data and candidates. An adapter is
               // created only the first time, with the fragment passed in.
               VoteCandidateAdapter.VoteData voteData = new VoteCandidateAdapter.VoteData(data.voteProcessStat, data.voteUsePointType,
                  data.voteLimitCandidate, data.voteLimitCntType, data.voteCountDispIngType, data.voteCountDispEndType);
               VoteCandidateAdapter adapter = fragment.adapter;
               List<VoteCandidateVO> candidateList = data.candidateList;
               if (adapter != null) {
                  adapter.setVoteData(voteData, candidateList);
               } else {
                  fragment.adapter = new VoteCandidateAdapter(voteData, candidateList, fragment);
               }

               RecyclerView recyclerView = fragment.getBinding().recyclerView;
               VoteCandidateAdapter currentAdapter = fragment.adapter;
               if (currentAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
               }

               // The adapter is set again on every response, even when it was only updated.
               recyclerView.setAdapter(currentAdapter);
               // Posting queues the scroll task on the UI thread, so it runs after this invoke
               // returns.
               fragment.getBinding().adBanner.post(new ScrollToPositionTask(10, fragment, data));
            }

            return Unit.INSTANCE;
         }
         default: {
            VoteGroupFragment fragment = (VoteGroupFragment) target;
            Res res = (Res) p1;
            KProperty[] properties = VoteGroupFragment.properties;
            // Unlike type 3, this hides progress before the dialog check and only when flag is
            // true.
            if (flag) {
               fragment.hideProgress();
            }

            if (fragment.showResponseDialog(res, null)) {
               return Unit.INSTANCE;
            }

            // A null data field returns early, leaving fragment.vote and the list unchanged.
            VoteMainVO data = ((VoteInfoRes) res.result).data;
            if (data == null) {
               return Unit.INSTANCE;
            }

            fragment.vote = data;
            VoteDetailFragment.VoteDetailViewModel viewModel = (VoteDetailFragment.VoteDetailViewModel) fragment.viewModelLazy.getValue();
            Resources resources = fragment.getResources();
            // The view model gets the vote with no detail, and with false and true as its last two
            // arguments.
            viewModel.setData(resources, fragment.vote, null, false, true);
            VoteMainVO vote = fragment.vote;
            if (vote != null) {
               if (CommonUtils.equalsIgnoreCase("1", vote.contentMediaType)) {
                  RequestManager requestManager = com.bumptech.glide.Glide.with(fragment.getBinding().image);
                  requestManager.load(fragment.vote.imagePath).dontAnimate()
                     .apply(new RequestOptions().override(Integer.MIN_VALUE).error(DrawableResources.no_img))
                     .listener(new VoteGroupImageListener(fragment)).into(fragment.getBinding().image);
               } else if (flag && !fragment.isUnavailable()) {
                  // Only reload the player when the media URL changed.
                  if (!CommonUtils.equalsIgnoreCase(fragment.pendingValue, fragment.vote.contentMediaUrl)) {
                     // The same reload rule as type 3, but the URL is tracked in pendingValue and
                     // the init listener is VoteGroupPlayerInitListener.
                     if (fragment.ingYouTubePlayer != null) {
                        fragment.pendingValue = fragment.vote.contentMediaUrl;
                        YouTubePlayer player = fragment.ingYouTubePlayer;
                        if (player == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("ingYouTubePlayer");
                        }

                        player.cueVideo(CommonUtils.getYouTubeId(fragment.pendingValue), 0.0F);
                     } else {
                        Lifecycle lifecycle = fragment.getLifecycle();
                        YouTubePlayerView youtubeFragment = fragment.getBinding().youtubeFragment;
                        lifecycle.addObserver(youtubeFragment);
                        YouTubePlayerView playerView = fragment.getBinding().youtubeFragment;
                        FragmentActivity activity = fragment.requireActivity();
                        playerView.initialize(activity, new VoteGroupPlayerInitListener(fragment));
                     }
                  }
               }
            }

            // The adapter must have been created before this runs, or the access exception is
            // thrown.
            VoteAdapter adapter = fragment.adapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            List<VoteDetailVO> detailList = fragment.vote.detailList;
            ArrayList<VoteAdapter.VoteItem> items = new ArrayList<>();
            // Each detail becomes a VoteItem whose first argument is null. voteDetailSeq,
            // voteStartDt and voteEndDt are unboxed, so each must be non-null.
            for (VoteDetailVO detail : detailList) {
               int voteDetailSeq = detail.voteDetailSeq.intValue();
               String voteProcessStat = detail.voteProcessStat;
               String imagePathThumb = detail.imagePathThumb;
               String title = detail.title;
               long voteStartDt = detail.voteStartDt.longValue();
               long voteEndDt = detail.voteEndDt.longValue();
               items.add(new VoteAdapter.VoteItem(null, voteDetailSeq, voteProcessStat, imagePathThumb, title, voteStartDt, voteEndDt));
            }

            // The whole list is replaced with the freshly built items on every response.
            adapter.setList(items);
            RecyclerView recyclerView = fragment.getBinding().recyclerView;
            VoteAdapter currentAdapter = fragment.adapter;
            if (currentAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            recyclerView.setAdapter(currentAdapter);
            fragment.getBinding().adBanner.post(new ActionRunnable3(fragment, 29));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * This constructor takes the same three values in a different order and requires the target to
    * be a CoreFragment.
    */
   public ActionHandler(boolean flag, CoreFragment fragment, int type) {
      this.type = type;
      this.flag = flag;
      this.target = fragment;
   }
}
