/*
 * Declares a package-private type that adds nothing to JsonHeader's inherited members.
 */
package com.albeza.albeza_v2.bean;

class ManualOperUserLevelRsBean extends JsonHeader {
}
