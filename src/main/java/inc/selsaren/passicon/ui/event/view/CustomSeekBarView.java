/*
 * A composite view that inflates a layout containing a CustomSeekBar, a percentage label, an info
 * icon and an info container, then adds it as a child. Styled attributes set the bar's max,
 * progress and drawable, the info background color and corner radius, and whether the info area is
 * shown. setInfoPosition and setInfoPositionBB set the progress and post a task to the bar's
 * message queue. computeInfoX gives an x offset that keeps an info view centred on the progress
 * point without running past the bar's edges.
 */
package inc.selsaren.passicon.ui.event.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;
import unnamed.DrawableResources;
import unnamed.InfoPositionBBTask;
import unnamed.InfoPositionTask;
import unnamed.LayoutResources2;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ResourceIds;
import unnamed.StyleableResources;

public class CustomSeekBarView extends LinearLayout {
    public CustomSeekBar seekBar;
    public TextView percentText;
    public ImageView infoIcon;
    public LinearLayout infoLayout;
    public float infoPosition = 0;

    public CustomSeekBarView(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomSeekBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    // X position for the info view so it follows the progress tick while staying inside the bar.
    public static int computeInfoX(CustomSeekBarView seekBarView, ProgressBar pb, View info) {
        int progress = pb.getProgress();
        int width = pb.getWidth() - pb.getPaddingLeft() - pb.getPaddingRight();
        int tickX = width * progress / pb.getMax() + pb.getPaddingLeft();

        if(tickX + info.getWidth()/2 >= pb.getWidth()) {
            return pb.getWidth() - info.getWidth();
        } else if (tickX - info.getWidth()/2 <= pb.getPaddingLeft()) {
            return (int) pb.getX();
        } else {
            return tickX - info.getWidth() / 2;
        }
    }

    /**
     * Progress takes the float truncated to an int. The posted task runs later on the bar's queue,
     * not during this call. mutate() gives the progress drawable its own state rather than sharing
     * it with other users of the same resource.
     */
    public void setInfoPosition(float newInfoPosition) {
        this.infoPosition = newInfoPosition;
        this.seekBar.setProgress((int) newInfoPosition);
        this.seekBar.post(new InfoPositionTask(CustomSeekBarView.this));
        this.seekBar.getProgressDrawable().mutate();
    }

    /**
     * Same steps as setInfoPosition, except it posts InfoPositionBBTask instead.
     */
    public void setInfoPositionBB(float newInfoPosition) {
        this.infoPosition = newInfoPosition;
        this.seekBar.setProgress((int) newInfoPosition);
        this.seekBar.post(new InfoPositionBBTask(CustomSeekBarView.this));
        this.seekBar.getProgressDrawable().mutate();
    }

    public final void initView(Context context, AttributeSet attrs) {
        // The layout is inflated with attachToRoot false, then added explicitly at the end of this
        // method.
        View view = ((LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutResources2.custom_seekbar_view, this, false);

        this.seekBar = view.findViewById(ResourceIds.seekBar);
        this.infoIcon = view.findViewById(ResourceIds.ivInfo);
        this.percentText = view.findViewById(ResourceIds.seekBar_percent);
        this.infoLayout = view.findViewById(ResourceIds.llInfo);


        // The icon and percent text reflect the bar's progress from the inflated layout, read
        // before the attributes below set a new progress. Progress 0–24 gives icon 1, 25–49 icon
        // 2, 50–74 icon 3, and anything else icon 4.
        if(seekBar.getProgress() >= 0 && seekBar.getProgress() < 25) {
            infoIcon.setImageResource(DrawableResources.pro_icon_1);
        } else if(seekBar.getProgress() >= 25 && seekBar.getProgress() < 50) {
            infoIcon.setImageResource(DrawableResources.pro_icon_2);
        } else if(seekBar.getProgress() >= 50 && seekBar.getProgress() < 75) {
            infoIcon.setImageResource(DrawableResources.pro_icon_3);
        } else {
            infoIcon.setImageResource(DrawableResources.pro_icon_4);
        }
        percentText.setText(seekBar.getProgress()+"%");

        if(attrs != null) {

            TypedArray attrArray = context.obtainStyledAttributes(
                    attrs, StyleableResources.CustomSeekBarView, 0, 0);
            // The radius is read as a plain int and later used as a pixel corner radius. Zero
            // leaves the corners square.
            int barRadius = attrArray.getInt(
                    StyleableResources.CustomSeekBarView_seekbarv_infoRadius, 0);
            int infoBackgroundColor = attrArray.getResourceId(
                    StyleableResources.CustomSeekBarView_seekbarv_infoBackgroundColor, 0);
            // Max defaults to 100 and progress to 0 when the attributes are absent.
            int maxValue = attrArray.getInt(
                    StyleableResources.CustomSeekBarView_seekbarv_max, 100);
            int progressValue = attrArray.getInt(
                    StyleableResources.CustomSeekBarView_seekbarv_progress, 0);
            boolean isHide = attrArray.getBoolean(
                    StyleableResources.CustomSeekBarView_seekbarv_isHideInfo, false);
            int progressDrawable = attrArray.getResourceId(
                    StyleableResources.CustomSeekBarView_seekbarv_progressDrawable, 0);
            attrArray.recycle();

            // The bar's drawable is replaced only when the attribute names a resource.
            if(progressDrawable != 0) {
                seekBar.setProgressDrawable(
                        ContextCompat.getDrawable(context, progressDrawable));
            }

            // Max is set before progress so the progress is applied against the new range.
            seekBar.setMax(maxValue);
            seekBar.setProgress(progressValue);



            if(!isHide) {
                infoLayout.setVisibility(View.VISIBLE);
                // Both branches build the same rectangle with the same radius. Only the fill
                // differs: the given color resource, or transparent when none is set.
                if(infoBackgroundColor != 0) {
                    GradientDrawable shape = new GradientDrawable();
                    shape.setShape(GradientDrawable.RECTANGLE);
                    if(barRadius != 0) shape.setCornerRadius(barRadius);
                    shape.setColor(ResourcesCompat.getColor(getResources(), infoBackgroundColor, null));
                    infoIcon.setBackground(shape);

                } else {

                    GradientDrawable shape = new GradientDrawable();
                    shape.setShape(GradientDrawable.RECTANGLE);
                    if(barRadius != 0) shape.setCornerRadius(barRadius);
                    shape.setColor(ResourcesCompat.getColor(getResources(), android.R.color.transparent, null));
                    infoIcon.setBackground(shape);
                }
            } else {
                // GONE removes the info area from layout entirely rather than just hiding it.
                infoLayout.setVisibility(View.GONE);
            }
        }

        addView(view);
    }


}
