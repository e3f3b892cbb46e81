/*
 * Turns a TAIConfig into the user, HTTP and signing objects that a TaskManager needs, then passes
 * start, stop, cancel and release calls on to that one TaskManager. A live evaluation first
 * cancels any run in progress, then builds fresh OralEvaluationConfiguration settings from the
 * config passed with that call.
 */
package com.tencent.cloud.soe.entity;

import com.tencent.cloud.soe.auth.LocalCredentialProvider;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.task.TaskManager;

public class AAIImpl {

    private final TaskManager taskManager;

    public AAIImpl(TAIConfig TAIConfig) {
        UserInfo userInfo = new UserInfo(
                TAIConfig.getAppID(),
                TAIConfig.getSecretID(),
                TAIConfig.getSecretKey(),
                TAIConfig.getToken()
        );
        // The read and write timeouts passed here are ClientConfiguration's static values at
        // construction time. The connect timeout comes from the TAIConfig instead.
        HttpConfig httpConfig = new HttpConfig(
                TAIConfig.getConnectTimeout(),
                ClientConfiguration.getOralEvaluationReadTimeout(),
                ClientConfiguration.getOralEvaluationWriteTimeout()
        );
        // The same secret key goes to the credential provider, which signs request URLs with it.
        this.taskManager = new TaskManager(userInfo, httpConfig, new LocalCredentialProvider(TAIConfig.getSecretKey()));
    }

    /**
     * 开始口语评测
     *
     * @param oralEvaluationRequest         口语评测的请求参数
     * @param oralEvaluationResultListener        识别的结果回调
     * @param oralEvaluationStateListener   录音和vad静默检测的相关状态
     * @param TAIConfig                     相关的配置
     */
    public void startOralEvaluation(OralEvaluationRequest oralEvaluationRequest,
                                    TAIListener oralEvaluationResultListener,
                                    OralEvaluationStateListener oralEvaluationStateListener,
                                    TAIConfig TAIConfig) {
        // 先取消可能正在进行的评测，再开始新的评测
        cancelOralEvaluation();

        // Only the VAD settings come from the config, so sliceTime and minVolumeCallbackTime keep
        // the builder defaults of 40 and 80. The long vadInterval is narrowed to int and then
        // raised to at least 2000.
        OralEvaluationConfiguration configuration = new OralEvaluationConfiguration.Builder()
                .setSilentDetectTimeOut(TAIConfig.isEnableVAD())
                .setSilentDetectTimeOutAutoStop(TAIConfig.isStopOnVadDetected())
                .vadInterval((int) TAIConfig.getVadInterval())
                .setVadDBThreshold(TAIConfig.getVadDBThreshold())
                .build();
        taskManager.startOralEvaluation(oralEvaluationRequest, oralEvaluationResultListener, oralEvaluationStateListener, configuration);
    }

    /**
     * 取消录音口语评测
     * @return 是否取消成功
     */
    public boolean cancelOralEvaluation() {
        return taskManager.cancelOralEvaluation();
    }

    /**
     * 释放录音口语评测资源
     */
    public void release() {
        taskManager.release();
    }

    /**
     * 录音文件口语评测
     * @param oralEvaluationRequest         口语评测请求
     * @param oralEvaluationResultListener  识别的结果回调
     */
    public void startRecordFileOralEvaluation(OralEvaluationRequest oralEvaluationRequest,
                                              TAIListener oralEvaluationResultListener) {
        taskManager.startRecordFileOralEvaluation(oralEvaluationRequest, oralEvaluationResultListener);
    }

    public boolean stopOralEvaluation(){
        return taskManager.stopOralEvaluation();
    }

}
