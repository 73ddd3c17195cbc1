package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The status bar's font colour over the page.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Dark status bar text (for light pages) when darkFont is true, light text otherwise. */
    public static void setStatusBarDarkFont(Activity activity, boolean darkFont) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read and written back so that other system UI bits stay as they
        // are and only the light status bar bit changes.
        int flags = decor.getSystemUiVisibility();
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
