package unnamed

import android.content.Context

/**
 * The ad switches, read from stored config ([ConfigManager.getString]) at each call, under these
 * keys (a missing key takes its default, which keeps ads on):
 * - `ad_enabled` ("true"/"false", default "true"): ads load at all; when off, a load reports the
 *   caller's disabled callback instead.
 * - `ad_load_enabled`, `ad_available` ("true"/"false", default "true"): the result page's checks
 *   before its reward ad.
 * - `ad_splash_combo`, `ad_open_combo`, `ad_interstitial_combo` ("primary", "secondary" or "off",
 *   default "primary"): which combination of ads the loading page shows for each entry.
 * - `ad_ecpm_threshold` ("fixed", "group" or "off", default "off"): how the loading page sets the
 *   ECPM threshold over which it loads another video ad.
 * - `ad_ecpm_group` (a number, default 0): the ECPM group the "group" threshold follows.
 */
object AdConfig {
    /** The position of the main page's reward video. */
    val rewardPosition: String = StringCipher.decrypt("")

    /** Reads the stored config ahead of the first checks (its file is loaded on first use). */
    fun preload(context: Context) {
        // The value is discarded; the call only makes the file load now instead of at the first
        // check.
        ConfigManager.getString("ad_enabled", null)
    }

    fun isAdEnabled(): Boolean = flag("ad_enabled")

    fun isAdLoadEnabled(): Boolean = flag("ad_load_enabled")

    fun isAdAvailable(): Boolean = flag("ad_available")

    /**
     * Any value besides "primary" and "secondary", such as "off", makes both checks false.
     */
    fun isSplashComboPrimary(): Boolean = value("ad_splash_combo", "primary") == "primary"

    fun isSplashComboSecondary(): Boolean = value("ad_splash_combo", "primary") == "secondary"

    fun isOpenComboPrimary(): Boolean = value("ad_open_combo", "primary") == "primary"

    fun isOpenComboSecondary(): Boolean = value("ad_open_combo", "primary") == "secondary"

    fun isInterstitialComboPrimary(): Boolean = value("ad_interstitial_combo", "primary") == "primary"

    fun isInterstitialComboSecondary(): Boolean = value("ad_interstitial_combo", "primary") == "secondary"

    fun isFixedEcpmThreshold(): Boolean = value("ad_ecpm_threshold", "off") == "fixed"

    fun isGroupEcpmThreshold(): Boolean = value("ad_ecpm_threshold", "off") == "group"

    /**
     * Example: "3" gives 3; a non-number such as "x" gives 0.
     */
    fun getEcpmGroup(): Int = value("ad_ecpm_group", "0").toIntOrNull() ?: 0

    /**
     * toBoolean is true only for "true" in any case, so "yes" or "1" switch the flag off.
     */
    private fun flag(key: String): Boolean = value(key, "true").toBoolean()

    private fun value(key: String, default: String): String = ConfigManager.getString(key, default)
}
