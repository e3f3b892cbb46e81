/*
 * Public entry point for oral evaluation that forwards each call to an AAIImpl built from the
 * config. While the shared QCloudServiceTimeManager still holds -1, constructing a client also
 * requests the server time and stores the server-minus-local difference there in seconds.
 */
package com.tencent.cloud.soe.entity;

import android.util.Log;

import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.task.net.networktime.QCloudServiceTimeClient;
import com.tencent.cloud.soe.task.net.networktime.QCloudServiceTimeListener;
import com.tencent.cloud.soe.task.net.networktime.QCloudServiceTimeManager;

public class AAIClient {

    private static final String TAG = "AAIClient";

    private final AAIImpl aaiImpl;

    public AAIClient(TAIConfig config) {
        aaiImpl = new AAIImpl(config);
        initServiceTime();
    }

    // 获取服务器时间
    private void initServiceTime() {
        // -1 marks a difference that has not been fetched yet. Writing 0 before the request means
        // clients created afterwards do not start another request, and 0 stays in use if no reply
        // arrives.
        if (QCloudServiceTimeManager.getInstance().getDiffTime() == -1) {
            QCloudServiceTimeManager.getInstance().setDiffTime(0L);
            QCloudServiceTimeClient serviceTimeClient = new QCloudServiceTimeClient();
            serviceTimeClient.setServiceTimeListener(new QCloudServiceTimeListener() {
                @Override
                public void onServiceTime(long serviceTime) {
                    long diffTime = 0;
                    // A serviceTime of 0 leaves the difference at 0. Otherwise, a server time of
                    // 1000 against a local 990 seconds stores 10.
                    if (serviceTime != 0) {
                        long currentTime = System.currentTimeMillis() / 1000;
                        diffTime = serviceTime - currentTime;
                        Log.d(TAG, "onServiceTime: diffTime=" + diffTime);
                    }
                    QCloudServiceTimeManager.getInstance().setDiffTime(diffTime);
                }
            });
            serviceTimeClient.requestServiceTime();
        }
    }

    /**
     * 取消评测
     * @return 操作是否成功
     */
    public boolean cancelOralEvaluation() {
        return aaiImpl.cancelOralEvaluation();
    }

    /**
     * 释放资源
     */
    public void release() {
        aaiImpl.release();
    }

    /**
     * 开始口语评测
     * @param audioRecognizeRequest 口语评测请求
     * @param eventListener 口语评测结果监听器
     * @param stateListener 口语评测状态监听器
     * @param taiConfig 识别器其他信息（用户信息、上下文信息、V A D静默检测参数信息等）
     */
    public void startOralEvaluation(OralEvaluationRequest audioRecognizeRequest,
                                    TAIListener eventListener,
                                    OralEvaluationStateListener stateListener,
                                    TAIConfig taiConfig) {
        // This taiConfig supplies the VAD settings for this run, while the constructor's config
        // has already fixed the credentials and timeouts.
        aaiImpl.startOralEvaluation(audioRecognizeRequest, eventListener, stateListener, taiConfig);
    }

    /**
     * 录音文件评测
     * @param oralEvaluationRequest 口语评测请求
     * @param audioRecognizeResultListener 口语评测结果监听器
     */
    public void startRecordFileOralEvaluation(OralEvaluationRequest oralEvaluationRequest,
                                              TAIListener audioRecognizeResultListener) {
        aaiImpl.startRecordFileOralEvaluation(oralEvaluationRequest, audioRecognizeResultListener);
    }

    /**
     * 停止口语评测
     * @return 是否停止成功
     */
    public boolean stopOralEvaluation(){
        return aaiImpl.stopOralEvaluation();
    }
}
