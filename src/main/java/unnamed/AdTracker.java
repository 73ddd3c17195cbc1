/*
 * Sends ad events (show, video complete, reward, show failure) to SensorsDataAPI, each with a
 * "page" property and, for shows, a "position" property. The page comes from a static weak
 * reference that bindActivity replaces; events name the last bound activity while it lives.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Reports ad events to Sensors Analytics (a no-op until that SDK is set up), each with the page
 * it happened on: the activity bound last.
 */
public class AdTracker {
    private static AdTracker instance;
    /**
     * Weak, so a closed activity can still be collected; until one is bound, or once it is
     * collected, "page" is an empty string.
     */
    private static WeakReference<Activity> boundActivity = new WeakReference<>(null);

    private final Application application;

    private AdTracker(Application application) {
        this.application = application;
    }

    /**
     * The first Application passed is kept for good; the one given by later calls is ignored.
     */
    public static synchronized AdTracker getInstance(Application application) {
        if (instance == null) {
            instance = new AdTracker(application);
        }
        return instance;
    }

    /** Later events are reported as happening on this activity. */
    public static void bindActivity(Activity activity) {
        boundActivity = new WeakReference<>(activity);
    }

    public static void trackReward() {
        getInstance(Utils.getApp()).track("ad_reward", null);
    }

    public static void trackShowFailed() {
        getInstance(Utils.getApp()).track("ad_show_failed", null);
    }

    public void onAdShown(String positionId) {
        track("ad_show", positionId);
    }

    public void onVideoCompleted() {
        track("ad_video_complete", null);
    }

    private void track(String event, String positionId) {
        Activity activity = boundActivity.get();
        try {
            // The JSONException catch covers only the puts, and a string put cannot fail.
            JSONObject properties = new JSONObject()
                    .put("page", activity == null ? "" : activity.getClass().getSimpleName());
            if (positionId != null) {
                properties.put("position", positionId);
            }
            SensorsDataAPI.sharedInstance(application).track(event, properties);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
