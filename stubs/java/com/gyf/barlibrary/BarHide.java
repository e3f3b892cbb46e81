/*
 * Stand-in for BarHide of the ImmersionBar library (com.gyf.barlibrary:barlibrary 2.3.x), which no
 * registry serves: which system bars ImmersionBar.hideBar hides.
 */
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_HIDE_BAR
}
