package com.zenrovel.adcash.platform.provider.basement;

/** Tells the ad providers whether the user's age is verified; a provider asks for verification when it is not. */
public interface AdsviserAgeVerifier {
    boolean isVerified();
}
