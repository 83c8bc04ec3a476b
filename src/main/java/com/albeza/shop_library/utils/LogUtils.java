package com.albeza.shop_library.utils;

/**
 * The logger under its shorter name; see LogUtils2.
 */
public class LogUtils extends LogUtils2 {
}
