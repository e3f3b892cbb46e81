/*
 * Stand-in for HttpConfig of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: the connection timeouts in milliseconds.
 */
package com.tencent.cloud.soe.entity;

public class HttpConfig {

    private final int httpConnectTimeout;
    private final int httpReadTimeout;
    private final int httpWriteTimeout;

    public HttpConfig(int httpConnectTimeout, int httpReadTimeout, int httpWriteTimeout) {
        this.httpConnectTimeout = httpConnectTimeout;
        this.httpReadTimeout = httpReadTimeout;
        this.httpWriteTimeout = httpWriteTimeout;
    }

    public int getHttpConnectTimeout() {
        return httpConnectTimeout;
    }

    public int getHttpReadTimeout() {
        return httpReadTimeout;
    }

    public int getHttpWriteTimeout() {
        return httpWriteTimeout;
    }
}
