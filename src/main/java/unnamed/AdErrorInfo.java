package unnamed;

/**
 * Why an ad could not be shown.
 */
public class AdErrorInfo {
    /** No loaded ad to show. */
    public static final int NOT_LOADED = 1;
    /** An ad was loaded but could not be played. */
    public static final int PLAY_FAILED = 2;

    /**
     * NOT_LOADED or PLAY_FAILED as this file defines them; the message holds the detail.
     */
    private final int code;
    private final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
