/*
 * Declares no members of its own; its whole state and accessors come from JsonHeader, and it adds
 * only the Serializable marker.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ReplaceSettleTypeRsBean extends JsonHeader implements Serializable {
}
