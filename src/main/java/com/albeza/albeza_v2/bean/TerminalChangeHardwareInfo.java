package com.albeza.albeza_v2.bean;

/**
 * The answer of goodsChangeHardware/terminalChangeHardware, as the screens read it.
 */
public class TerminalChangeHardwareInfo {
}
