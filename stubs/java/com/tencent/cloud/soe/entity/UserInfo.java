/*
 * Stand-in for UserInfo of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: the account that signs the requests.
 */
package com.tencent.cloud.soe.entity;

public class UserInfo {

    private final int appid;
    private final String secretId;
    private final String token;

    public UserInfo(int appid, String secretId, String secretKey, String token) {
        this.appid = appid;
        this.secretId = secretId;
        this.token = token;
    }

    public int getAppid() {
        return appid;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getToken() {
        return token;
    }
}
