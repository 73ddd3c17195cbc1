/*
 * Shows a fresh RallyDialog, used as an AbPrivacyDialog, for each of the two buttons. It checks
 * that agree reports true and refuse reports false, in that order, and that each click dismisses
 * the dialog.
 */
package com.renrilin.stepward.module.lauch.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.renrilin.stepward.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
    @Test
    public void agreeAndRefuseAnswerTheCallbackAndDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        for (int button : new int[] {R.id.btn_privacy_agree, R.id.btn_privacy_refuse}) {
            // A new dialog is made each round because the click in the previous round dismissed
            // the last one.
            AbPrivacyDialog dialog = new RallyDialog(activity);
            dialog.show();
            // The callback is a Kotlin function returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            dialog.setResultCallback(agreed -> {
                answers.add(agreed);
                return Unit.INSTANCE;
            });
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList(true, false), answers);
    }
}
