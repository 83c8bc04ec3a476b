/*
 * Marker for fields, kept at runtime so reflection can find the annotated fields; it has no
 * members.
 */
package com.albeza.common.lib.mvp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InjectPresenter {
}
