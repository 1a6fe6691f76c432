package inc.selsaren.passicon.util.timeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * ScrollTextView
 * 텍스트 횡 스크롤 문자열 뷰
 */
public class ScrollTextView extends AppCompatTextView {

    private Scroller xScroller;
    private int textWidth = 0;
    private static final int SPEED = 20; // 텍스트뷰 width 1000을 기준으로 1초에 20픽셀씩 이동
    private int speed = 0;
    private Runnable pendingStart; // the start animationStart queued; runScroll drops it

    public ScrollTextView(Context context) {
        super(context);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    private void animationStart() {
        if(textWidth <= getWidth()) return; // 텍스트 크기가 텍스트뷰 크기 보다 작으면 애니메이션을 시작하지 않음
        postDelayed(pendingStart = new Runnable() {

            @Override
            public void run() {
                xScroller = new Scroller(getContext(), new LinearInterpolator());
                xScroller.setFinalX(0);
                xScroller.setFinalY(0);

                // Duration is textWidth × (width / 20) ms, so text moves 20 px per second at a
                // 1000 px width. Example: width 1000 and text 2000 give speed 50 and 100000 ms.
                speed = getWidth() / SPEED;
                // Scrolls left by the whole text width from 0, so the text leaves the view
                // completely.
                xScroller.startScroll(xScroller.getCurrX(), xScroller.getCurrY(), textWidth, 0, textWidth * speed);
                postInvalidate();
            }
        }, 1000); // 1000밀리세컨드(1초) 이후에 애니메이션 시작
    }



    @Override
    public void computeScroll() {
        if(xScroller == null) return;
        if (xScroller.computeScrollOffset()) {

            scrollTo(xScroller.getCurrX(), xScroller.getCurrY());
            postInvalidate();
        }

        // A finished scroll resets to the start and schedules the next run, so the marquee
        // repeats.
        if( xScroller.isFinished() ) {
            runScroll(true);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }




    public void runScroll(boolean isScroll) {
        removeCallbacks(pendingStart);
        if(xScroller != null) {
            // Stops any running scroll, drops it and returns to the origin before a restart or
            // stop, so redraws until the next start neither scroll nor schedule another run.
            xScroller.forceFinished(true);
            xScroller.abortAnimation();
            xScroller = null;
            scrollTo(0, 0);
        }

        if(isScroll) {
            // 스크롤 시작
            textWidth = (int) getPaint().measureText(getText().toString());
            animationStart();
        }
    }

}
