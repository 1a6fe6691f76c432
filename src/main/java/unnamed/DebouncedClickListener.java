package unnamed;

import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 클릭 이벤트를 debounce 한다
 */
public final class DebouncedClickListener
        implements View.OnClickListener {

    /**
     * In milliseconds, because it is compared against SystemClock.elapsedRealtime().
     */
    public long delay; // 지연 시간
    @NotNull
    public final View.OnClickListener listener; // 클릭 리스너
    public long lastClickTime; // 마지막 클릭 타임

    public final long getDelay() {
        return this.delay;
    }

    @Override
    public void onClick(@NotNull View v) {
        // 지연 시간 안의 연속 클릭은 무시
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.delay) {
            return;
        }

        this.listener.onClick(v);
        // The time is taken after the listener returns, so a slow handler extends the window. With
        // delay 1000, a click at 5000 and a 300 ms handler, the next click is accepted from 6300.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }

    public final void setDelay(long delay) {
        this.delay = delay;
    }

    public DebouncedClickListener(long delay, @NotNull View.OnClickListener listener) {
        super();
        this.delay = delay;
        this.listener = listener;
    }

    // 생성자 호출 위임, 지연 시간을 생략하면 1000ms
    public DebouncedClickListener(long delay, View.OnClickListener listener,
            int mask, DefaultConstructorMarker marker) {
        // Bit 0 of mask selects the 1000 ms default and ignores the delay argument.
        this((mask & 1) != 0 ? 1000L : delay, listener);
    }
}
