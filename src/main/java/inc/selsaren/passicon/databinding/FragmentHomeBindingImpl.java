/*
 * Binds the home screen layout to Java fields, with no bound expressions. A static table maps each
 * view id to a slot, and mapBindings fills a 50-slot array from the root view. The private
 * constructor then hands each slot, cast to its widget type, to the FragmentHomeBinding
 * superclass. The dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock. No variables or observed fields
 * exist, so setVariable and onFieldChange keep nothing.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inc.selsaren.passicon.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is left out because the root
     * view fills it. 49 is the highest index, which is why mapBindings is asked for 50 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_banner, 1);
        sViewsWithIds.put(R.id.vp_banner, 2);
        sViewsWithIds.put(R.id.ib_banner_left, 3);
        sViewsWithIds.put(R.id.tv_banner_st, 4);
        sViewsWithIds.put(R.id.tv_banner_ed, 5);
        sViewsWithIds.put(R.id.ib_banner_right, 6);
        sViewsWithIds.put(R.id.ll_vote, 7);
        sViewsWithIds.put(R.id.ll_play_vote, 8);
        sViewsWithIds.put(R.id.rv_shortcut_list, 9);
        sViewsWithIds.put(R.id.ad_banner01, 10);
        sViewsWithIds.put(R.id.layer_mystar_register, 11);
        sViewsWithIds.put(R.id.tx_mystar, 12);
        sViewsWithIds.put(R.id.tx_mystar_hint, 13);
        sViewsWithIds.put(R.id.tx_mystar_register, 14);
        sViewsWithIds.put(R.id.iv_refresh_mystar, 15);
        sViewsWithIds.put(R.id.tx_mystar_all, 16);
        sViewsWithIds.put(R.id.rv_mystar_commend_list, 17);
        sViewsWithIds.put(R.id.layer_mystar_detail, 18);
        sViewsWithIds.put(R.id.tx_mystar_register02, 19);
        sViewsWithIds.put(R.id.iv_close_mystar_detail, 20);
        sViewsWithIds.put(R.id.rv_mystar_commend_detail_list, 21);
        sViewsWithIds.put(R.id.layer_mystar_info, 22);
        sViewsWithIds.put(R.id.tx_mystar02, 23);
        sViewsWithIds.put(R.id.rv_mystar_info_list, 24);
        sViewsWithIds.put(R.id.layer_contents, 25);
        sViewsWithIds.put(R.id.layer_youtube, 26);
        sViewsWithIds.put(R.id.layer_youtube_title, 27);
        sViewsWithIds.put(R.id.tv_all_youtube, 28);
        sViewsWithIds.put(R.id.rv_youtube, 29);
        sViewsWithIds.put(R.id.ad_banner02, 30);
        sViewsWithIds.put(R.id.layer_photo, 31);
        sViewsWithIds.put(R.id.layer_photo_title, 32);
        sViewsWithIds.put(R.id.tv_all_photo, 33);
        sViewsWithIds.put(R.id.rv_gallery, 34);
        sViewsWithIds.put(R.id.ll_latest_news, 35);
        sViewsWithIds.put(R.id.tv_latest_news_title, 36);
        sViewsWithIds.put(R.id.tl_latest_news_tap, 37);
        sViewsWithIds.put(R.id.rv_latest_news_list, 38);
        sViewsWithIds.put(R.id.layer_latest_news_empty, 39);
        sViewsWithIds.put(R.id.iv_twitter_error, 40);
        sViewsWithIds.put(R.id.tx_latest_news_error, 41);
        sViewsWithIds.put(R.id.btn_twitter_see_more, 42);
        sViewsWithIds.put(R.id.ll_monthly_chart, 43);
        sViewsWithIds.put(R.id.tv_monthly_chart_title, 44);
        sViewsWithIds.put(R.id.tl_chart_tap, 45);
        sViewsWithIds.put(R.id.rv_chart_list, 46);
        sViewsWithIds.put(R.id.ll_monthly_chart_error, 47);
        sViewsWithIds.put(R.id.btn_chart_see_more, 48);
        sViewsWithIds.put(R.id.ad_banner03, 49);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns an array of 50 views indexed as in
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Each argument is the slot for one view, cast to its widget type, in the order the
     * FragmentHomeBinding constructor declares its fields; bindings[0] is the root
     * SwipeRefreshLayout. A slot holding a view of another type would fail here with a
     * ClassCastException. The 0 local field count means no observable fields are tracked, which
     * matches onFieldChange.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (inc.selsaren.passicon.util.BannerLayout) bindings[10]
            , (inc.selsaren.passicon.util.BannerLayout) bindings[30]
            , (inc.selsaren.passicon.util.BannerLayout) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[45]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Clears the root's tag now that mapping is done; setRootTag then attaches this binding to
        // the root view so a later lookup on that view finds it.
        this.srRefresh.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once and brings the
        // flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so the 64-bit
        // flag is never read while half written between them.
        synchronized(this) {
                // 0x1 is the only bit this layout uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and the method returns true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because, with a local field count of 0, there are no observed fields whose
     * changes could call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout has no bound expressions; only the dirty state is cleared.
        synchronized(this) {
            // Zeroing the flag is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
