/*
 * Wraps an inflated post header row. inflate has the data binding inflater create the layout with
 * the default component and returns this binding. Its constructor has mapBindings collect eleven
 * views by id into a twelve-slot array, assigns slots 1 to 11 to the final fields, then tags the
 * root. There are no variables or observable fields, so setVariable and onFieldChange return false
 * and executeBindings does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsaren.youtube.YouTubePlayerView;

/** Binding of adapter_photocomment_detail (a board post's header row): its root and the views ContentsDetailFragment reads; the layout binds no variables. */
public class AdapterPhotocommentDetailBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number pairs an id with the field assignment that reads the same index in the
        // private constructor; for example, youtube_fragment at 11 becomes youtubeFragment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tv_reply_cnt, 1);
        sViewsWithIds.put(ResourceIds.ib_share, 2);
        sViewsWithIds.put(ResourceIds.ib_declaration, 3);
        sViewsWithIds.put(ResourceIds.ib_block, 4);
        sViewsWithIds.put(ResourceIds.ib_del, 5);
        sViewsWithIds.put(ResourceIds.iv_profile, 6);
        sViewsWithIds.put(ResourceIds.tv_name, 7);
        sViewsWithIds.put(ResourceIds.tv_date, 8);
        sViewsWithIds.put(ResourceIds.tv_contents, 9);
        sViewsWithIds.put(ResourceIds.iv_contents_img, 10);
        sViewsWithIds.put(ResourceIds.youtube_fragment, 11);
    }

    @NonNull
    public final TextView tvReplyCnt;
    /**
     * The four action icons are typed as plain View, so the layout may use any view class for them
     * without a cast failure.
     */
    @NonNull
    public final View ibShare;
    @NonNull
    public final View ibDeclaration;
    @NonNull
    public final View ibBlock;
    @NonNull
    public final View ibDel;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvContents;
    @NonNull
    public final ImageView ivContentsImg;
    /**
     * Cast from slot 11, so if the view with the id youtube_fragment is not a YouTubePlayerView,
     * construction throws ClassCastException.
     */
    @NonNull
    public final YouTubePlayerView youtubeFragment;

    public AdapterPhotocommentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indexes 1 to 11; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AdapterPhotocommentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvReplyCnt = (TextView) bindings[1];
        this.ibShare = (View) bindings[2];
        this.ibDeclaration = (View) bindings[3];
        this.ibBlock = (View) bindings[4];
        this.ibDel = (View) bindings[5];
        this.ivProfile = (ImageView) bindings[6];
        this.tvName = (TextView) bindings[7];
        this.tvDate = (TextView) bindings[8];
        this.tvContents = (TextView) bindings[9];
        this.ivContentsImg = (ImageView) bindings[10];
        this.youtubeFragment = (YouTubePlayerView) bindings[11];
        setRootTag(root);
    }

    @NonNull
    public static AdapterPhotocommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding that data binding creates for this layout, with
        // DataBindingUtil's default component as the binding component, and the cast assumes that
        // binding is of this class.
        return (AdapterPhotocommentDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.adapter_photocomment_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

