/*
 * Runs BaseHandler.start on an anonymous subclass that logs its dialog, ad and result hooks, then
 * answers the captured privacy callback twice and checks the stored flag after each answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseHandlerTest {
    private final List<String> calls = new ArrayList<>();
    private PrivacyCallback callback;

    // the flow behind a passed signature check: the dialog's answer is stored and handed on
    @Test
    public void answerIsStoredAndOnlyAgreementLoadsTheAd() {
        new BaseHandler() {
            public boolean checkSignature() { return true; }
            // The callback is kept so the test can answer the dialog after start returns.
            public void showBusinessPrivacyDialog(PrivacyCallback c) { calls.add("dialog"); callback = c; }
            public void onDialogResult(boolean result) { calls.add("result " + result); }
            public void loadAd() { calls.add("ad"); }
        }.start();
        callback.onResult(true);
        assertTrue(SpUtils.getBoolean("privacy_agreed", false));
        callback.onResult(false);
        assertFalse(SpUtils.getBoolean("privacy_agreed", true));
        // The ad loads before onDialogResult sees true, and a false answer loads nothing.
        assertEquals(Arrays.asList("dialog", "ad", "result true", "result false"), calls);
    }
}
