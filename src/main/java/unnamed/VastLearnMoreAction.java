package unnamed;

import com.zenvitec.buzzbenefit.flexad.BuzzFlex;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VastLearnMoreAction extends Lambda implements Function0 {
    public final String $learnMoreUrl;
    public final String $clickSource;
    public final BuzzFlex flex;

    @Override
    public Object invoke() {
        this.handleLearnMoreClick();
        return Unit.INSTANCE;
    }

    public final void handleLearnMoreClick() {
        BuzzFlex flex = this.flex;
        flex.handleVastLearnMoreClicked$buzzad_benefit_base_release(this.$learnMoreUrl, this.$clickSource);
    }

    public VastLearnMoreAction(BuzzFlex flex, String learnMoreUrl, String clickSource) {
        super(0);
        this.flex = flex;
        this.$learnMoreUrl = learnMoreUrl;
        this.$clickSource = clickSource;
    }
}
