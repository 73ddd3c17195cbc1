package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for ARouter's Autowired annotation: marks a field that the target's $$ARouter$$Autowired class fills. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    /**
     * Run-time retention here, unlike ARouter's class-retained Autowired; only name is declared.
     */
    String name() default "";
}
