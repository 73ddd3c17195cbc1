/*
 * Checks that LaunchActivity, on a package signed with prepareDevice's test certificate, finishes
 * during setup without showing any dialog or starting another activity.
 */
package com.renrilin.stepward.module.lauch;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renrilin.stepward.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void unknownSignatureIsRefusedAndFinishes() {
        StartRunner.prepareDevice();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
