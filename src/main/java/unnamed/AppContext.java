package unnamed;

/**
 * The app's run modes, stored switches ({@link ConfigManager}, "true"/"false", default "false"):
 * review mode ({@code review_mode}: the build under an app store's review) and pure mode
 * ({@code pure_mode}: no ads, no prompts). In either mode the main page loads no ads and its back
 * key simply closes it.
 */
public final class AppContext {
    private AppContext() {
    }

    public static boolean isReviewMode() {
        // A missing value, or any stored value other than a case-insensitive "true", reads as
        // false.
        return Boolean.parseBoolean(ConfigManager.getString("review_mode", "false"));
    }

    public static boolean isPureMode() {
        return Boolean.parseBoolean(ConfigManager.getString("pure_mode", "false"));
    }
}
