/*
 * Converts a pixel size to dp through the utility library's SizeUtils.
 */
package unnamed;

import com.blankj.utilcode.util.SizeUtils;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int px2dp(int px) {
        return SizeUtils.px2dp(px);
    }
}
