/*
 * Stand-in for OralEvaluationTask of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: a live evaluation streams recorded audio to the
 * cloud scoring service, which must not be reached from here, so the task reports a network error
 * to its listener when it runs, unless it was stopped or cancelled before.
 */
package com.tencent.cloud.soe.task;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;

import okhttp3.OkHttpClient;

public class OralEvaluationTask implements Runnable {

    private final OralEvaluationRequest request;
    private volatile TAIListener taiListener;
    private volatile boolean ended;

    public OralEvaluationTask(OralEvaluationRequest request, OralEvaluationer oralEvaluationer, UserInfo userInfo,
                              OkHttpClient okHttpClient, AbsCredentialProvider credentialProvider) {
        this.request = request;
    }

    public void setTAIListener(TAIListener taiListener) {
        this.taiListener = taiListener;
    }

    public void setOralEvaluationStateListener(OralEvaluationStateListener listener) {
    }

    public boolean cancel() {
        ended = true;
        taiListener = null;
        return true;
    }

    public boolean stop() {
        ended = true;
        return true;
    }

    @Override
    public void run() {
        TAIListener listener = taiListener;
        if (!ended && listener != null) {
            listener.onError(request, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED,
                    "the evaluation service is not available"), null, null);
        }
    }
}
