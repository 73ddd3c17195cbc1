/*
 * Runs ARouter navigation and injection under Robolectric against Target, a route declared in the
 * test itself. A path with a query starts Target with the query values as extras, and inject
 * copies an extra into Target's field through its autowired helper. An unknown path starts
 * nothing.
 */
package com.alibaba.android.arouter.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ARouterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Route(path = "/test/target")
    public static class Target extends Activity {
        String name;
    }

    /**
     * ARouter finds this helper by appending $$ARouter$$Autowired to the target's class name.
     * Nested in ARouterTest, its binary name is exactly Target's binary name plus that suffix.
     */
    public static class Target$$ARouter$$Autowired implements ISyringe {
        @Override
        public void inject(Object target) {
            ((Target) target).name = ((Target) target).getIntent().getStringExtra("name");
        }
    }

    @Test
    public void routeStartsItsActivityWithTheExtrasThatInjectFills() {
        // Registers Target as an activity of the app's package with the shadow package manager, so
        // an intent naming it resolves.
        ActivityInfo info = new ActivityInfo();
        info.packageName = app.getPackageName();
        info.name = Target.class.getName();
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        Utils.init(app);
        // No Context is passed, so the start comes from outside any Activity, which needs
        // FLAG_ACTIVITY_NEW_TASK. The name=a query becomes a string extra.
        ARouter.getInstance().build(Uri.parse("/test/target?name=a")).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Target.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // get() hands back the activity with the started intent attached and no lifecycle step
        // run, so only inject can set name.
        Target target = Robolectric.buildActivity(Target.class, started).get();
        ARouter.getInstance().inject(target);
        assertEquals("a", target.name);
    }

    @Test
    public void unknownPathGoesNowhere() {
        // For a path with no route, navigation returns null and no activity start is recorded.
        assertNull(ARouter.getInstance().build("/no/such/page").withString("name", "a").navigation());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
