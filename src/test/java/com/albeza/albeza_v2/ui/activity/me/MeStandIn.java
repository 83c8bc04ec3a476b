/*
 * Gives the me-group tests one entry point for starting the StubServer, delegating to
 * PointsStandIn.start and returning its server.
 */
package com.albeza.albeza_v2.ui.activity.me;

import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;

import server.StubServer;

/** The backend stand-in for the me-group tests, with the sample user logged in as the app keeps it. */
public final class MeStandIn {
    private MeStandIn() {}

    public static StubServer start() throws Exception {
        return PointsStandIn.start();
    }
}
