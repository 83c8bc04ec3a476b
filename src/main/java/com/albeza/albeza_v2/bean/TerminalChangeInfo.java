/*
 * Keeps only a message string, null until set; there is no success flag.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/terminalChangeActive, as the screens read it.
 */
public class TerminalChangeInfo {
    private String message;

    public String getMessage() {
        return message;
    }
}
