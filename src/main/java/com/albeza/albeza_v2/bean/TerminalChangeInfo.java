package com.albeza.albeza_v2.bean;

public class TerminalChangeInfo {
    private String message;

    public String getMessage() {
        return message;
    }
}
