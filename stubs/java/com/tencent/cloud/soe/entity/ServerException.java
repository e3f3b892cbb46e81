/*
 * Stand-in for ServerException of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: an error code and message sent by the evaluation service.
 */
package com.tencent.cloud.soe.entity;

public class ServerException extends Exception {

    public ServerException(int code, String message) {
        super(code + " " + message);
    }
}
