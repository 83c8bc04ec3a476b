/*
 * Empty subclass of JsonHeader that adds only Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BeforeReplaceSettleTypeAndRateRsBean extends JsonHeader implements Serializable {
}
