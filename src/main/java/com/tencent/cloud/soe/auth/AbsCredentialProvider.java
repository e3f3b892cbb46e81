/*
 * Declares one method that maps a request URL string to a signature string.
 */
package com.tencent.cloud.soe.auth;

public interface AbsCredentialProvider {

    String getOralEvaluationSign(String url);
}
