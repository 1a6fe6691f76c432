/*
 * Zero-argument callback that forwards a learn-more click to BuzzFlex with the captured URL and
 * click source, then returns Unit. The three values are fixed at construction, so every invocation
 * repeats the same call.
 */
package unnamed;

import com.zenvitec.buzzbenefit.flexad.BuzzFlex;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VastLearnMoreAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $learnMoreUrl;
    public final String $clickSource;
    public final BuzzFlex flex;

    @Override
    public Unit invoke() {
        this.handleLearnMoreClick();
        return Unit.INSTANCE;
    }

    public final void handleLearnMoreClick() {
        BuzzFlex flex = this.flex;
        flex.handleVastLearnMoreClicked$passicon(this.$learnMoreUrl, this.$clickSource);
    }

    public VastLearnMoreAction(BuzzFlex flex, String learnMoreUrl, String clickSource) {
        super(0);
        this.flex = flex;
        this.$learnMoreUrl = learnMoreUrl;
        this.$clickSource = clickSource;
    }
}
