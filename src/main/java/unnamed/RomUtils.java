package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells the device's ROM from android.os.Build.
 */
public class RomUtils {

    /* Makers whose phones run their own ROM, with its own names and settings pages. */
    private static final List<String> VENDOR_ROMS = Arrays.asList(
            "xiaomi", "huawei", "honor", "oppo", "vivo", "meizu", "oneplus", "realme", "samsung");

    /** True on a maker's own ROM rather than the stock one. */
    public static boolean isAlternateRom() {
        // Locale.ROOT keeps the lower-casing the same in every locale, so "XIAOMI" matches
        // "xiaomi".
        return Build.MANUFACTURER != null
                && VENDOR_ROMS.contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }

    /** True where the enhanced permission pages (a maker's own ROM pages) are not to be had. */
    public static boolean isEnhanceUnsupported() {
        // Any maker not in the list, or an unknown one, counts as unsupported.
        return !isAlternateRom();
    }
}
