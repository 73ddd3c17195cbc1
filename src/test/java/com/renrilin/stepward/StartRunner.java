/*
 * Starts one activity under Robolectric from the command line. main runs the nested Start test
 * through JUnitCore, prints each failure's trace and exits 0 only if the test passed. Start signs
 * the package with prepareDevice, builds the launcher activity or the class named by the activity
 * property, and runs the main looper. It then prints the decor's view tree, the latest dialog's
 * tree while it shows, whether the activity is finishing and what it started. prepareDevice is
 * public so other tests reuse the same signed-package setup.
 */
package com.renrilin.stepward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * The start command (mvn -q test-compile exec:java): opens the launcher, or -Dactivity=&lt;class&gt;, under
 * Robolectric, prints its views and how it ended; -Dseconds=&lt;n&gt; lets n seconds of the main looper's
 * clock pass first; -Dpng=&lt;file&gt; saves a picture of it.
 */
public class StartRunner {
    public static void main(String[] args) {
        // Robolectric's legacy graphics mode puts no real pixels into a Bitmap, so native graphics
        // are switched on before JUnitCore creates the Robolectric sandbox.
        if (System.getProperty("png") != null) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** As on a device: utilcode set up by its provider, the package signed (a test certificate, not a known one). */
    public static void prepareDevice() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The shadow's stored PackageInfo is changed in place, so later getPackageInfo calls
        // report these signatures.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature("stepward test certificate".getBytes())};
        // The same certificate goes into signingInfo through its shadow, so reading either
        // signatures or signingInfo finds it.
        info.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(info.signingInfo)).setSignatures(info.signatures);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws Exception {
            prepareDevice();
            Application app = RuntimeEnvironment.getApplication();
            // Without the activity property the class comes from the launch intent, which needs a
            // launcher activity in the manifest, or getComponent is called on null.
            String name = System.getProperty("activity", app.getPackageManager()
                    .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
            // setup() takes the activity through create, start, post-create, resume and visible.
            // asSubclass rejects a class that is not an Activity with ClassCastException.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
            // idle() runs what is already due. idleFor then moves the looper clock by the seconds
            // property, 0 by default, and runs delayed work as it falls due: with -Dseconds=5 a
            // post delayed by 3 seconds runs.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 0)));
            View decor = activity.getWindow().getDecorView();
            print(decor, "");
            // The latest dialog may already be dismissed, so its tree is printed only while it
            // shows.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print(dialog.getWindow().getDecorView(), "dialog: ");
            }
            System.out.println(name + (activity.isFinishing() ? ": finishing" : ": running")
                    + ", started " + shadowOf(activity).getNextStartedActivity());
            if (System.getProperty("png") != null) {
                // createBitmap throws when the width or height is 0, so this relies on the decor
                // having been laid out.
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(System.getProperty("png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }

        /**
         * Prints one line per view, depth first, with each child level indented two more spaces. A
         * line gives the class, the id's resource name, the screen bounds as
         * [left,top][right,bottom], the visibility and any TextView's text.
         */
        private static void print(View v, String indent) {
            int[] xy = new int[2];
            v.getLocationOnScreen(xy);
            String id = v.getId() == View.NO_ID ? "" : " #" + v.getId();
            try {
                // An id with no resource entry, such as a generated one, makes
                // getResourceEntryName throw, which leaves the numeric #id in place.
                id = id.isEmpty() ? id : " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException generated) { }
            // VISIBLE, INVISIBLE and GONE are 0, 4 and 8; divided by 4 they index 0, 1 and 2, so
            // only the hidden states add a word.
            System.out.println(indent + v.getClass().getSimpleName() + id + " [" + xy[0] + "," + xy[1] + "]["
                    + (xy[0] + v.getWidth()) + "," + (xy[1] + v.getHeight()) + "]"
                    + new String[] {"", " INVISIBLE", " GONE"}[v.getVisibility() / 4]
                    + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
            // The instanceof test sits in the loop condition, so a view that is not a ViewGroup
            // runs no iterations.
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
