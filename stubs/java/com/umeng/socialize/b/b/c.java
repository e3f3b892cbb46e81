/*
 * Stand-in for an internal (obfuscated) holder class of Umeng share (com.umeng.umsdk:share-core),
 * which no registry serves: its field d is the share cache folder that the first commit's
 * com.umeng.socialize.b.b.a fills in.
 */
package com.umeng.socialize.b.b;

public class c {

    public static String d;
}
