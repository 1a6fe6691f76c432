// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    public enum PublisherPrivacyPersonalizationState { DEFAULT, ENABLED, DISABLED }

    private final int tagForChildDirectedTreatment;
    private final PublisherPrivacyPersonalizationState personalizationState;
    private final List<String> testDeviceIds;

    private RequestConfiguration(Builder b) {
        tagForChildDirectedTreatment = b.tag;
        personalizationState = b.state;
        testDeviceIds = b.testDeviceIds;
    }

    public int getTagForChildDirectedTreatment() { return tagForChildDirectedTreatment; }
    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() { return personalizationState; }
    public List<String> getTestDeviceIds() { return new ArrayList<>(testDeviceIds); }

    public Builder toBuilder() {
        return new Builder().setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
            .setPublisherPrivacyPersonalizationState(personalizationState).setTestDeviceIds(testDeviceIds);
    }

    public static class Builder {
        private int tag = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
        private PublisherPrivacyPersonalizationState state = PublisherPrivacyPersonalizationState.DEFAULT;
        private List<String> testDeviceIds = new ArrayList<>();

        /**
         * This stub stores any int as the tag, while the Mobile Ads SDK keeps the earlier value
         * and only logs a warning for anything other than -1, 0 or 1.
         */
        public Builder setTagForChildDirectedTreatment(int tag) { this.tag = tag; return this; }
        public Builder setPublisherPrivacyPersonalizationState(PublisherPrivacyPersonalizationState state) { this.state = state; return this; }
        public Builder setTestDeviceIds(List<String> ids) { testDeviceIds = ids == null ? new ArrayList<>() : new ArrayList<>(ids); return this; }
        public RequestConfiguration build() { return new RequestConfiguration(this); }
    }
}
