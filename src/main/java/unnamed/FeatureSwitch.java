package unnamed;

/**
 * Feature switches, stored ({@link ConfigManager}, "true"/"false", default "true"):
 * {@code update_check_enabled}: the main page checks for a new version when it opens;
 * {@code single_tab_hidden}: the main page hides its tab bar when it has a single tab.
 */
public final class FeatureSwitch {
    private FeatureSwitch() {
    }

    public static boolean isUpdateCheckEnabled() {
        // Only "true", in any case, is true, so a stored value that is neither turns the switch
        // off rather than falling back to its default.
        return Boolean.parseBoolean(ConfigManager.getString("update_check_enabled", "true"));
    }

    public static boolean isSingleTabHidden() {
        // Same rule as above: a malformed stored value means off.
        return Boolean.parseBoolean(ConfigManager.getString("single_tab_hidden", "true"));
    }
}
