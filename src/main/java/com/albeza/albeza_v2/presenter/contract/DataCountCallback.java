/*
 * All three calls take the same type value; the refresh is declared apart from the two plain
 * requests.
 */
package com.albeza.albeza_v2.presenter.contract;

/** What a screen asks of the data count presenter; type 0 is the user's own count, 1 the team's. */
public interface DataCountCallback {

    void reqDataCount(int type);

    void reqDataCountByType(int type);

    void refreshDataCount(int type);
}
