/*
 * Converts between platform android.graphics.Canvas objects and the AndroidCanvas wrapper. One
 * factory draws into a new canvas backed by an ImageBitmap's Android bitmap, another wraps an
 * existing canvas, and getNativeCanvas unwraps it again.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class CanvasKt{
	public static final android.graphics.Canvas sharedCanvas = new android.graphics.Canvas();
	
	@NotNull
	public static final Canvas ActualCanvas(@NotNull ImageBitmap image) {
		AndroidCanvas androidxCanvas = new AndroidCanvas();
		android.graphics.Canvas cnv = new android.graphics.Canvas(BitmapConverters.asAndroidBitmap(image));
		androidxCanvas.setInternalCanvas(cnv);
		return androidxCanvas;
	}
	
	@NotNull
	public static final android.graphics.Canvas getNativeCanvas(@NotNull Canvas canvas) {
		// This works only for Canvas instances that are AndroidCanvas. Any other implementation
		// throws ClassCastException.
		return ((AndroidCanvas)canvas).getInternalCanvas();
	}
	
	@NotNull
	public static final Canvas Canvas(@NotNull android.graphics.Canvas c) {
		AndroidCanvas androidxCanvas = new AndroidCanvas();
		androidxCanvas.setInternalCanvas(c);
		return androidxCanvas;
	}
}
