/*
 * An empty cloud result type with no fields or methods.
 */
package com.amap.api.services.cloud;

public final class CloudResult {
}
