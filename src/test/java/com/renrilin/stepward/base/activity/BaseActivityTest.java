/*
 * Checks BaseActivity's hooks through Page. setup inflates getLayoutId before initView looks up a
 * view in it, and isFullScreen puts FLAG_FULLSCREEN on the window. useEventBus registers the page
 * with the default EventBus while it lives, and destroy unregisters it.
 */
package com.renrilin.stepward.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.WindowManager;

import com.renrilin.stepward.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    public static class Page extends BaseActivity {
        View tips;
        String event;

        @Override public boolean useEventBus() { return true; }
        @Override public boolean isFullScreen() { return true; }
        @Override public int getLayoutId() { return R.layout.activity_ad_loading; }
        @Override public void initView() { tips = findViewById(R.id.tv_loading_tips); }
        /**
         * EventBus matches subscribers by parameter type, so any posted String reaches this
         * method. Default delivery runs on the posting thread, so the assertion right after post
         * already sees the value.
         */
        @Subscribe public void onEvent(String message) { event = message; }
    }

    @Test
    public void layoutThenInitViewAndEventsWhileAlive() {
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        Page page = controller.get();
        assertNotNull(page.tips);
        assertNotEquals(0, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        EventBus.getDefault().post("tab");
        assertEquals("tab", page.event);
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(page));
    }
}
