/*
 * Function object applied to an image loader's Options: it installs image options built from the
 * captured config holder and returns Unit, as Kotlin function types require.
 */
package unnamed;

import com.zenvitec.buzzlib.imageloader.Options;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageOptionsConfigurator extends Lambda implements Function1 {
	public final ElementHolder imageConfig;

	public ImageOptionsConfigurator(ElementHolder imageConfig) {
		super(1);
		this.imageConfig = imageConfig;
	}

	public final void applyOptions(Options $this$loader) {
		ElementHolder imageConfig = this.imageConfig;

		$this$loader.imageOptions(new ImageConfigApplier(imageConfig));
	}

	@Override
	public Object invoke(Object options) {
		// The argument must be an Options instance or the cast throws.
		this.applyOptions((Options)options);
		return Unit.INSTANCE;
	}
}
