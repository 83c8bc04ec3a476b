package com.albeza.albeza_v2.event;

/**
 * Posted on the app bus when the home page should reload its data.
 */
public class RefreshHomeEvent {
}
