/*
 * Stand-in for ClientException of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: an error on the client side.
 */
package com.tencent.cloud.soe.entity;

public class ClientException extends Exception {

    public ClientException(ClientExceptionType type) {
        this(type, type.message);
    }

    public ClientException(ClientExceptionType type, String message) {
        super(type.code + " " + message);
    }
}
