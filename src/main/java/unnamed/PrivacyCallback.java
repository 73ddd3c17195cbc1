package unnamed;

/**
 * The user's answer to the privacy dialog.
 */
public interface PrivacyCallback {
    /**
     * Called with false when the user declines.
     */
    void onResult(boolean agreed);
}
