package unnamed;

import android.app.Activity;

/**
 * Hands the end of the new-user guide on: a main page re-checks its guide state.
 */
public final class GuideFinishHandler {
    private GuideFinishHandler() {
    }

    public static void handle(Activity activity) {
        // Any other activity is left alone, and nothing happens for it.
        if (activity instanceof MainView) {
            ((MainView) activity).onGuideStateChanged();
        }
    }
}
