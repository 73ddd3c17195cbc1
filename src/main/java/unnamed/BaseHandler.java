package unnamed;

/**
 * The launch flow: a known app signature gets the privacy dialog, whose answer is stored and handed
 * to {@link #onDialogResult}; an unknown signature ends the flow refused.
 */
public abstract class BaseHandler {
    /** Stored answer of the privacy dialog (SpUtils). */
    public static final String PRIVACY_AGREED = "privacy_agreed";

    public void start() {
        // A failed check ends the flow refused, without showing the dialog or storing an answer.
        if (!checkSignature()) {
            onDialogResult(false);
            return;
        }
        showBusinessPrivacyDialog(agreed -> {
            // The answer is stored before the ad load and the result callback, so both find it
            // already stored.
            SpUtils.putBoolean(PRIVACY_AGREED, agreed);
            if (agreed) {
                // Ads load only after agreement; a refusal still reaches onDialogResult.
                loadAd();
            }
            onDialogResult(agreed);
        });
    }

    public abstract boolean checkSignature();

    public abstract void showBusinessPrivacyDialog(PrivacyCallback callback);

    public abstract void onDialogResult(boolean result);

    public abstract void loadAd();
}
