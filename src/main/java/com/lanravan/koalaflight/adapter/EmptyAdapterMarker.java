/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanravan.koalaflight.adapter;

public final class EmptyAdapterMarker {
}
