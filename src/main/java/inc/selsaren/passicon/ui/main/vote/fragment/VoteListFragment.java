/*
 * Shows a vertical, paged list of vote entries, filtered by a horizontal strip of vote-site
 * categories. After the view is created, the site categories are fetched first. Their response
 * fills the category adapter, applies any site requested earlier through moveSiteList, and then
 * requests the first list page for the checked site. Selecting a category, pulling to refresh, or
 * an OK activity result each go through reload, which resets paging and fetches again. pageNo,
 * totalCount and loading are shared between the scroll listener and the list response handler, and
 * pendingSiteKey holds a site choice while the categories are still loading.
 */
package inc.selsaren.passicon.ui.main.vote.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import droom.daro.base.adapter.VoteInfoListAdapter;
import droom.daro.base.content.ResourceHelper;
import droom.daro.base.databinding.FragmentVoteListBinding;
import droom.daro.base.helper.AnalyticsTracker;
import droom.daro.base.helper.VoteListManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import droom.daro.base.listener.PaginationScrollListener;
import unnamed.ApiRepository;
import inc.selsaren.passicon.util.Logger;
import inc.selsaren.passicon.util.OnOneClickListener;

import inc.selsaren.passicon.Apps;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResVoteSiteList;
import inc.selsaren.passicon.models.api.VoteInfoListRes;
import inc.selsaren.passicon.models.api.model.VoteMainVO;
import inc.selsaren.passicon.models.api.model.VoteSiteVo;
import inc.selsaren.passicon.util.CheckedLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class VoteListFragment extends CoreFragment implements VoteListManager {
    private FragmentVoteListBinding binding;

    private RequestManager glideRequestManager;
    private VoteInfoListAdapter siteAdapter;
    /**
     * Vertical manager for the vote list; the category strip gets its own horizontal manager in
     * initView.
     */
    private LinearLayoutManager layoutManager;
    private CategoryAdapter categoryAdapter;

    /**
     * Last page that loaded successfully, with 0 meaning none yet, so the next request always asks
     * for pageNo+1.
     */
    private int pageNo=0;
    /**
     * Total number of entries the server reports for the checked site, compared with the adapter's
     * item count to detect the last page.
     */
    private int totalCount = 0;
    private final int pageSize = 10;

    /**
     * Set when the scroll listener requests a page and cleared when that response arrives, so
     * scrolling cannot fire overlapping page requests.
     */
    private Boolean loading = false;
    /**
     * Site key asked for by moveSiteList before the categories arrived; it is applied and cleared
     * once they load.
     */
    private String pendingSiteKey = null;

    public static VoteListFragment newInstance() {
        VoteListFragment fragment = new VoteListFragment();

        return fragment;
    }

    private void initView() {
        siteAdapter = new VoteInfoListAdapter(getActivity(), glideRequestManager);
        siteAdapter.setHasStableIds(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
            getActivity(),
            DividerItemDecoration.VERTICAL
        );
        dividerItemDecoration.setDrawable(ResourceHelper.getDrawable(getActivity(), R.drawable.shape_devide_line_f1f1f1_2px));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(siteAdapter);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.srRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is cleared at once; the loads started by reload show their own
            // progress instead.
            binding.srRefresh.setRefreshing(false);
            reload();
            AnalyticsTracker.INSTANCE.track("scroll_refresh", AnalyticsTracker.ScreenNameConverter.INSTANCE.transferRefreshScreenName("screen_vote_main"));
        });

        binding.recyclerView.addOnScrollListener(new PaginationScrollListener() {
            @Override
            public boolean isLastPage() {
                // With pageSize 10 and totalCount 25, pages 1 and 2 leave 20 items, so page 3 is
                // still requested; after it loads, 25 >= 25 stops paging.
                return siteAdapter.getItemCount() >= totalCount;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void reqData() {
                // Marked before the request so isLoading blocks further triggers until the
                // response handler resets it.
                loading = true;
                loadVoteInfoList(pageNo+1);
            }
        });

        // A separate horizontal manager for the category strip; it shadows the field, which keeps
        // the vertical list manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rcCate.setLayoutManager(layoutManager);
        categoryAdapter = new CategoryAdapter();
        binding.rcCate.setAdapter(categoryAdapter);
    }

    /**
     * Resets paging and fetches page 1 again. If no categories are loaded yet, they are fetched
     * first, and their response then loads page pageNo+1, which is 1 after this reset.
     */
    private void reload() {
        pageNo = 0;
        if (categoryAdapter.sites.size() == 0) {
            loadSiteCategories();
        } else {
            loadVoteInfoList(1);
        }
        // Jumps the list back to the top, since page 1 replaces the adapter contents.
        binding.recyclerView.scrollToPosition(0);
    }

    private void loadSiteCategories() {
        showProgress();

        // Falls back to null when no user info is stored.
        String siteDisplayType = Apps.getUserInfo() != null ? Apps.getUserInfo().getSiteDisplayType() : null;

        ApiRepository.getInstance().getVoteSiteList(siteDisplayType).observe(getViewLifecycleOwner(), data -> {
            Res response = (Res) data;
            // On an error response the progress is hidden here; on success it stays shown until
            // the response in loadVoteInfoList hides it.
            if (showResponseDialog(response, null)) {
                hideProgress();
                return;
            }
            categoryAdapter.setList(((ResVoteSiteList) response.result).list);

            // A site chosen before the categories existed is applied now that the list is filled.
            if (pendingSiteKey != null) {
                moveSiteList(pendingSiteKey);
            }

            loadVoteInfoList(pageNo+1);
        });
    }

    /**
     * Fetches one page of entries for the currently checked site key. pageNo only advances on a
     * successful response, so a failed request leaves the next scroll asking for the same page
     * again.
     */
    private void loadVoteInfoList(final int requestPage) {
        showProgress();

        ApiRepository.getInstance().getVoteInfoList(
            categoryAdapter.getCheckedSiteKey(),
            String.valueOf(requestPage),
            pageSize
        ).observe(
            getViewLifecycleOwner(),
            data -> {
                Res response = (Res) data;
                hideProgress();

                // loading is reset on failure too; otherwise isLoading would stay true and block
                // all further paging.
                if (showResponseDialog(response, null)) {
                    loading = false;
                    return;
                }

                pageNo = requestPage;
                VoteInfoListRes voteInfoListRes = (VoteInfoListRes) response.result;
                totalCount = voteInfoListRes.totalCount;

                List<VoteMainVO> voteMainVOS = voteInfoListRes.list;
                if (voteMainVOS != null) {
                    // Page 1 replaces the adapter contents (first load, refresh or site change),
                    // and later pages append. A null list leaves the adapter untouched, but
                    // totalCount is still updated.
                    if (requestPage == 1) {
                        siteAdapter.setList(voteMainVOS);
                    } else {
                        siteAdapter.addList(voteMainVOS);
                    }
                }
                loading = false;
            }
        );
    }

    /**
     * Checks the category whose siteCd equals siteKey, or remembers the key when the categories
     * are not loaded yet. If no site matches, index ends at sites.size(), so getCheckedSiteKey
     * returns null for the load that follows.
     */
    public void moveSiteList(final String siteKey) {
        Logger.d(String.format("Move Site = %s -> catelist = %d", siteKey, categoryAdapter.sites.size()));

        if (categoryAdapter.sites.size() > 0) {
            int index = 0;
            for (VoteSiteVo site: categoryAdapter.sites) {
                if (TextUtils.equals(site.siteCd, siteKey)) {
                    break;
                }
                index++;
            }
            // Passing true makes checked scroll the strip to the chosen category; checked also
            // calls reload.
            categoryAdapter.checked(index, true);
            pendingSiteKey = null;

        } else {
            pendingSiteKey = siteKey;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result refreshes the list; any other result leaves it as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        reload();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Glide request manager tied to the host activity, shared by the vote list adapter and the
        // category adapter for image loading.
        glideRequestManager = Glide.with(getActivity());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rebinds every vote row after a configuration change.
        siteAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_list, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the binding together with the destroyed view, so code that uses binding must only
        // run between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        // Initial load: categories first, which in turn triggers the first list page.
        loadSiteCategories();
    }

    @Nullable
    @Override
    public String getAmplitudeEventType() {
        return "view_screen_vote_main";
    }

    @Nullable
    @Override
    public Map<String, Object> getAmplitudeEventProperties() {
        return null;
    }

    private class CategoryViewHolder extends RecyclerView.ViewHolder {
        private CheckedLinearLayout itemLayout;
        private ImageView iconView;
        private TextView nameView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            itemLayout = (CheckedLinearLayout) itemView;
            iconView = itemLayout.findViewById(R.id.iv_icon);
            nameView = itemLayout.findViewById(R.id.tv_cate_name);
        }
    }

    /**
     * Adapter for the category strip. It owns the site list and the single checked position, and
     * changing the check triggers a full reload of the vote list.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
        private List<VoteSiteVo> sites = new ArrayList<>();

        private int selectedIndex = 0;

        private void setList(final List<VoteSiteVo> list) {
            sites.clear();
            // A new list always resets the check to the first site.
            selectedIndex = 0;
            if (list != null) {
                sites.addAll(list);
            }
            notifyDataSetChanged();
        }

        /**
         * Moves the check mark to index and reloads the list for that site. Both the old and the
         * new row are notified, so each rebinds its checked state.
         */
        public void checked(final int index, final boolean isPendingRequest) {
            int prevIndex = selectedIndex;
            selectedIndex = index;
            notifyItemChanged(prevIndex);
            notifyItemChanged(selectedIndex);

            reload();

            // 카테고리 선택이 아닌 요청인 경우에만 스크롤 이동.
            if (isPendingRequest) {
                binding.rcCate.scrollToPosition(index);
            }
        }

        /**
         * Returns the key of the checked site, or null when the list is empty or selectedIndex is
         * past its end, for example after moveSiteList found no match.
         */
        public String getCheckedSiteKey() {
            int size = sites.size();
            if (size <= selectedIndex) {
                return null;
            }

            return sites.get(selectedIndex).siteKey;
        }

        @Override
        public int getItemCount() {
            return sites.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final CategoryViewHolder holder, int position) {
            if (sites.size() <= position) {
                return;
            }

            final VoteSiteVo site = sites.get(position);
            // One fixed site key shows a bundled drawable; every other site loads siteImagePath
            // through Glide, cropped to a circle and with a placeholder.
            if (TextUtils.equals("ecc05286-a77a-47b5-92ad-39f360ed325a", site.siteKey)) {
                holder.iconView.setImageResource(R.drawable.votefilter_all_icon);
            } else {
                glideRequestManager
                    .load(site.siteImagePath)
                    .placeholder(R.drawable.enter_bg_img)
                    .circleCrop()
                    .into(holder.iconView);
            }
            holder.nameView.setText(site.siteName);
            holder.itemLayout.setChecked(position == selectedIndex);
            holder.itemLayout.setOnClickListener(new OnOneClickListener() {
                @Override
                public void onOneClick(View view) {
                    // The position is read at click time rather than captured at bind time, so a
                    // row that has moved still checks the right site.
                    checked(holder.getBindingAdapterPosition(), false);
                }
            });
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoryViewHolder(View.inflate(getActivity(), R.layout.item_vote_category, null));
        }
    }
}
