/*
 * Read-only pair of activity number and name. Both stay null unless filled by reflection.
 */
package com.albeza.albeza_v2.bean;

/**
 * A reward activity a terminal can be put under: its number and name.
 */
public class ActiveConfigList {
    private String activityNo;
    private String activityName;

    public String getActivityNo() {
        return activityNo;
    }

    public String getActivityName() {
        return activityName;
    }
}
