package com.albeza.common.lib.mvp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read at runtime. It lists presenter classes for a type (in presenter, or in value for the short
 * form), and the list is empty by default.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresPresenter {
    Class<?>[] presenter() default {};

    Class<?>[] value() default {};
}
