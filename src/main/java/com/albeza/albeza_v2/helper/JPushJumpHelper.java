package com.albeza.albeza_v2.helper;

import com.albeza.albeza_v2.util.JPushIntentHandler;

/**
 * The name OpenClickActivity opens a push message's page by; the work is JPushIntentHandler's.
 */
public class JPushJumpHelper extends JPushIntentHandler {
}
