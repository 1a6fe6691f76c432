/*
 * One Function1 whose invoke runs one of five callbacks chosen by kind. Kind 0 applies a chart
 * page response to a ChartFragment, and kind 1 removes stale entries from a v2d scope's instance
 * map. Kinds 2 and 3 apply reply-list responses to a ReplyContentsActivity, and any other kind
 * passes one chunk of a CharSequence to a function. owner, payload and page mean different things
 * per kind, and invoke casts them to the types its branch expects, so a caller must pair kind with
 * matching objects. The two typed constructors fix kind at 1 and 4, and the four-argument one
 * takes it as given.
 */
package unnamed;

import android.text.TextUtils;
import androidx.lifecycle.MutableLiveData;
import inc.rowem.passicon.ui.main.adapter.planet.ChartAdapter;

import inc.selsaren.passicon.databinding.ActivityCommentBinding;
import inc.selsaren.passicon.models.api.ChartRes;
import inc.selsaren.passicon.models.api.GetReplyListRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.VoteDetailReplyRes;
import inc.selsaren.passicon.models.api.model.ChartFilterInfoVO;
import inc.selsaren.passicon.models.api.model.ChartVO;
import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.models.api.model.VoteDetailReplyVO;
import inc.selsaren.passicon.ui.main.ReplyContentsActivity;
import inc.selsaren.passicon.ui.main.fragment.planet.ChartFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResponseHandler implements Function1 {

    /**
     * Values outside 0 to 3 all reach the default chunk branch, including the 4 set by the
     * CharSequence constructor.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * A page number for kinds 0 and 2, the value matched against scope.e and each stored map value
     * in kind 1, the value compared with perPageLastSeq in kind 3, and the chunk length in the
     * default branch.
     */
    public final int page;

    public ResponseHandler(final Object owner, final Object payload, final int page, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.page = page;
    }

    public ResponseHandler(final v2d owner, final int page, final pma payload) {
        this.kind = 1;
        this.owner = owner;
        this.page = page;
        this.payload = payload;
    }

    public ResponseHandler(final CharSequence owner, final int page, final Function1 payload) {
        this.kind = 4;
        this.page = page;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            default: {
                final CharSequence sequence = (CharSequence) owner;
                final Function1 function = (Function1) payload;
                // The argument must be an Integer start offset within the sequence.
                final int start = (Integer) o;
                // The end is clamped to the length: with length 10, start 8 and page 5 the end 13
                // becomes 10, and a negative end from int overflow is clamped the same way.
                final int endIndex = this.page + start;
                return function.invoke(sequence.subSequence(start,
                        endIndex < 0 || endIndex > sequence.length() ? sequence.length() : endIndex));
            }
            case 0: {
                final ChartFragment chartFragment = (ChartFragment) owner;
                final String s = (String) payload;
                final Res res = (Res) o;
                final ChartFragment.Companion companion = ChartFragment.Companion;
                // The progress indicator is hidden before any check, so it goes away on every exit
                // path below.
                chartFragment.hideProgress();
                // A finishing or destroyed host drops the response and only resets loaded; a
                // fragment with no activity passes this check and still processes it.
                if (chartFragment.getActivity() != null
                        && (chartFragment.requireActivity().isFinishing() || chartFragment.requireActivity().isDestroyed())) {
                    chartFragment.loaded = false;
                    return Unit.INSTANCE;
                }
                // Set before the result checks, so even a failed response leaves siteId at the
                // requested value.
                chartFragment.siteId = s;
                // A null response or result counts as a network failure: an error dialog is shown,
                // pageNo is reset to 1 and the chart list is emptied.
                if ((res != null ? (ChartRes) res.result : null) == null) {
                    CommonUtils.showErrorNetworkStateDialog(chartFragment.getActivity(), null);
                    chartFragment.pageNo = 1;
                    final ChartAdapter chartAdapter = chartFragment.chartAdapter;
                    if (chartAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartAdapter");
                    }
                    chartAdapter.getChartList().clear();
                    chartFragment.loaded = false;
                    return Unit.INSTANCE;
                }
                // Only the code "0000" applies the data; any other code shows the response error
                // dialog and keeps the current list.
                if (TextUtils.equals("0000", ((ChartRes) res.result).code)) {
                    chartFragment.pageNo = page;
                    final Integer total = ((ChartRes) res.result).getTotal();
                    // A missing total counts as 0, which turns the empty view on.
                    final int totalCount = total != null ? total : 0;
                    chartFragment.pageCount = totalCount;
                    chartFragment.updateEmptyView(totalCount <= 0, StringResources.empty_data);
                    final ChartRes chartRes = (ChartRes) res.result;
                    // shouldLoad is used up once: on the first applied response the filter list is
                    // stored and the first filter's ranking seq replaces the siteId set above.
                    if (chartFragment.shouldLoad) {
                        chartFragment.shouldLoad = false;
                        final ArrayList<ChartFilterInfoVO> filterList = chartRes.getFilterList();
                        if (filterList != null) {
                            final ChartFilterInfoVO chartFilterInfoVO = CollectionsKt.firstOrNull(filterList);
                            if (chartFilterInfoVO != null) {
                                chartFragment.siteId = chartFilterInfoVO.getRankingSeq();
                            }
                        }
                        chartFragment.chartItems = chartRes.getFilterList();
                        ChartAdapter chartAdapter = chartFragment.chartAdapter;
                        if (chartAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chartAdapter");
                            chartAdapter = null;
                        }
                        chartAdapter.setFilterList(chartRes.getFilterList());
                    }
                    ArrayList<ChartVO> chart;
                    // A missing chart list becomes an empty one, so page 1 then clears the adapter
                    // and later pages add nothing.
                    if ((chart = chartRes.getChart()) == null) {
                        chart = new ArrayList<ChartVO>();
                    }
                    final ChartAdapter chartAdapter = chartFragment.chartAdapter;
                    // pageNo was just set to page, so page 1 replaces the adapter list and any
                    // other page appends to it.
                    if (chartFragment.pageNo == 1) {
                        if (chartAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chartAdapter");
                        }
                        chartAdapter.setChartList(chart);
                    }
                    else {
                        if (chartAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chartAdapter");
                        }
                        chartAdapter.addChartList(chart);
                    }
                }
                else {
                    CommonUtils.showErrorResponseDialog(chartFragment.getActivity(), res.result, null);
                }
                // loaded is reset on every path, whether the data was applied or an error was
                // shown.
                chartFragment.loaded = false;
                return Unit.INSTANCE;
            }
            case 1: {
                final v2d scope = (v2d) owner;
                final pma instances = (pma) payload;
                final ey2 composition = (ey2) o;
                // Pruning runs only when scope.e still equals page, scope.f equals this map and
                // the composition is a py2; otherwise nothing changes.
                if (scope.e == page && Intrinsics.areEqual(instances, scope.f) && composition instanceof py2) {
                    final long[] metadata = instances.metadata;
                    // metadata is read as 64-bit groups of eight control bytes, one byte per slot,
                    // and groups 0 through length minus 2 are scanned.
                    final int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = metadata[groupIndex];
                            // Shifting the inverted group left by 7 moves each byte's low bit,
                            // inverted, into its high bit, so this skips a group in which every
                            // byte has its high bit set and its low bit clear.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 7 for the final group and 8 for the others: with lastIndex
                                // 3, at groupIndex 2 the value ~(-1) is 0, so 8, while at
                                // groupIndex 3 ~0 is -1, its top bit shifted down is 1, so 7.
                                final int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 has its high bit clear, which marks a
                                    // filled slot; the shift at the end of each step brings the
                                    // next slot's byte down.
                                    if ((0xFFL & group) < 128L) {
                                        // Slot index is group times 8 plus slot, so group 2, slot
                                        // 5 is index 21.
                                        final int index = (groupIndex << 3) + slot;
                                        final Object key = instances.keys[index];
                                        // An entry whose stored value differs from page is stale;
                                        // it is removed from the composition's observations and
                                        // then from the map.
                                        final boolean stale = instances.values[index] != page;
                                        if (stale) {
                                            final py2 impl = (py2) composition;
                                            impl.removeObservation$runtime(key, scope);
                                            // ja4 keys also lose their derived-state observation
                                            // and are removed from scope.g when that is present.
                                            if (key instanceof ja4) {
                                                impl.removeDerivedStateObservation$runtime((ja4) key);
                                                final gna g = scope.g;
                                                if (g != null) {
                                                    g.remove(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // The removal does not change the local group copy, so
                                            // the scan of the current group goes on unchanged.
                                            instances.removeValueAt(index);
                                        }
                                    }
                                    group >>= 8;
                                }
                                // A group with fewer than 8 slots is the final one, so the scan
                                // ends after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final ReplyContentsActivity replyContentsActivity = (ReplyContentsActivity) owner;
                final ReplyContentsActivity.BbrankReplyPresenter bbrankReplyPresenter = (ReplyContentsActivity.BbrankReplyPresenter) payload;
                final Res res2 = (Res) o;
                replyContentsActivity.hideProgress();
                ActivityCommentBinding binding;
                if ((binding = replyContentsActivity.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                // The pull-to-refresh indicator stops before the response is checked, so it stops
                // on both exit paths.
                binding.srRefresh.setRefreshing(false);
                // When showResponseDialog returns true the response is not applied: only
                // isUpdating is cleared and the page state stays as it was.
                if (replyContentsActivity.showResponseDialog(res2, null)) {
                    replyContentsActivity.isUpdating = false;
                    return Unit.INSTANCE;
                }
                bbrankReplyPresenter.currentPage = page;
                // The result is taken to be a GetReplyListRes once the dialog check has passed.
                final String lastPage = ((GetReplyListRes) res2.result).lastPage;
                final Integer intOrNull = StringsKt.toIntOrNull(lastPage);
                // A lastPage that is null or not an integer falls back to the presenter's first
                // page.
                bbrankReplyPresenter.lastPage = intOrNull != null ? intOrNull.intValue() : bbrankReplyPresenter.getFirstPage();
                final MutableLiveData replyCount = replyContentsActivity.viewModel.getReplyCount();
                final String cnt = ((GetReplyListRes) res2.result).cnt;
                final Integer intOrNull2 = StringsKt.toIntOrNull(cnt);
                // A null or non-numeric cnt shows a reply count of 0.
                replyCount.setValue(intOrNull2 == null ? Integer.valueOf(0) : intOrNull2);
                final List<ReplyItemVO> replyList = ((GetReplyListRes) res2.result).replyList;
                final Iterable<ReplyItemVO> iterable = replyList;
                final ArrayList<ReplyContentsActivity.ReplyItem> collection = new ArrayList<ReplyContentsActivity.ReplyItem>();
                for (final ReplyItemVO replyItemVO : iterable) {
                    final int bbrankSeqReplySeq = replyItemVO.bbrankSeqReplySeq;
                    final String loginId = replyItemVO.loginId;
                    final String nickName = replyItemVO.nickName;
                    // A null nickname becomes an empty string, and isMyReply is true only for the
                    // exact string "1".
                    final String displayName = nickName == null ? "" : nickName;
                    final String regDt = replyItemVO.regDt;
                    final String replyContent = replyItemVO.replyContent;
                    final String profilePicPathCdn = replyItemVO.profilePicPathCdn;
                    final boolean isMyReply = Intrinsics.areEqual(replyItemVO.isMyReply, "1");
                    collection.add(new ReplyContentsActivity.ReplyItem(bbrankSeqReplySeq, loginId, displayName, regDt, replyContent,
                            profilePicPathCdn, isMyReply));
                }
                // Pages after the first append to the adapter; the first page or lower replaces
                // the list with a mutable copy.
                if (page > bbrankReplyPresenter.getFirstPage()) {
                    replyContentsActivity.getAdapter().addList(collection);
                }
                else {
                    replyContentsActivity.getAdapter().setList(CollectionsKt.toMutableList(collection));
                }
                replyContentsActivity.isUpdating = false;
                return Unit.INSTANCE;
            }
            case 3: {
                final ReplyContentsActivity replyContentsActivity2 = (ReplyContentsActivity) owner;
                final ReplyContentsActivity.VoteReplyPresenter voteReplyPresenter = (ReplyContentsActivity.VoteReplyPresenter) payload;
                final Res res3 = (Res) o;
                replyContentsActivity2.hideProgress();
                ActivityCommentBinding binding2;
                if ((binding2 = replyContentsActivity2.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                binding2.srRefresh.setRefreshing(false);
                if (replyContentsActivity2.showResponseDialog(res3, null)) {
                    replyContentsActivity2.isUpdating = false;
                    return Unit.INSTANCE;
                }
                final VoteDetailReplyRes result = (VoteDetailReplyRes) res3.result;
                // The presenter's paging position comes from the response: perPageLastSeq as the
                // current seq and lastSeq as the last one.
                voteReplyPresenter.currentSeq = result.perPageLastSeq;
                voteReplyPresenter.lastSeq = result.lastSeq;
                replyContentsActivity2.viewModel.getReplyCount().setValue(((VoteDetailReplyRes) res3.result).totalCount);
                final List<VoteDetailReplyVO> list = ((VoteDetailReplyRes) res3.result).list;
                final Iterable<VoteDetailReplyVO> iterable2 = list;
                final ArrayList<ReplyContentsActivity.ReplyItem> collection2 = new ArrayList<ReplyContentsActivity.ReplyItem>();
                for (final VoteDetailReplyVO replyItemVO2 : iterable2) {
                    // replySeq is unboxed, so a null value here throws NullPointerException.
                    final int intValue = replyItemVO2.replySeq.intValue();
                    final String loginId2 = replyItemVO2.loginId;
                    final String nickName2 = replyItemVO2.nickName;
                    final String displayName2 = nickName2 == null ? "" : nickName2;
                    final String regDt2 = replyItemVO2.regDt;
                    final String replyContent2 = replyItemVO2.replyContent;
                    final String imagePathProfileThumb = replyItemVO2.imagePathProfileThumb;
                    // mask 64 leaves the last item argument at its default
                    collection2.add(new ReplyContentsActivity.ReplyItem(intValue, loginId2, displayName2, regDt2, replyContent2,
                            imagePathProfileThumb, false, 64, null));
                }
                // Appends when page is greater than the response's perPageLastSeq, and otherwise
                // replaces the list with a mutable copy.
                if (page > ((VoteDetailReplyRes) res3.result).perPageLastSeq) {
                    replyContentsActivity2.getAdapter().addList(collection2);
                }
                else {
                    replyContentsActivity2.getAdapter().setList(CollectionsKt.toMutableList(collection2));
                }
                // isUpdating is cleared on both exit paths, after the error dialog or after the
                // list update.
                replyContentsActivity2.isUpdating = false;
                return Unit.INSTANCE;
            }
        }
    }
}
