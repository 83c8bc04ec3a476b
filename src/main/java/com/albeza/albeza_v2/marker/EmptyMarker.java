/*
 * Package-private interface with no members, usable only as a marker type.
 */
package com.albeza.albeza_v2.marker;

interface EmptyMarker {
}
