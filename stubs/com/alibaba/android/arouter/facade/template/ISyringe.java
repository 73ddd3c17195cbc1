package com.alibaba.android.arouter.facade.template;

/** Stand-in for ARouter's ISyringe: what a generated $$ARouter$$Autowired class implements. */
public interface ISyringe {
    void inject(Object target);
}
