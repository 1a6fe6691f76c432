/*
 * Composable body that applies the typography's body1 style and renders the wrapped content inside
 * it, unless the composer can skip it. The stored index is passed on to that inner content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

// Composable content that provides the body1 text style to its inner content
public final class ProvideTextStyleContent extends Lambda implements Function2 {
    public final Typography body;
    public final Function2 innerContent;

    public final int index;
    public ProvideTextStyleContent(Typography body, Function2 innerContent , int index) {
        super(2);
        this.body = body;
        this.innerContent = innerContent;
        this.index = index;
    }

    /**
     * The index parameter here shadows the field. The parameter only drives the skip check, while
     * the field is what reaches the inner content.
     */
    public final void invoke(@Nullable Composer composer, int index) {

        // When the masked change bits equal 2 and the composer allows skipping, the whole group is
        // skipped and nothing is recomposed.
        if ((index & 0xb) == 2 && composer.getSkipping()) {

            composer.skipToGroupEnd();
        } else {
            TextStyle textStyle = body.getBody1();
            Function2 innerContent = this.innerContent;
            int startIndex = this.index;


            TextKt.ProvideTextStyle(textStyle,
                    ComposableLambdaKt.composableLambda(
                            composer,
                            181426554,
                            true,
                            new ProvideTextStyleInnerContent(startIndex, innerContent)

                    ),
                    composer,
                    48
            );
        }
    }

    @Override
    public Object invoke(Object composer, Object index) {
        invoke((Composer) composer, ((Number) index).intValue());
        return Unit.INSTANCE;
    }

}
