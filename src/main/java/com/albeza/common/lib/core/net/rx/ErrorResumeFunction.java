package com.albeza.common.lib.core.net.rx;

import com.albeza.common.lib.net.function.HttpErrorFunction;

/**
 * The error-resume operator under its other name: see HttpErrorFunction.
 */
public class ErrorResumeFunction<T> extends HttpErrorFunction<T> {
}
