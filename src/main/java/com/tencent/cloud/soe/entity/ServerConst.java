/*
 * Holds the service host name and the path prefix of its API endpoints.
 */
package com.tencent.cloud.soe.entity;

public class ServerConst {

    public static final String SOE_SERVER_DOMAIN="soe.cloud.tencent.com";
    public static final String SOE_SERVER_API="/soe/api/";
}
