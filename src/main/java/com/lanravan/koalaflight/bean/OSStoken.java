/*
 * Serializable, read-only holder of three credential strings, accessKeyId, accessKeySecret and
 * securityToken, each returned as stored, with no setters.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class OSStoken implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
