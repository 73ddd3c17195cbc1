package unnamed

/**
 * The main page's ECPM rule, from stored config ([ConfigManager.getString]): when `ecpm_check_enabled`
 * is "true" (default "false"), a shown interstitial whose recent records reach `ecpm_threshold`
 * (a whole number, default 100) is followed by another one.
 */
object EcpmConfig {
    /**
     * Only "true", in any letter case, turns the check on; anything else leaves it off.
     */
    fun isEnabled(): Boolean = ConfigManager.getString("ecpm_check_enabled", "false").toBoolean()

    /**
     * A stored value that is not a whole number, such as "12.5", gives 100.
     */
    fun getThreshold(): Int = ConfigManager.getString("ecpm_threshold", "100").toIntOrNull() ?: 100
}
