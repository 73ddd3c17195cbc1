/*
 * Robolectric tests of the static permission manager and its helpers. Init fills the shared
 * permission map. The manager picks a settings intent for each permission and ROM, and shows a
 * confirm dialog whose answer goes to a callback. It also hands out a retry delay that changes
 * from call to call. Its singleton, context, retry count, last request code and map live in static
 * fields, so a test leaves them set. The reset after each test clears them; without it the next
 * test would see the earlier init and counts.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.test.rommatch.entity.AutoPermission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRomManagerTest {
    /**
     * A real activity set up by Robolectric, so dialogs can show on it and its shadow records the
     * activities it starts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Each dialog answer lands here, in order, through the method reference passed as the dialog
     * callback.
     */
    private final List<Boolean> answers = new ArrayList<>();

    @After
    public void reset() {
        PermissionRomManager.instance = null;
        PermissionRomManager.context = null;
        PermissionRomManager.retryCount = 0;
        PermissionRomManager.lastRequestCode = 0;
        PermissionRomManager.permissionMap.clear();
    }

    /**
     * Inits with permission ids 1 and 31 against the application context. The list is a mutable
     * ArrayList rather than the fixed-size view that Arrays.asList gives.
     */
    private PermissionRomManager init() {
        AutoPermission[] basic = {new AutoPermission(1), new AutoPermission(31)};
        return PermissionRomManager.getInstance()
                .init(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(basic)));
    }

    /**
     * Shows the request dialog with fixed button texts and returns the latest dialog Robolectric
     * recorded. When nothing was shown, this is null.
     */
    private AlertDialog showDialog(PermissionRomManager manager) {
        DialogConfig config = new DialogConfig();
        config.confirmText = "ok";
        config.cancelText = "no";
        manager.showRequestDialog(activity, config, answers::add);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void managesThePermissionsOfTheApp() {
        Context app = RuntimeEnvironment.getApplication();
        PermissionRomManager manager = init();
        // The key order, 1 then 31, matches the order of the list given to init.
        assertEquals(Arrays.asList(1, 31), new ArrayList<>(PermissionRomManager.permissionMap.keySet()));
        assertEquals(31, PermissionRomManager.permissionMap.get(31).getPermissionId());
        // Here getRomName gives the app's label, not a ROM name.
        assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(),
                PermissionRomManager.getRomName());
        assertEquals(app.getPackageName(), PermissionRomManager.getAppPackageName());
        // An unknown id 100 gives an empty string while id 7 gives null, so callers meet both
        // results.
        assertEquals("", PermissionRomManager.getPermissionNameById(100));
        assertNull(PermissionRomManager.getPermissionNameById(7));
        assertEquals(app.getPackageName(), manager.buildSettingsIntent().getData().getSchemeSpecificPart());

        Intent scheme = new Intent("scheme");
        // The callback lists schemes by permission id. Id 1 maps to a supplier of the scheme
        // intent; 31 has none, so its lookup gives null.
        manager.setCallback(() -> Collections.singletonList(new PermissionScheme(1, () -> scheme)));
        assertSame(scheme, manager.getIntentByPermission(1));
        assertNull(manager.getIntentByPermission(31));

        // Stock ROM: the default opener; a known scheme is started.
        manager.openPermissionPage(activity, 1, false);
        assertSame(scheme, shadowOf(activity).getNextStartedActivity());
        // A maker's ROM: the enhanced opener; no scheme: the app's details settings, for a result.
        ShadowBuild.setManufacturer("Xiaomi");
        manager.openPermissionPage(activity, 31, true);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());
        assertEquals(31, PermissionRomManager.lastRequestCode);

        // The test idles the main looper before reading the answers, since the click's answer may
        // be posted rather than given at once.
        showDialog(manager).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(true), answers);
        AlertDialog dialog = showDialog(manager);
        manager.dismissDialog();
        assertFalse(dialog.isShowing());

        assertEquals(80, PermissionRomManager.getRetryDelay());
        assertEquals(200, PermissionRomManager.getRetryDelay());
        assertEquals(200, PermissionRomManager.getRetryDelay());

        // With no romInfo set, isSupported is false while isRomSupported is true, so the two are
        // not the same check. The other getters give an empty manufacturer, check type 0 and an
        // empty map.
        assertFalse(manager.isSupported());
        assertTrue(manager.isRomSupported());
        assertEquals("", manager.getManufacturer());
        assertEquals(0, manager.getCheckType());
        assertTrue(manager.getPermissionMap().isEmpty());
        RomInfo info = new RomInfo();
        info.supported = true;
        info.manufacturer = "maker";
        info.checkType = 2;
        info.permissionMap = PermissionRomManager.permissionMap;
        // Once romInfo is set directly, each getter gives its value, and isRomSupported turns
        // false.
        manager.romInfo = info;
        assertTrue(manager.isSupported());
        assertFalse(manager.isRomSupported());
        assertEquals("maker", manager.getManufacturer());
        assertEquals(2, manager.getCheckType());
        assertSame(PermissionRomManager.permissionMap, manager.getPermissionMap());
    }

    @Test
    public void cancellingTheDialogAnswersNoAndNoDialogBeforeInit() {
        // Before init no dialog is shown, so the latest dialog is null.
        assertNull(showDialog(PermissionRomManager.getInstance()));
        // Cancelling the dialog, rather than pressing a button, answers false.
        showDialog(init()).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(false), answers);
    }

    @Test
    public void romsAndNamesOfPackages() {
        // Robolectric's default manufacturer is neither alternate nor enhance-supported; HUAWEI is
        // both.
        assertFalse(RomUtils.isAlternateRom());
        assertTrue(RomUtils.isEnhanceUnsupported());
        ShadowBuild.setManufacturer("HUAWEI");
        assertTrue(RomUtils.isAlternateRom());
        assertFalse(RomUtils.isEnhanceUnsupported());
        // An uninstalled package resolves to an empty name.
        assertEquals("", PackageUtils.resolveName(RuntimeEnvironment.getApplication(), "no.such.app"));
    }
}
