package com.albeza.albeza_v2.bean;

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
