/*
 * Stand-in for OralEvaluationStateListener of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: told about the states of a live
 * evaluation, which the stand-in OralEvaluationTask never starts.
 */
package com.tencent.cloud.soe.listener;

public interface OralEvaluationStateListener {
}
