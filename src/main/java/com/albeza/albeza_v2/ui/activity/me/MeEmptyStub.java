/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.albeza.albeza_v2.ui.activity.me;

public class MeEmptyStub {
}
