package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.ArrayMap;

import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.util.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PermissionRomManager {

    public static String romName = "";
    public static String appPackageName = "";

    public static PermissionRomManager instance;
    public RomInfo romInfo;
    public SchemeCallback callback;
    public RequestDialog dialog;
    public static Context context;
    public static int retryCount = 0;
    public static int lastRequestCode;
    public static ArrayList<AutoPermission> autoPermissions;
    public String customName;
    public boolean autoStartEnabled = true;
    public static final HashMap<Integer, AutoPermission> permissionMap = new LinkedHashMap<>();
    public static ArrayMap permissionNames;
    public static volatile boolean permissionGranted = true;
    public static boolean enabled = false;
    public static CompositeDisposable disposables = new CompositeDisposable();

    static {
        /* 权限id对应权限名称的map */
        permissionNames = new ArrayMap<>();
        permissionNames.put(1, StringCipher.decrypt(RomUtils.isAlternateRom() ? "" : ""));
        permissionNames.put(3, StringCipher.decrypt(""));
        permissionNames.put(2, StringCipher.decrypt(""));
        permissionNames.put(31, StringCipher.decrypt(""));
        permissionNames.put(32, StringCipher.decrypt(""));
        permissionNames.put(100, StringCipher.decrypt(""));
        permissionNames.put(-1, StringCipher.decrypt(""));
    }

    public static String getPermissionNameById(int permissionId) {
        return (String) permissionNames.get(permissionId);
    }

    public static String getAppPackageName() {
        return appPackageName;
    }

    public static PermissionRomManager getInstance() {
        if (instance == null) {
            instance = new PermissionRomManager();
        }
        return instance;
    }

    public static String getRomName() {
        return romName;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static synchronized boolean isPermissionGranted() {
        return permissionGranted;
    }

    public static synchronized void setPermissionGranted(boolean permissionGranted) {
        PermissionRomManager.permissionGranted = permissionGranted;
    }

    public void setCallback(SchemeCallback callback) {
        this.callback = callback;
    }

    public boolean isSupported() {
        // A set ROM info answers the ROM getters; without one they give the defaults.
        if (romInfo != null) {
            return romInfo.supported;
        }
        return false;
    }

    public boolean isRomSupported() {
        if (romInfo != null) {
            return romInfo.romSupported;
        }
        return true;
    }

    public String getSettingsAction() {
        if (romInfo != null) {
            return romInfo.settingsAction;
        }
        return "";
    }

    public String getRomVersion() {
        if (romInfo != null) {
            return romInfo.romVersion;
        }
        return "";
    }

    public String getManufacturer() {
        if (romInfo != null) {
            return romInfo.manufacturer;
        }
        return "";
    }

    public int getCheckType() {
        if (romInfo != null) {
            return romInfo.checkType;
        }
        return 0;
    }

    public String getCustomName() {
        return customName;
    }

    public boolean isAutoStartEnabled() {
        return autoStartEnabled;
    }

    public Map<Integer, AutoPermission> getPermissionMap() {
        if (romInfo != null) {
            return romInfo.permissionMap;
        }
        return new HashMap<>();
    }

    public Context getContext() {
        return context;
    }

    public static int getRetryDelay() {
        if (retryCount == 0) {
            retryCount++;
            return 80;
        } else {
            return 200;
        }
    }

    public void setCustomName(String name) {
        this.customName = name;
    }

    public Intent buildSettingsIntent() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(StringCipher.decrypt(""));
            intent.setData(Uri.fromParts(StringCipher.decrypt(""), appPackageName, null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(StringCipher.decrypt(""));
            intent.setClassName(StringCipher.decrypt(""),
                    StringCipher.decrypt(""));
            intent.putExtra(StringCipher.decrypt(""), appPackageName);
        }
        return intent;
    }

    public void openPermissionPage(Activity activity, int permission, boolean enhanceRequestEnabled) {
        openSettings(activity, permission, enhanceRequestEnabled, !RomUtils.isEnhanceUnsupported());
    }

    public final void openSettings(Activity activity, int permission, boolean enhanceRequestEnabled,
                                   boolean autoEnhanceEnabled) {
        if (autoEnhanceEnabled) {
            PermissionPageOpener.openEnhanced(activity, permission, enhanceRequestEnabled);
        } else {
            PermissionPageOpener.openDefault(activity, enhanceRequestEnabled, permission);
        }
    }

    public void showRequestDialog(Activity context, DialogConfig config, RequestDialogBase.Listener listener) {
        if (PermissionRomManager.context != null) {
            dialog = new RequestDialog(40, 0);
            dialog.setListener(listener);
            dialog.show(context, config);
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public Intent getIntentByPermission(int permissionId) {
        if (callback != null && callback.getSchemes() != null) {
            for (PermissionScheme scheme : callback.getSchemes()) {
                if (scheme.getPermissionId() == permissionId) {
                    return scheme.getIntentProvider().getIntent();
                }
            }
        }
        return null;
    }

    public PermissionRomManager init(Context context, ArrayList<AutoPermission> basic) {
        if (PermissionRomManager.context == null) {
            PermissionRomManager.context = context;
        }
        if (PermissionRomManager.context != null) {
            romName = PackageUtils.resolveName(PermissionRomManager.context.getApplicationContext(),
                    PermissionRomManager.context.getApplicationContext().getPackageName());
            appPackageName = PermissionRomManager.context.getApplicationContext().getPackageName();
            permissionMap.clear();
            autoPermissions = basic;
            for (int i = 0; i < basic.size(); i++) {
                permissionMap.put(basic.get(i).getPermissionId(), basic.get(i));
            }
        }
        Utils.init(context);
        return this;
    }
}
