/*
 * Turns the groups of a ranking detail response into one flat list of RecyclerView entries and
 * binds them: a title header for each named group, then single-candidate rows or side-by-side
 * pairs. setData flattens the groups and marks each candidate whose groupPoint equals its group's
 * maximum. setPointType stores the vote type and point style that row and pair binding read, so
 * rows bound before it runs use the defaults. Thumbnails load through the shared Glide
 * RequestManager and are cleared when holders are recycled. Taps open a full image dialog or pass
 * a vote to the registered listener.
 */
package inc.selsaren.passicon.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.ui.main.fragment.SimpleImageDialogFragment;
import inc.selsaren.passicon.util.OnOneClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelsarenRankingDetailAdapter extends RecyclerView.Adapter
{
    /**
     * Page type values a caller may pass to the constructor; the value is kept in pageType.
     */
    public static final int P_SELSAREN = 0;
    public static final int P_KBS = 1;
    public static final int P_MNET = 2;
    /**
     * View types stored in each BbrankData.type; getItemViewType returns them, and they pick the
     * layout and holder in onCreateViewHolder and the bind method in onBindViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;
    private static final int TYPE_VS = 2;

    /**
     * Point styles chosen by setPointType from the bbrankPointpyn code. pointType starts at 0,
     * which matches none of them, so until setPointType runs the bind methods use the plain
     * participation label.
     */
    private static final int POINT_TYPE_NONE = 1;
    private static final int POINT_TYPE_SILVER = 2;
    private static final int POINT_TYPE_GOLD = 3;

    private final int pageType;
    private Context context;
    private RequestManager glide;
    private LayoutInflater inflater;
    private FragmentManager fragmentManager;
    /**
     * Flattened display list built by setData: one entry per header, single row or pair, so its
     * size is the item count and not the number of candidates.
     */
    private List<BbrankData> list;
    /**
     * Vote type code: "3" lets the first badge show and "2" shows the vote button. It stays null
     * until setPointType is called.
     */
    private String mVoteType;
    private int pointType = 0;
    private int pointDrawableId = R.drawable.akcheck_type_icon;
    private int pointTextColor = Color.parseColor("#ffffff");

    public SelsarenRankingDetailAdapter(Context context, FragmentManager fragmentManager, RequestManager glide, int pageType)
    {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.glide = glide;
        this.pageType = pageType;
        this.inflater = LayoutInflater.from(context);
        this.list = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position)
    {
        return list.get(position).type;
    }

    public void setData(List<BbrankDetailRes.Group> groups)
    {
        // A null argument leaves the current list and screen unchanged, while an empty list clears
        // both.
        if (groups == null)
        {
            return;
        }
        list.clear();

        BbrankDetailRes.GroupItem groupItem;
        BbrankData data;

        for (BbrankDetailRes.Group item : groups) // 필터별
        {
            // A group with an empty name gets no header, so its items follow straight after the
            // previous group's entries.
            if (item != null && !TextUtils.isEmpty(item.bbrankDetailGroupNm))
            {
                data = new BbrankData();
                data.type = TYPE_HEADER;
                data.group = item;
                list.add(data); // 필터별 헤더
            }

            // "0" means no maximum. If the top item has an empty groupPoint, or its groupPoint is
            // "0", no item in the group is flagged.
            String maxFlag = "0";

            // 최대값 가져오기
            groupItem = item.bbrankDetailList.isEmpty() ? null : Collections.max(item.bbrankDetailList, new BbrankDetailRes.GroupItemMaxComparator());
            if (groupItem != null && !TextUtils.isEmpty(groupItem.groupPoint))
            {
                maxFlag = groupItem.groupPoint;
            }

            // Each pass takes one item for a type "1" row, or two items for any other type; the
            // i++ at the end skips the partner already placed in the pair.
            for (int i = 0; i < item.bbrankDetailList.size(); i++) // 반복 리스트중 최대값
            {
                groupItem = item.bbrankDetailList.get(i);
                data = new BbrankData();
                data.group = item;

                // Only the exact string "1" makes a single row; any other value, null included,
                // starts a pair.
                if ("1".equals(groupItem.bbrankDetailGroupType)) // 단일 케이스
                {
                    data.type = TYPE_ROW;
                    data.item = groupItem;
                    if (!"0".equals(maxFlag) && maxFlag.equals(groupItem.groupPoint))
                    {
                        data.item.first = true;
                    }
                    list.add(data);
                    continue;
                }

                // 양쪽 케이스
                data.type = TYPE_VS;
                data.item = groupItem;
                if (!"0".equals(maxFlag) && maxFlag.equals(groupItem.groupPoint))
                {
                    data.item.first = true;
                }

                // The partner is the next item whatever its own type. If the pair starts on the
                // last item, get(i + 1) throws and the right side becomes an empty GroupItem, so
                // both halves always have an item: three pair items give (0,1) and (2, blank).
                try
                {
                    groupItem = item.bbrankDetailList.get(i + 1);
                    data.item2 = groupItem;
                }
                catch (Exception e)
                {
                    groupItem = new BbrankDetailRes.GroupItem();
                    data.item2 = groupItem;
                }

                if (!"0".equals(maxFlag) && maxFlag.equals(data.item2.groupPoint))
                {
                    data.item2.first = true;
                }

                list.add(data);
                i++;
            }
        }
        // The whole list has been rebuilt, so every entry is refreshed at once.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // TYPE_ROW shares the default branch, matching onCreateViewHolder, which builds a row
        // holder for any type other than VS or header.
        switch (getItemViewType(position))
        {
            case TYPE_HEADER:
                bind((RankingHeaderHolder) holder, position);
                break;
            case TYPE_ROW:
            default:
                bind((RankingRowHolder) holder, position);
                break;
            case TYPE_VS:
                bind((RankingVsHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder)
    {
        // Clearing cancels any pending load, so a reused holder does not show an image meant for
        // its earlier position. A pair holder clears both halves.
        super.onViewRecycled(holder);
        if (holder instanceof RankingRowHolder)
        {
            glide.clear(((RankingRowHolder) holder).thumbnailImage);
        }
        else if (holder instanceof RankingVsHolder)
        {
            glide.clear(((RankingVsHolder) holder).itemHolders[0].thumbnailImage);
            glide.clear(((RankingVsHolder) holder).itemHolders[1].thumbnailImage);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case TYPE_VS:
                return new RankingVsHolder(inflater.inflate(R.layout.item_rowemranking_detail_type_vs, parent,false));
            case TYPE_HEADER:
                return new RankingHeaderHolder(inflater.inflate(R.layout.item_rowemranking_detail_header, parent, false));
            default:
                return new RankingRowHolder(inflater.inflate(R.layout.item_rowemranking_detail_type_row, parent, false));
        }
    }

    /**
     * Binds one half of a pair. data is the whole pair entry and goes to the vote listener
     * together with this half's item. An empty votePercent sets the bar to 0.
     */
    private void bindVsType(RankingVsHolder.RankingVsItemHolder h, BbrankData data, BbrankDetailRes.GroupItem item)
    {
        h.nameText.setText(item.bbrankDetailNm);
        h.descriptionText.setText(item.bbrankDetailDescript);
        h.percentBar.setInfoPositionBB(TextUtils.isEmpty(item.votePercent) ? 0 : Float.parseFloat(item.votePercent));
        if ("3".equalsIgnoreCase(mVoteType))
        {
            if (item.first)
            {
                h.firstBadge.setVisibility(View.VISIBLE);
            }
            else
            {
                h.firstBadge.setVisibility(View.GONE);
            }
        }
        else
        {
            h.firstBadge.setVisibility(View.GONE);
        }

        h.pointText.setText(TextUtils.isEmpty(item.usePoint) ? "" : context.getString(R.string.participation_s, item.usePoint));

        // Skips the memory cache, limits decoding to at most 240x240, crops to a circle and shows
        // the placeholder while loading.
        glide.load(item.thumContentsFullPath)
                .dontAnimate()
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .override(240, 240)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .downsample(DownsampleStrategy.AT_MOST)
                )
                .placeholder(R.drawable.enter_bg_img)
                .apply(RequestOptions.circleCropTransform())
                .into(h.thumbnailImage);

        h.thumbnailImage.setOnClickListener(new OnOneClickListener()
        {
            @Override
            public void onOneClick(View v)
            {
                if (!TextUtils.isEmpty(item.contentsFullPath))
                {
                    SimpleImageDialogFragment.show(item.contentsFullPath, fragmentManager);
                }
            }
        });

        // An empty usePoint clears the text and removes the icon.
        if (TextUtils.isEmpty(item.usePoint))
        {
            h.pointText.setText("");
            h.pointText.setTextColor(pointTextColor);
            h.pointIcon.setImageDrawable(null);
        }
        else
        {
            // The parsed number only decides whether text is shown; the text uses the raw usePoint
            // string. With "0" or a non-numeric value the text is blank but the icon stays.
            int point = 0;

            try
            {
                point = Integer.parseInt(item.usePoint);
            }
            catch (NumberFormatException e)
            {
                // a non-numeric point counts as zero
            }

            if (point > 0)
            {
                // Silver and gold wording name their own currency title; the none style uses the
                // plain participation string.
                if (POINT_TYPE_SILVER == pointType)
                {
                    h.pointText.setText(context.getString(R.string.various_ranking_participated, context.getString(R.string.title_heartjelly), item.usePoint));
                }
                else if (POINT_TYPE_GOLD == pointType)
                {
                    h.pointText.setText(context.getString(R.string.various_ranking_participated, context.getString(R.string.title_starjelly), item.usePoint));
                }
                else
                {
                    h.pointText.setText(context.getString(R.string.participation_s, item.usePoint));
                }
            }
            else
            {
                h.pointText.setText("");
            }

            h.pointText.setTextColor(pointTextColor);
            h.pointIcon.setImageResource(pointDrawableId);
        }

        // The listener is read at click time, so a listener set after binding still gets the
        // click.
        if ("2".equalsIgnoreCase(mVoteType))
        {
            h.voteButton.setVisibility(View.VISIBLE);
            h.voteButton.setOnClickListener(new OnOneClickListener()
            {
                @Override
                public void onOneClick(View v)
                {
                    if (listener == null)
                    {
                        return;
                    }
                    listener.onVoteClick(data, item);
                }
            });
        }
        else
        {
            h.voteButton.setVisibility(View.GONE);
        }
    }

    private void bind(RankingHeaderHolder holder, int position)
    {
        // The header text is the group name, which setData only uses for a header when it is not
        // empty.
        holder.titleText.setText(list.get(position).group.bbrankDetailGroupNm);
    }

    private void bind(RankingVsHolder holder, int position)
    {
        BbrankData data = list.get(position);
        // item2 is never null here because setData fills a missing partner with an empty
        // GroupItem.
        bindVsType(holder.itemHolders[0], data, data.item);
        bindVsType(holder.itemHolders[1], data, data.item2);
    }

    private OnVoteClickListener listener;

    public interface OnVoteClickListener
    {
        void onVoteClick(BbrankData data, BbrankDetailRes.GroupItem item);
    }

    public void setListener(OnVoteClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Sets the vote type and point style. An empty or unknown code gives the none style with the
     * check icon, "2" gives silver and "3" gives gold with its own text color. Nothing is
     * refreshed here, so call it before setData or refresh the list afterwards.
     */
    public void setPointType(String bbrankPointpyn, String mVoteType)
    {
        this.mVoteType = mVoteType;

        if (TextUtils.isEmpty(bbrankPointpyn))
        {
            this.pointType = POINT_TYPE_NONE;
            this.pointDrawableId = R.drawable.akcheck_type_icon;
            this.pointTextColor = Color.parseColor("#a3a3a3");
        }
        else
        {
            switch (bbrankPointpyn)
            {
                case "2":
                    this.pointType = POINT_TYPE_SILVER;
                    this.pointDrawableId = R.drawable.aksilver_star_icon;
                    this.pointTextColor = Color.parseColor("#a3a3a3");
                    break;
                case "3":
                    this.pointType = POINT_TYPE_GOLD;
                    this.pointDrawableId = R.drawable.akgold_star_icon;
                    this.pointTextColor = Color.parseColor("#ff9b0b");
                    break;
                default:
                    this.pointType = POINT_TYPE_NONE;
                    this.pointDrawableId = R.drawable.akcheck_type_icon;
                    this.pointTextColor = Color.parseColor("#a3a3a3");
                    break;
            }
        }
    }

    private void bind(RankingRowHolder holder, int position)
    {
        BbrankData data = list.get(position);

        glide.load(data.item.thumContentsFullPath)
                .dontAnimate()
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .override(240, 240)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .downsample(DownsampleStrategy.AT_MOST)
                )
                .placeholder(R.drawable.enter_bg_img)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.thumbnailImage);

        holder.thumbnailImage.setOnClickListener(new OnOneClickListener()
        {
            @Override
            public void onOneClick(View v)
            {
                if (!TextUtils.isEmpty(data.item.contentsFullPath))
                {
                    SimpleImageDialogFragment.show(data.item.contentsFullPath, fragmentManager);
                }
            }
        });

        holder.nameText.setText(data.item.bbrankDetailNm);
        holder.descriptionText.setText(data.item.bbrankDetailDescript);
        if ("3".equalsIgnoreCase(mVoteType))
        {
            if (data.item.first)
            {
                holder.firstBadge.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.firstBadge.setVisibility(View.GONE);
            }
        }
        else
        {
            holder.firstBadge.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(data.item.votePercent))
        {
            holder.progressBar.setProgress(0);
            holder.percentText.setText("0%");
        }
        else
        {
            // The bar takes the value cut to a whole number while the label shows the raw string:
            // "66.7" gives progress 66 and text "66.7%".
            holder.progressBar.setProgress((int) Float.parseFloat(data.item.votePercent));
            holder.percentText.setText(data.item.votePercent + "%");
        }

        if (TextUtils.isEmpty(data.item.usePoint))
        {
            holder.pointText.setText("");
            holder.pointText.setTextColor(pointTextColor);
            holder.pointIcon.setImageDrawable(null);
        }
        else
        {
            int point = 0;

            try
            {
                point = Integer.parseInt(data.item.usePoint);
            }
            catch (NumberFormatException e)
            {
                // a non-numeric point counts as zero
            }

            if (point > 0)
            {
                if (POINT_TYPE_SILVER == pointType)
                {
                    holder.pointText.setText(context.getString(R.string.various_ranking_participated, context.getString(R.string.title_heartjelly), data.item.usePoint));
                }
                else if (POINT_TYPE_GOLD == pointType)
                {
                    holder.pointText.setText(context.getString(R.string.various_ranking_participated, context.getString(R.string.title_starjelly), data.item.usePoint));
                }
                else
                {
                    holder.pointText.setText(context.getString(R.string.participation_s, data.item.usePoint));
                }
            }
            else
            {
                holder.pointText.setText("");
            }

            holder.pointText.setTextColor(pointTextColor);
            holder.pointIcon.setImageResource(pointDrawableId);
        }


        if ("2".equalsIgnoreCase(mVoteType))
        {
            holder.voteButton.setVisibility(View.VISIBLE);
            holder.voteButton.setOnClickListener(new OnOneClickListener()
            {
                @Override
                public void onOneClick(View v)
                {
                    if (listener == null)
                    {
                        return;
                    }
                    listener.onVoteClick(data, data.item);
                }
            });
        }
        else
        {
            // A row hides its vote button with INVISIBLE so the layout keeps its space, while a
            // pair half uses GONE.
            holder.voteButton.setVisibility(View.INVISIBLE);
        }
    }

}
