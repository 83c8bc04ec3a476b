/*
 * Carries one nickname string, which is null until setNickName is called.
 */
package com.albeza.albeza_v2.event;

/**
 * Posted on the app bus once the user's nickname has been changed.
 */
public class NickNameEvent {
    private String nickName;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
