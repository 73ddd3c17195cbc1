package com.renrilin.stepward.module.dialog.guide;

import unnamed.SpUtils;

/**
 * Whether the new-user guide (and its reward) has been finished, stored across launches.
 */
public final class GuideRewardUtils {
    /**
     * Changing this key makes every user look like they have not finished the guide.
     */
    private static final String FINISH_GUIDE_KEY = "guide_finished";

    private GuideRewardUtils() {
    }

    public static boolean isFinishGuide() {
        // Defaults to false: a fresh install has not finished the guide.
        return SpUtils.getBoolean(FINISH_GUIDE_KEY, false);
    }

    public static void setIsFinishGuide(boolean finished) {
        SpUtils.putBoolean(FINISH_GUIDE_KEY, finished);
    }
}
