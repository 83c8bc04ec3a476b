/*
 * Adds no members; all its state and accessors come from JsonHeader.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AllyDeliverGoodsRsBean extends JsonHeader implements Serializable{
}
