/*
 * Stand-in for an internal (obfuscated) holder class of Umeng share (com.umeng.umsdk:share-core),
 * which no registry serves: its field d is the share cache folder that the first commit's
 * com.umeng.socialize.b.b.a_2 fills in.
 */
package com.umeng.socialize.b.b;

public class c_2 {

    public static String d;
}
