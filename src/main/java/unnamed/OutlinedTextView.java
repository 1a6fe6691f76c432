/*
 * Text view that paints a white stroked copy of its text behind the normal text, which gives the
 * text an outline.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

public final class OutlinedTextView extends AppCompatTextView {
    public final Paint outlinePaint;

    public OutlinedTextView(Context context) {
        super(context);
        // Copying the view's own paint keeps its typeface and text size, so the stroke lines up
        // with the filled glyphs.
        Paint paint = new Paint(getPaint());
        this.outlinePaint = paint;
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4.0f);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The outline is drawn first so the text from super.onDraw lies on top of it. x centers
        // the text in the view; for example, a width of 200 and a text width of 120 give 40.
        canvas.drawText(getText().toString(), (getWidth() - this.outlinePaint.measureText(getText().toString())) / 2.0f, getBaseline(), this.outlinePaint);
        super.onDraw(canvas);
    }
}
