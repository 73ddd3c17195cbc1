package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.renrilin.stepward.R;
import com.renrilin.stepward.module.notify.StepNotification;

/**
 * The app's services: keep-alive, update and privacy.
 */
public final class ServiceManager {
    private static ServiceManager instance;
    private final KeepAliveService keepAliveService = new KeepAliveService();
    private final UpdateService updateService = new UpdateService();
    private final PrivacyService privacyService = new PrivacyService();

    private ServiceManager() {
    }

    /**
     * Created on first use; synchronized so two threads get the same instance.
     */
    public static synchronized ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    public KeepAliveService getKeepAliveService() {
        return keepAliveService;
    }

    public UpdateService getUpdateService() {
        return updateService;
    }

    public PrivacyService getPrivacyService() {
        return privacyService;
    }

    /**
     * Keeps the app alive in the background: its permission is the exemption from battery
     * optimisation; while enabled, the app's ongoing step notification is shown.
     */
    public static class KeepAliveService {
        public boolean hasPermission(Context context) {
            PowerManager power = context.getSystemService(PowerManager.class);
            // A missing PowerManager counts as no exemption.
            return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
        }

        /** Opens the system's battery optimisation settings, where the user exempts the app. */
        public void requestPermission(Activity activity) {
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }

        /**
         * Without the permission, explains it in a dialog whose confirm requests it; then (at once
         * when the permission is there) runs {@code then}.
         */
        public void showPermissionGuide(Activity activity, boolean cancelable, Runnable then) {
            // With the exemption already there, then runs at once and no dialog shows.
            if (hasPermission(activity)) {
                then.run();
                return;
            }
            // then runs when the dialog closes by either button or by cancel, so exactly once per
            // dialog. Confirming opens the settings first.
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.keep_alive_message)
                    .setPositiveButton(R.string.keep_alive_allow, (dialog, which) -> requestPermission(activity))
                    .setNegativeButton(R.string.keep_alive_later, null)
                    .setCancelable(cancelable)
                    .setOnDismissListener(dialog -> then.run())
                    .show();
        }

        public void setEnabled(boolean enabled) {
            Context context = Utils.getApp();
            // Enabling refreshes the step notification; disabling cancels it by its id.
            if (enabled) {
                StepNotification.INSTANCE.refresh(context);
            } else {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                if (manager != null) {
                    manager.cancel(StepNotification.NOTIFICATION_ID);
                }
            }
        }
    }

    /**
     * Offers a newer version: stored config ({@link ConfigManager}) {@code update_version_code}
     * (the newest version's code) and {@code update_url} (where it is downloaded).
     */
    public static class UpdateService {
        public void checkUpdate(Activity activity) {
            long latest;
            try {
                // A stored value that is not a number drops the check; the default "0" never
                // offers an update.
                latest = Long.parseLong(ConfigManager.getString("update_version_code", "0"));
            } catch (NumberFormatException e) {
                return;
            }
            String url = ConfigManager.getString("update_url", "");
            // For example, a stored 105 against an app at 104 with a url shows the dialog; 104, or
            // an empty url, does not.
            if (latest <= AppUtils.getAppVersionCode() || url.isEmpty()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.update_message)
                    .setPositiveButton(R.string.update_confirm, (dialog, which) -> ConfigManager.openLink(activity, url))
                    .setNegativeButton(R.string.update_later, null)
                    .show();
        }
    }

    /**
     * The user's answer to the privacy policy, as the launch flow stored it.
     */
    public static class PrivacyService {
        public boolean isAgreed() {
            // Stays false until the launch flow stores an answer.
            return SpUtils.getBoolean(BaseHandler.PRIVACY_AGREED, false);
        }
    }
}
