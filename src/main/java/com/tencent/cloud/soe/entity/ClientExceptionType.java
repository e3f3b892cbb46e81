/*
 * Enumerates client-side error kinds, each with a negative numeric code and an English message. -1
 * is the catch-all, and -100 through -107 cover recording, request, connection and cancellation
 * failures.
 */
package com.tencent.cloud.soe.entity;

public enum ClientExceptionType {

    /**
     * 未知异常
     */
    UNKNOWN_ERROR(-1, "Unknown exception"),

    /**
     * 麦克风：初始化失败
     */
    AUDIO_RECORD_INIT_FAILED(-100, "AudioRecord init failed"),

    /**
     * 麦克风：麦克风启动失败
     */
    AUDIO_RECORD_START_FAILED(-101, "AudioRecord start failed"),

    /**
     * 麦克风：正在录音时请勿重复开始
     */
    AUDIO_RECORD_MULTIPLE_START(-102, "AudioRecord multi start"),

    /**
     * 口语评测：开启评测线程失败
     */
    AUDIO_EVALUTION_THREAD_START_FAILED(-103,"Oral evalution thread start failed"),

    /**
     * 音频源数据为空
     */
    AUDIO_SOURCE_DATA_NULL(-104, "Audio source data is null"),

    /**
     * 评测请求对象为空
     */
    AUDIO_EVALUTION_REQUEST_NULL(-105, "Oral evalution request is null"),

    /**
     * webSocket：链接异常
     */
    WEBSOCKET_NETWORK_FAILED(-106, "Websocket network exception"),

    /**
     * webSocket：评测任务被取消
     */
    ORAL_EVALUATION_CANCEL(-107, "Oral evaluation is cancelled");

    /**
     * These fields are package-private, so only code in this package reads the code and message
     * directly.
     */
    final int code;
    final String message;

    ClientExceptionType(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
