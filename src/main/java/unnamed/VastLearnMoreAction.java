package unnamed;

import com.zenvitec.buzzbenefit.flexad.BuzzFlex;

public final class VastLearnMoreAction extends cs8 implements p17 {
    public final String $learnMoreUrl;
    public final String $clickSource;
    public final BuzzFlex flex;

    @Override
    public Object invoke() {
        this.handleLearnMoreClick();
        return c0h.INSTANCE;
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
