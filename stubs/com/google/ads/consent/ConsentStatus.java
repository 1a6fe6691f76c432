// Stand-in for Google's legacy Consent SDK (com.google.android.ads.consent, not served): the status the daro code reads.
package com.google.ads.consent;

public enum ConsentStatus { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }
