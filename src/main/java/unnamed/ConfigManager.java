/*
 * Keeps string settings in the app's "config_manager" shared preferences, plus a log of shown ads
 * held as one JSON array string under RECORDS_KEY. The array is newest first and capped at
 * MAX_RECORDS. The settings methods are static. The record methods run on the singleton and are
 * synchronized, so the read, rebuild and write of the array cannot interleave between two of those
 * calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored configuration values and the records of shown ads.
 */
public class ConfigManager {
    private static final String RECORDS_KEY = "ad_records";
    /** Records kept at the most; older ones are dropped. */
    private static final int MAX_RECORDS = 50;
    private static ConfigManager instance;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("config_manager", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a getString
        // right after sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    /** Opens the link in a browser. */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Records that an ad of the given position type was shown with this ECPM. */
    public synchronized void addRecord(String type, double ecpm) {
        JSONArray records = readRecords();
        JSONArray kept = new JSONArray();
        try {
            // The new record goes first, then old ones are copied in order until there are 50;
            // with 50 stored, the oldest one is dropped.
            kept.put(new JSONObject().put("type", type).put("ecpm", ecpm));
            for (int i = 0; i < records.length() && kept.length() < MAX_RECORDS; i++) {
                kept.put(records.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        putString(RECORDS_KEY, kept.toString());
    }

    /** The newest records of the given type, newest first, at most count of them. */
    public synchronized List<AdRecord> getRecentRecords(String type, int count) {
        List<AdRecord> result = new ArrayList<>();
        JSONArray records = readRecords();
        // Scans from newest and stops once count matches are found; a count of 0 gives an empty
        // list, and entries that are not objects are passed over.
        for (int i = 0; i < records.length() && result.size() < count; i++) {
            JSONObject record = records.optJSONObject(i);
            if (record != null && type.equals(record.optString("type"))) {
                // A record with no ecpm gives NaN here, because optDouble returns NaN for a
                // missing key.
                result.add(new AdRecord(type, record.optDouble("ecpm")));
            }
        }
        return result;
    }

    private JSONArray readRecords() {
        try {
            // Unparseable stored text reads as empty, so the next addRecord replaces it with just
            // the new record.
            return new JSONArray(getString(RECORDS_KEY, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
