/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.albeza.albeza_v2.bean;

class landingPageBean {
}
