package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for SensorsData's marker on instrumented methods: a plain annotation, read by nothing. */
@Retention(RetentionPolicy.CLASS)
public @interface SensorsDataInstrumented {
}
