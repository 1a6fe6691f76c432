/*
 * Image view that pans and zooms its drawable through one shared Matrix, between the fitted scale
 * 1 and 4. onTouch feeds every event to a scale detector and a gesture detector, then pans on
 * drag; ScaleListener handles pinches, and a double tap toggles between fit and 4x at the tap
 * point. After each change fixTranslation keeps a smaller image inside the view and a larger one
 * covering it, and setImageMatrix shows the result. While zoomed or pinching the parent may not
 * intercept touches, and a fast horizontal fling that begins and ends at an edge goes to the
 * fling-edge listener.
 */
package inc.selsaren.passicon.ui.main.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.OnFlingEdgeListener;
import kotlin.Lazy;
import kotlin.ranges.RangesKt;
import kotlin.LazyKt;

public final class ZoomImageView extends AppCompatImageView implements View.OnTouchListener,
        GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * DRAG is set on each down and lets moves pan; ZOOM, set when a pinch begins, stops panning
     * until the next down; NONE follows any lifted finger.
     */
    public enum TouchState { NONE, DRAG, ZOOM }

    /**
     * Both detectors are built on first access, which is the first onTouch call.
     */
    public final Lazy gestureDetectorHolder;
    public final Lazy scaleDetectorHolder;
    public TouchState touchState = TouchState.NONE;

    // Scale
    public float currentScale = 1f;
    /**
     * Pinch zoom is clamped to this range; 1 is the image as fitted by fitToScreen, and 4 is also
     * the double-tap target.
     */
    public final float minScale = 1f;
    public final float maxScale = 4f;
    /**
     * True between onScaleBegin and onScaleEnd, so a pinch counts as zoomed even at scale 1.
     */
    public boolean scaling;

    // Image / view
    public final Matrix imageMatrix = new Matrix();
    /**
     * Scratch buffer for Matrix.getValues; onFling reads the translation left here by
     * isAtHorizontalEdge.
     */
    public final float[] matrixValues = new float[9];
    public int viewWidth;
    public int viewHeight;
    /**
     * Image size at scale 1, set by fitToScreen; times currentScale it gives the displayed size
     * used in every edge check.
     */
    public float baseWidth;
    public float baseHeight;

    // Touch
    public final PointF lastTouchPoint = new PointF();
    public final PointF downTouchPoint = new PointF();
    /**
     * Kept here instead of passed to the superclass, so clicks come only from
     * onSingleTapConfirmed.
     */
    public View.OnClickListener clickListener;
    /**
     * Whether the image was at a horizontal edge when the first finger went down.
     */
    public boolean edgeOnDown;

    public OnFlingEdgeListener flingEdgeListener;

    public ZoomImageView(@NotNull Context context) {
        this(context, null, 0);
    }

    public ZoomImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetectorHolder = LazyKt.lazy(() -> new GestureDetector(context, this));
        scaleDetectorHolder = LazyKt.lazy(() -> new ScaleGestureDetector(context, new ScaleListener()));
        setClickable(true);
        // Matrix scale type makes the view draw through imageMatrix, which zoom and pan edit in
        // place.
        setImageMatrix(imageMatrix);
        setScaleType(ImageView.ScaleType.MATRIX);
        setOnTouchListener(this);
    }

    private GestureDetector getGestureDetector() {
        return (GestureDetector) gestureDetectorHolder.getValue();
    }

    private ScaleGestureDetector getScaleDetector() {
        return (ScaleGestureDetector) scaleDetectorHolder.getValue();
    }

    public final void setOnFlingEdgeListener(@NotNull OnFlingEdgeListener listener) {
        flingEdgeListener = listener;
    }

    /**
     * True when the scaled image's left edge is at or right of the view's left side, or its right
     * edge at or left of the view's right side; an image narrower than the view counts as both.
     */
    public final boolean isAtHorizontalEdge() {
        imageMatrix.getValues(matrixValues);
        float tx = matrixValues[Matrix.MTRANS_X];
        float scaledWidth = baseWidth * currentScale;
        boolean atLeft = tx >= 0f;
        boolean atRight = tx + scaledWidth - viewWidth <= 0f;
        return atLeft || atRight;
    }

    public final void fitToScreen() {
        if (currentScale == 1f) return;
        currentScale = 1f;
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() == 0 || d.getIntrinsicHeight() == 0) return;

        // Uniform fit: for a 1000x2000 view and a 500x500 image, min(2, 4) = 2, giving 1000x1000
        // with dx = 0 and dy = 500.
        float scale = RangesKt.coerceAtMost(
                (float) viewWidth / d.getIntrinsicWidth(),
                (float) viewHeight / d.getIntrinsicHeight()
        );

        imageMatrix.setScale(scale, scale);
        float dx = (viewWidth - d.getIntrinsicWidth() * scale) / 2;
        float dy = (viewHeight - d.getIntrinsicHeight() * scale) / 2;
        imageMatrix.postTranslate(dx, dy);

        // Removing both margins leaves the fitted size, 1000x1000 in the example above.
        baseWidth = viewWidth - 2 * dx;
        baseHeight = viewHeight - 2 * dy;

        setImageMatrix(imageMatrix);
    }

    /**
     * Only edits imageMatrix; callers must call setImageMatrix afterwards.
     */
    public final void fixTranslation() {
        imageMatrix.getValues(matrixValues);
        float tx = matrixValues[Matrix.MTRANS_X];
        float ty = matrixValues[Matrix.MTRANS_Y];

        float fixX = computeEdgeCorrection(tx, viewWidth, baseWidth * currentScale);
        float fixY = computeEdgeCorrection(ty, viewHeight, baseHeight * currentScale);

        if (fixX != 0f || fixY != 0f) {
            imageMatrix.postTranslate(fixX, fixY);
        }
    }

    /**
     * Returns the shift that brings trans into the allowed range: [0, view - content] when content
     * fits, [view - content, 0] when it is larger. For view 1000 and content 2000 the range is
     * [-1000, 0], so trans 100 gives -100 and trans -1200 gives 200.
     */
    public static float computeEdgeCorrection(float trans, float view, float content) {
        float minTrans;
        float maxTrans;
        if (content <= view) {
            minTrans = 0f;
            maxTrans = view - content;
        } else {
            minTrans = view - content;
            maxTrans = 0f;
        }

        if (trans < minTrans) return -trans + minTrans;
        if (trans > maxTrans) return -trans + maxTrans;
        return 0f;
    }

    // ---------- Callbacks / Listeners ----------

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view size comes from the requested measure specs.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Zero gets fitToScreen past its scale-1 early return, so every measure pass refits the
        // image.
        currentScale = 0f;
        fitToScreen();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean onSingleTapUp(@NotNull MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(@NotNull MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(@NotNull MotionEvent e) {
    }

    @Override
    public boolean onScroll(
            @Nullable MotionEvent e1,
            @NotNull MotionEvent e2,
            float distanceX,
            float distanceY
    ) {
        return false;
    }

    @Override
    public void onLongPress(@NotNull MotionEvent e) {
    }

    @Override
    public boolean onFling(
            @Nullable MotionEvent e1,
            @NotNull MotionEvent e2,
            float velocityX,
            float velocityY
    ) {
        // At scale 1 with no pinch the fling is left unconsumed.
        if (!scaling && !(currentScale > 1f)) return false;

        // Paging needs an edge both at the down and now, so a fling that merely reaches an edge
        // does not page.
        if (edgeOnDown && isAtHorizontalEdge()) {
            ViewParent parent = getParent();
            if (parent != null) {
                // Lets the parent intercept again so it can take over the gesture.
                parent.requestDisallowInterceptTouchEvent(false);
            }
            OnFlingEdgeListener cb = flingEdgeListener;
            if (cb != null) {
                // Valid because isAtHorizontalEdge just refilled matrixValues.
                float tx = matrixValues[Matrix.MTRANS_X];
                float scaledWidth = baseWidth * currentScale;

                // A rightward fling over 1000 px/s at the left edge reports -1, a leftward one at
                // the right edge reports 1, and the listener's answer becomes the result.
                if (tx >= 0f && velocityX > 1000f) {
                    return cb.onFlingEdge(-1);
                }
                if ((tx + scaledWidth - viewWidth) <= 0f && velocityX < -1000f) {
                    return cb.onFlingEdge(1);
                }
            }
        }

        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(@NotNull MotionEvent e) {
        View.OnClickListener listener = clickListener;
        if (listener != null) {
            listener.onClick(this);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(@NotNull MotionEvent e) {
        // Zoomed in goes back to fit; otherwise from scale 1 the matrix scales by 4 / 1 = 4 about
        // the tap point, then is pulled back to the edges.
        if (currentScale > 1f) {
            fitToScreen();
        } else {
            float x = e.getX();
            float y = e.getY();
            float nextScale = maxScale;

            float prev = currentScale;
            currentScale = nextScale;
            float scale = nextScale / prev;
            imageMatrix.postScale(scale, scale, x, y);
            fixTranslation();
            setImageMatrix(imageMatrix);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(@NotNull MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(@Nullable View v, @NotNull MotionEvent event) {
        // The scale detector runs first so scaling is current when the intercept flag below is
        // chosen.
        getScaleDetector().onTouchEvent(event);
        boolean consumedGd = getGestureDetector().onTouchEvent(event);

        // 배율>1 또는 핀치중이면 부모 금지, 아니면 허용
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(scaling || currentScale > 1f);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded before any movement so onFling knows whether the gesture began at an
                // edge.
                edgeOnDown = isAtHorizontalEdge();
                lastTouchPoint.set(event.getX(), event.getY());
                downTouchPoint.set(lastTouchPoint);
                touchState = TouchState.DRAG;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchState == TouchState.DRAG) {
                    float dx = event.getX() - lastTouchPoint.x;
                    float dy = event.getY() - lastTouchPoint.y;
                    float scaledWidth = baseWidth * currentScale;
                    float scaledHeight = baseHeight * currentScale;
                    boolean fitsHorizontally = scaledWidth <= viewWidth;
                    boolean fitsVertically = scaledHeight <= viewHeight;

                    // An axis whose scaled image fits in the view does not pan.
                    float moveX = fitsHorizontally ? 0f : dx;
                    float moveY = fitsVertically ? 0f : dy;
                    imageMatrix.postTranslate(moveX, moveY);
                    fixTranslation();

                    // Updated on each move so dx and dy are per-event deltas.
                    lastTouchPoint.set(event.getX(), event.getY());
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                touchState = TouchState.NONE;
                ViewParent upParent = getParent();
                if (upParent != null) {
                    upParent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            }

            default:
                break;
        }

        // Applied on every event, since drag and fix steps only edit the matrix.
        setImageMatrix(imageMatrix);
        return consumedGd;
    }

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(@NotNull ScaleGestureDetector detector) {
            scaling = true;
            touchState = TouchState.ZOOM;
            return true;
        }

        @Override
        public boolean onScale(@NotNull ScaleGestureDetector detector) {
            float prev = currentScale;
            // The scale is clamped to [1, 4] and dScale is the ratio actually applied: at 3.5 with
            // factor 1.5 the product 5.25 becomes 4, so dScale = 4 / 3.5 ≈ 1.14.
            currentScale = RangesKt.coerceIn(detector.getScaleFactor() * currentScale, minScale, maxScale);
            float dScale = currentScale / prev;

            // An axis whose scaled image still fits scales about the view's center on that axis
            // instead of the pinch focus.
            float px = currentScale * baseWidth <= viewWidth
                    ? viewWidth / 2f : detector.getFocusX();
            float py = currentScale * baseHeight <= viewHeight
                    ? viewHeight / 2f : detector.getFocusY();

            imageMatrix.postScale(dScale, dScale, px, py);
            fixTranslation();
            setImageMatrix(imageMatrix);
            return true;
        }

        @Override
        public void onScaleEnd(@NotNull ScaleGestureDetector detector) {
            // touchState stays ZOOM until a finger lifts.
            scaling = false;
        }
    }
}
