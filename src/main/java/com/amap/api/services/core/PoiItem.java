/*
 * An empty point-of-interest type with no fields or methods.
 */
package com.amap.api.services.core;

public final class PoiItem {
}
