package unnamed;

/** Result of the GDPR consent flow (ConsentRequester): true when ads may be requested. */
public interface ConsentCallback {
    void onResult(boolean canRequestAds);
}
