package com.alibaba.android.arouter.launcher;

import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Stand-in for ARouter's launcher (the served one cannot initialise or find routes here): routes are
 * the app's manifest activities by their {@code @Route} path; extras are injected through the
 * target's {@code $$ARouter$$Autowired} class; no services are registered.
 */
public final class ARouter {
    private static final ARouter instance = new ARouter();

    public static ARouter getInstance() {
        // No init is needed here, unlike ARouter, whose getInstance throws until init has run.
        return instance;
    }

    /** Fills the target's {@code @Autowired} fields through its generated {@code $$ARouter$$Autowired} class, if it has one. */
    public void inject(Object target) {
        Class<?> syringe;
        try {
            syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired", true,
                    target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            ((ISyringe) syringe.getConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The uri's path is the route; its query parameters become string extras. */
    public Postcard build(Uri uri) {
        Postcard postcard = new Postcard(uri.getPath());
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        return postcard;
    }

    /** Services: none is registered here. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }
}
