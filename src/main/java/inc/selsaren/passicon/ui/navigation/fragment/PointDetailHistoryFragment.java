/*
 * Builds and shows a scrolling list of point-history rows inside a fragment. onCreateView reads an
 * int "type" and a boolean "saving_mode" from the arguments and inflates a data-bound layout.
 * onViewCreated then sets up a RecyclerView with a divider, a PointHistoryAdapter and a vertical
 * linear layout manager, picks one of four loader classes from those two values, calls request(1)
 * on it and attaches a PointHistoryPageCallback. The static buildStatement turns one record of raw
 * string fields into a PointStatement: a title chosen by pointType, one or two info lines, a
 * formatted point count and date, and a plus/minus flag. The adapter binds each PointStatement to
 * a PointViewHolder and hides any empty text line. refreshData empties the loader's items, resets
 * pageIndex and calls request(1) again.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.content.Context;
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

import inc.selsaren.passicon.core.CoreFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableResources;
import unnamed.LayoutResources2;
import androidx.core.content.ContextCompat;
import unnamed.ResourceIds;
import unnamed.AppLog;
import unnamed.ViewBindingHistory;
import unnamed.StringResources;
import unnamed.CommonUtils;
import unnamed.StringUtils2;

public class PointDetailHistoryFragment extends CoreFragment {
    /**
     * Read from the "type" argument; the value 30 selects the Cash loader classes in
     * onViewCreated, and any other value selects the Free ones.
     */
    public int type;
    /**
     * Read from the "saving_mode" argument; true selects the TypeOne loader variant and false the
     * TypeThree variant.
     */
    public boolean savingMode;
    /**
     * Page counter that starts at 0; refreshData sets it back to 0 before requesting again.
     */
    public int pageIndex = 0;
    public int totalCount = 0;

    public Boolean loading = false;

    /**
     * Set in onCreateView and nulled in onDestroyView, so it only holds views between those two
     * callbacks.
     */
    public ViewBindingHistory binding;
    /**
     * Created in onViewCreated and attached to binding.recyclerView there.
     */
    public PointHistoryAdapter adapter;

    /**
     * Chosen in onViewCreated from type and savingMode; refreshData reads loader.items, so
     * refreshData depends on onViewCreated having run first.
     */
    public PointHistoryRequester loader;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments bundle is logged in full before any key is read from it.
        Bundle arguments = getArguments();
        AppLog.logBundle(arguments);
        // Bundle.getInt returns 0 when the key is absent, so a missing "type" takes the non-30
        // branch in onViewCreated.
        this.type = arguments.getInt("type");
        // Bundle.getBoolean returns false when the key is absent, which selects the TypeThree
        // loader variant.
        this.savingMode = arguments.getBoolean("saving_mode");
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_point_detail_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself stays alive, for example on the back stack.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // VERTICAL orientation draws the divider between stacked rows, which matches the vertical
        // LinearLayoutManager set below.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // Replaces the decoration's default divider with the app's own shape drawable, using the
        // fragment's context.
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), DrawableResources.shape_devide_line_f1f1f1_2px));
        binding.recyclerView.addItemDecoration(itemDecoration);
        // The adapter is built from the fragment's context, and its inflater is captured once in
        // the adapter constructor.
        this.adapter = new PointHistoryAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Two flags pick one of four loaders, each given this fragment; for example type 30 with
        // savingMode false gives CashPointTypeThreeLoader, and type 5 with savingMode true gives
        // FreePointTypeOneLoader.
        if (this.type == 30) {
            if (this.savingMode)
                this.loader = new CashPointTypeOneLoader(this);
            else
                this.loader = new CashPointTypeThreeLoader(this);
        } else {
            if (this.savingMode)
                this.loader = new FreePointTypeOneLoader(this);
            else
                this.loader = new FreePointTypeThreeLoader(this);
        }

        // The first request is issued before the scroll listener is attached, and the listener
        // receives the whole fragment rather than just the list.
        loader.request(1);
        binding.recyclerView.addOnScrollListener(new PointHistoryPageCallback(this));
    }

    @Override
    public void refreshData() {
        // The loader's items list is emptied and pageIndex returned to its initial 0 before
        // request(1) runs, so the reload starts from the same counters as the first load in
        // onViewCreated.
        loader.items.clear();
        pageIndex = 0;
        loader.request(1);
    }

    /* point 데이터 */
    public class PointStatement {
        /**
         * Text of a string resource chosen by pointType in buildStatement; it stays "" for a
         * pointType with no matching case.
         */
        public final String title;
        /**
         * Point amount formatted through the jelly_count resource, or "" when the raw value did
         * not parse as a long.
         */
        public final String point;
        /**
         * First detail line; the adapter hides its view when this is null or empty.
         */
        public final String info;
        /**
         * Second detail line, filled only by cases that call splitInfo; it is hidden when empty.
         */
        public final String info2;
        /**
         * Registration time formatted as yyyy.MM.dd HH:mm, or "" when formatting failed.
         */
        public final String date;
        /**
         * True when pointStat is "1" or "4"; the adapter uses it to pick the plus or the minus
         * icon.
         */
        public final Boolean isPlus;

        public PointStatement(String title, String point, String info, String info2, String date, Boolean isPlus) {
            this.title = title;
            this.point = point;
            this.info = info;
            this.info2 = info2;
            this.date = date;
            this.isPlus = isPlus;
        }

        @Override
        public String toString() {
            // Each field is quoted, and string concatenation turns a null field into the text
            // null.
            return "PointStatement{" +
                    "title='" + title + '\'' +
                    ", point='" + point + '\'' +
                    ", info='" + info + '\'' +
                    ", info2='" + info2 + '\'' +
                    ", date='" + date + '\'' +
                    ", isPlus='" + isPlus + '\'' +
                    '}';
        }
    }

    /* Point Item Layout */
    public class PointViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as the itemView field that RecyclerView.ViewHolder already declares,
         * and hides that inherited field inside this class.
         */
        public final View itemView;

        public final TextView dateView;
        public final TextView infoView;
        public final TextView info2View;
        public final TextView titleView;
        public final TextView pointView;
        public final ImageView markIcon;

        public PointViewHolder(View v) {
            super(v);
            itemView = v;

            // The six child views are looked up once per holder, so onBindViewHolder only sets
            // text, icon and visibility.
            dateView = v.findViewById(ResourceIds.tv_date);
            infoView = v.findViewById(ResourceIds.tv_info);
            info2View = v.findViewById(ResourceIds.tv_info2);
            titleView = v.findViewById(ResourceIds.tv_title);
            pointView = v.findViewById(ResourceIds.tv_point);
            markIcon = v.findViewById(ResourceIds.iv_mark_icon);
        }
    }

    /* Adapter */
    public class PointHistoryAdapter extends RecyclerView.Adapter<PointViewHolder> {
        /**
         * Inflater taken from the context passed in by onViewCreated and reused for every row
         * created.
         */
        public final LayoutInflater inflater;
        /**
         * Raw List; onBindViewHolder casts each element to PointStatement, so any other element
         * type throws ClassCastException when its row is bound.
         */
        public List items = new ArrayList<>();

        public PointHistoryAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // Row count always matches the current list, including after setList swaps in a new
            // one.
            return items.size();
        }

        public void setList(List<PointStatement> items) {
            // Keeps the caller's list object itself, not a copy, and notifyDataSetChanged then
            // rebinds every visible row.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull PointViewHolder holder, int position) {
            // position comes from RecyclerView and lies within 0 to getItemCount() - 1 for the
            // current list.
            PointStatement item = (PointStatement) this.items.get(position);
            holder.dateView.setText(item.date);
            holder.infoView.setText(item.info);
            holder.info2View.setText(item.info2);
            holder.titleView.setText(item.title);
            holder.pointView.setText(item.point);

            Boolean isPlus = item.isPlus;
            // One of the two icons is set on every bind, so a recycled holder never keeps the icon
            // of the row it showed before.
            if (isPlus) {
                holder.markIcon.setImageResource(DrawableResources.jellyplus);
            } else {
                holder.markIcon.setImageResource(DrawableResources.jellyminus);
            }

            // Both branches are needed because holders are reused: without setting VISIBLE, a
            // holder hidden for an empty info would stay hidden for a later row that has text.
            // TextUtils.isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(item.info)) {
                holder.infoView.setVisibility(View.GONE);
            } else {
                holder.infoView.setVisibility(View.VISIBLE);
            }

            // Same reuse rule as info; only splitInfo cases fill info2, so most other types hide
            // this line.
            if (TextUtils.isEmpty(item.info2)) {
                holder.info2View.setVisibility(View.GONE);
            } else {
                holder.info2View.setVisibility(View.VISIBLE);
            }

            // The date line disappears when regDt could not be formatted and date stayed "".
            if (TextUtils.isEmpty(item.date))
                holder.dateView.setVisibility(View.GONE);
            else
                holder.dateView.setVisibility(View.VISIBLE);
        }

        @NonNull
        @Override
        public PointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is not used, so every row uses the same layout; attachToParent is false
            // because RecyclerView adds the view itself.
            View convertView = inflater.inflate(LayoutResources2.item_point_detail_history_300, parent, false);
            return new PointViewHolder(convertView);

        }
    }

    /**
     * Static, yet it needs a fragment both for getString and to create the inner PointStatement.
     * Each of the three stages (title and info, point, date) has its own try, so a failure in one
     * still lets the others fill their fields. For example, pointType "40", pointStat "1" and
     * point "1500" give the type_40 title, a validity line when validDt formats, the jelly_count
     * text built from commaFormatString(1500L), and isPlus true.
     */
    public static PointStatement buildStatement(PointDetailHistoryFragment fragment, String pointStat, String pointType, String pointMsg, String pointMsg2, String validDt, String app_name, String app_pkg, String point, String regDt) {
        // Every text starts as "", so any branch that does not set a field leaves a value the
        // adapter treats as empty and hides.
        String title = "";
        String info = "";
        String info2 = "";
        String regDtParse = "";

        try {
            String[] auth_msg;

            // A switch on a null String throws NullPointerException; the outer catch then logs it
            // and leaves title, info and info2 empty.
            switch (pointType) {
                // Types "1" and "2" are handled alike, and only pointStat "1" or "2" sets a title;
                // any other pointStat leaves it "".
                case "1":
                    if (TextUtils.equals("1", pointStat)) {
                        title = fragment.getString(StringResources.purchase_starjelly);
                    } else if (TextUtils.equals("2", pointStat)) {
                        title = fragment.getString(StringResources.cancel_purchase_starjelly);
                    }
                    break;
                case "2":
                    if (TextUtils.equals("1", pointStat)) {
                        title = fragment.getString(StringResources.purchase_starjelly);
                    } else if (TextUtils.equals("2", pointStat)) {
                        title = fragment.getString(StringResources.cancel_purchase_starjelly);
                    }
                    break;
                // Cases that call splitInfo take both detail lines from the message fields or the
                // app fields, using the priority worked out in splitInfo.
                case "5":
                    title = fragment.getString(StringResources.used_akranking);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                // Cases with only a title leave info and info2 as "", so neither detail line is
                // shown.
                case "6":
                    title = fragment.getString(StringResources.convert_heartjelly);
                    break;
                case "23":
                    title = fragment.getString(StringResources.used_playvote);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                case "27":
                    title = fragment.getString(StringResources.used_akranking);
                    break;
                case "35":
                    title = fragment.getString(StringResources.auto_convert_heartjelly);
                    break;
                case "36":
                    title = fragment.getString(StringResources.point_history_type_36);
                    break;
                case "37":
                    title = fragment.getString(StringResources.point_history_type_37);
                    break;
                case "38":
                    title = fragment.getString(StringResources.point_history_type_38);
                    break;
                case "39":
                    title = fragment.getString(StringResources.point_history_type_39);
                    break;
                case "40":
                    title = fragment.getString(StringResources.point_history_type_40);
                    // getFormatTime is called twice with the same arguments, once to test for an
                    // empty result and once to build the text. The pattern begins with a space, so
                    // the date sits one space after the valid_date_heart_jelly label, and an empty
                    // result leaves info "".
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;
                case "41":
                    title = fragment.getString(StringResources.point_history_type_41);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;
                case "42":
                    title = fragment.getString(StringResources.point_history_type_42);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;
                case "43":
                    title = fragment.getString(StringResources.point_history_type_43);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                // Types "100" to "118" below repeat the same title-plus-validity pattern, each
                // with its own title resource.
                case "100":
                    title = fragment.getString(StringResources.starpoint_saving_detail_welcome);

                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;
                case "101":
                    title = fragment.getString(StringResources.str_vote2silver_goldtosilver);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;
                case "102":
                    title = fragment.getString(StringResources.history_auto_change);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "103":
                    // For "103", only pointStat "1" gets the validity line; pointStat "2" gets the
                    // reclaim title with no info, and any other pointStat leaves both empty.
                    if (TextUtils.equals("1", pointStat)) {
                        title = fragment.getString(StringResources.goldstar_award_compensation_charge);
                        try {
                            if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                                info = "";
                            }else {
                                info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                            }
                        } catch (Exception ignored) {
                            info = "";
                            AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                        }
                    } else if (TextUtils.equals("2", pointStat)) {
                        title = fragment.getString(StringResources.point_history_reclaim_charge_bonus);
                    }
                    break;

                case "104":
                    // Same split as "103": a charge title with a validity line for "1", the
                    // reclaim title alone for "2".
                    if (TextUtils.equals("1", pointStat)) {
                        title = fragment.getString(StringResources.goldstar_award_compensation_charge);
                        try {
                            if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                                info = "";
                            }else {
                                info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                            }
                        } catch (Exception ignored) {
                            info = "";
                            AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                        }
                    } else if (TextUtils.equals("2", pointStat)) {
                        title = fragment.getString(StringResources.point_history_reclaim_charge_bonus);
                    }
                    break;

                case "105":
                    title = fragment.getString(StringResources.point_history_save_admin);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "106":
                    title = fragment.getString(StringResources.complete_zenvitec_mission);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "107":
                    title = fragment.getString(StringResources.starpoint_saving_detail_ad);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "108":
                    title = fragment.getString(StringResources.complete_tapjoy_mission);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "109":
                    title = fragment.getString(StringResources.the_show_event_reward);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "110":
                    title = fragment.getString(StringResources.history_get_jelly_from_shop);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "111":
                    title = fragment.getString(StringResources.event_participation);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "114":
                    // Uses the same title resource as case "107", with the same validity handling.
                    title = fragment.getString(StringResources.starpoint_saving_detail_ad);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "115":
                    title = fragment.getString(StringResources.point_history_type_115);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "116":
                    // Uses the point_history_type_115 title, the same as case "115".
                    title = fragment.getString(StringResources.point_history_type_115);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "117":
                    title = fragment.getString(StringResources.point_history_type_117);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                case "118":
                    title = fragment.getString(StringResources.point_history_type_118);
                    try {
                        if(TextUtils.isEmpty(CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true))){
                            info = "";
                        }else {
                            info = fragment.getString(StringResources.valid_date_heart_jelly) + CommonUtils.getFormatTime(" yyyy.MM.dd HH:mm",validDt, true);
                        }
                    } catch (Exception ignored) {
                        info = "";
                        AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
                    }
                    break;

                // Types "200" to "205" pair a title with splitInfo output, like "5" and "23".
                case "200":
                    title = fragment.getString(StringResources.used_akranking);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                case "201":
                    title = fragment.getString(StringResources.used_idol_ranking);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                case "202":
                    title = fragment.getString(StringResources.used_trot_ranking);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                case "203":
                    title = fragment.getString(StringResources.used_special_ranking);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                case "204":
                    title = fragment.getString(StringResources.used_playvote);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                case "205":
                    title = fragment.getString(StringResources.point_history_type_205);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                // Types "206" to "209" set a title only, with no detail lines.
                case "206":
                    title = fragment.getString(StringResources.point_history_reclaim_admin);
                    break;
                case "207":
                    title = fragment.getString(StringResources.point_history_refund_admin);
                    break;
                case "208":
                    title = fragment.getString(StringResources.point_history_reclaim_charge_bonus);
                    break;
                case "209":
                    title = fragment.getString(StringResources.point_expired);
                    break;
                // Types "210" to "213" again combine a title with splitInfo output.
                case "210":
                    title = fragment.getString(StringResources.point_history_type_210);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                case "211":
                    title = fragment.getString(StringResources.point_history_type_211);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                case "212":
                    title = fragment.getString(StringResources.point_history_type_212);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                case "213":
                    title = fragment.getString(StringResources.point_history_type_213);
                    auth_msg = splitInfo(pointMsg, pointMsg2, app_name, app_pkg);
                    info = auth_msg[0];
                    info2 = auth_msg[1];
                    break;
                // An unmatched pointType still yields a statement, with an empty title and no
                // detail lines, plus whatever point, date and sign the later stages produce.
                default:
                    break;
            }
        } catch (Exception e) {
            AppLog.e(new StringBuilder("PointHistory msg error pointType:").append(pointType).append(" pointStat:").append(pointStat).append(" validDt:").append(validDt).toString());
        }

        // Long.parseLong throws NumberFormatException for null, "", "1.5" or "1,500", leaving
        // pointformat ""; "-300" parses to -300 and is formatted normally.
        String pointformat = "";
        try {
            long pointLong = Long.parseLong(point);
            pointformat = fragment.getString(StringResources.jelly_count, StringUtils2.commaFormatString(pointLong));
        } catch (Exception e) {
            AppLog.e("PointHistory point parse error point:" + point);
        }

        try {
            // Unlike the validity pattern, this one has no leading space, because the date stands
            // alone in its own view.
            String timeformat = "yyyy.MM.dd HH:mm";
            regDtParse = CommonUtils.getFormatTime(timeformat, regDt, true);
        } catch (Exception e) {
            AppLog.e("PointHistory regDt parse error regDt:" + regDt);
        }

        // The sign is derived only from pointStat: "1" or "4" gives true, so the plus icon, while
        // "2" or any other value gives false.
        Boolean isPlus = CommonUtils.equalsIgnoreCase(pointStat, "1") || CommonUtils.equalsIgnoreCase(pointStat, "4");
        // PointStatement is a non-static inner class, so a static method has to create it through
        // an enclosing instance with fragment.new.
        return fragment.new PointStatement(title, pointformat, info, info2, regDtParse, isPlus);
    }

    /**
     * Always returns a two-element array whose entries are never null, because each entry is
     * either an input that passed !TextUtils.isEmpty or "". When pointMsgInfo is present it stays
     * first and the second slot takes the first non-empty of pointMsgInfo2, appName or appPkg. For
     * example, ("Vote", "", "App", "pkg") gives {"Vote", "App"}, and ("Vote", "Extra", "App",
     * "pkg") gives {"Vote", "Extra"}.
     */
    public static String[] splitInfo(String pointMsgInfo, String pointMsgInfo2, String appName, String appPkg) {
        String[] arr = {"", ""};
        // A non-empty pointMsgInfo always fills slot 0, and only the choice for slot 1 differs
        // between the branches.
        if (!TextUtils.isEmpty(pointMsgInfo)) {
            if (!TextUtils.isEmpty(pointMsgInfo2)) {
                arr[0] = pointMsgInfo;
                arr[1] = pointMsgInfo2;
            } else if (!TextUtils.isEmpty(appName)) {
                arr[0] = pointMsgInfo;
                arr[1] = appName;
            } else if (!TextUtils.isEmpty(appPkg)) {
                arr[0] = pointMsgInfo;
                arr[1] = appPkg;
            } else {
                arr[0] = pointMsgInfo;
                arr[1] = "";
            }
        } else {
            // Without pointMsgInfo, the first non-empty of pointMsgInfo2, appName or appPkg moves
            // up to slot 0 and slot 1 stays ""; for example, ("", "", "App", "pkg") gives {"App",
            // ""}.
            if (!TextUtils.isEmpty(pointMsgInfo2)) {
                arr[0] = pointMsgInfo2;
                arr[1] = "";
            } else if (!TextUtils.isEmpty(appName)) {
                arr[0] = appName;
                arr[1] = "";
            } else if (!TextUtils.isEmpty(appPkg)) {
                arr[0] = appPkg;
                arr[1] = "";
            } else {
                // With all four inputs empty, both slots stay "", and the adapter then hides both
                // detail lines.
                arr[0] = "";
                arr[1] = "";
            }
        }
        return arr;
    }
}
