/*
 * Abstract base for gender-filtered idol lists. A subclass supplies getGender, which onCreate
 * stores, and onViewCreated builds the RecyclerView and requests page 1 of group-star info with
 * that gender and a page size of 20. An IdolListObserver observes the response, and an
 * IdolPageCallback is attached as scroll listener; both receive this fragment and its public
 * paging fields. The inner adapter binds straight from the stars list, so that list and the
 * adapter must be updated together. Item clicks go to a GroupStarClickListener, and addObserver
 * lets other code subscribe to the StarObservable.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;

import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.models.api.GroupStarInfoListRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observer;

import unnamed.ApiClient;
import unnamed.DrawableResources;
import unnamed.FragmentIdolBinding;
import com.bumptech.glide.RequestManager;
import unnamed.LayoutResources2;
import unnamed.ResourceIds;
import unnamed.IdolListObserver;
import unnamed.StarObservable;

abstract public class IdolFragment extends CoreFragment {

    // 뷰
    public FragmentIdolBinding binding;

    // Item
    public IdolAdapter adapter;

    // paging
    public int page = 0;
    /**
     * Paging state: page and totalPages start at zero and loading at false before the first
     * response.
     */
    public int totalPages = 0;
    public Boolean loading = false;

    /**
     * Items per request; the first request asks for page 1 with this size.
     */
    public final int pageSize = 20;
    /**
     * Set from getGender in onCreate, before onViewCreated makes the request.
     */
    public String gender = "";

    /**
     * Recreated in onViewCreated, so each new view starts with an empty list; the adapter reads
     * items from it by position.
     */
    public ArrayList<GroupStarInfoListRes.GroupStar> stars;

    public RequestManager requestManager;

    /**
     * Holds java.util.Observer registrations; it is created with the fragment, so it outlives view
     * recreation.
     */
    public final StarObservable observable = new StarObservable();

    public void addObserver(Observer o) {
        observable.addObserver(o);
        return;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glide bound to the fragment, so image loads follow the fragment's lifecycle.
        requestManager = Glide.with(this);
        gender = this.getGender();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_idol, container, false);
        return  binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view; binding is only valid between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        stars = new ArrayList<GroupStarInfoListRes.GroupStar>();

        adapter = new IdolAdapter(getContext());

        /* Item Divider */
        final DividerItemDecoration _itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        _itemDecoration.setDrawable(getContext().getResources().getDrawable(DrawableResources.shape_devide_line_f1f1f1_2px));
        binding.recyclerview.addItemDecoration(_itemDecoration);

        binding.recyclerview.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.addOnScrollListener(new IdolPageCallback(this));

        showProgress();
        // Requests page 1 with pageSize and the subclass gender; IdolListObserver gets code 1 and
        // is tied to the view lifecycle.
        ApiClient.getInstance()
                .getGroupStarInfoList(1, pageSize, this.gender)
                .observe(getViewLifecycleOwner(), new IdolListObserver(this, 1));

    }

    /**
     * Gender code sent with the list request; the two subclasses return "m" and "w".
     */
    public abstract String getGender();

    /**
     * 아이돌 목록 아이템 ViewHolder
     *
     */
    public class IdolViewHolder extends RecyclerView.ViewHolder {

        public final ImageView starImage;
        public final TextView groupNameText;
        public final TextView agencyNameText;
        /**
         * Item root kept for the click listener set in onBindViewHolder.
         */
        public final View itemView;

        public IdolViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
            starImage = itemView.findViewById(ResourceIds.image);
            groupNameText = itemView.findViewById(ResourceIds.tv_name);
            agencyNameText = itemView.findViewById(ResourceIds.tv_agency);
        }
    }

    /**
     * 아이돌 목록 어댑터
     *
     */
    public class IdolAdapter extends RecyclerView.Adapter<IdolViewHolder> {

        /**
         * Reference to the outer fragment, reachable by code that holds the adapter, such as the
         * click listener.
         */
        public final IdolFragment fragment = IdolFragment.this;
        public final LayoutInflater inflater;

        public IdolAdapter(final Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        @NonNull
        public IdolViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final View view = inflater.inflate(LayoutResources2.item_star_list, parent, false);
            return new IdolViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final IdolViewHolder holder, final int position) {

            // Reads the outer fragment's stars list, so position must be below stars.size(), the
            // same value getItemCount returns.
            final GroupStarInfoListRes.GroupStar r = stars.get(position);

            holder.groupNameText.setText(r.grpNm);
            holder.agencyNameText.setText(r.comNm);

            // Star image from its CDN path, circle-cropped, with the side-menu background as
            // placeholder while it loads.
            requestManager
                    .load(r.userFilePathCdn)
                    .circleCrop()
                    .placeholder(DrawableResources.sidemenu_bg_img)
                    .into(holder.starImage);


            // 클릭 리스너 등록
            holder.itemView.setOnClickListener(new GroupStarClickListener(this, r));
        }


        @Override
        public int getItemCount() {
            return stars.size();
        }
    }
}
