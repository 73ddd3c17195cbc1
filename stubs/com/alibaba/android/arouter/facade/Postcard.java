package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;

/** Stand-in for ARouter's Postcard: a path and its extras; navigation starts the manifest activity whose @Route has the path. */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Starts the route's activity from the application (a new task) and returns its intent; an unknown path gives null. */
    public Object navigation() {
        Context context = Utils.getApp();
        Class<?> target = findActivity(context);
        if (target == null) {
            return null;
        }
        Intent intent = new Intent(context, target).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Returns the started intent, unlike ARouter, whose navigation gives null after starting
        // an activity.
        return intent;
    }

    private Class<?> findActivity(Context context) {
        ActivityInfo[] activities;
        try {
            activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
            try {
                Class<?> cls = Class.forName(info.name, false, getClass().getClassLoader());
                Route route = cls.getAnnotation(Route.class);
                if (route != null && route.path().equals(path)) {
                    return cls;
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // declared but not built: not a route
            }
        }
        return null;
    }
}
