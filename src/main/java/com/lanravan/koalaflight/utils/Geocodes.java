/*
 * One entry of GaodeLocation's geocoding result list (nothing reads its fields).
 */
package com.lanravan.koalaflight.utils;

public class Geocodes {
}
