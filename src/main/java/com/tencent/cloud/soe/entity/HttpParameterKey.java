/*
 * Collects literal parameter names as String constants in three groups: common signing fields such
 * as secretid, timestamp, nonce and signature, then evaluation request options such as ref_text
 * and eval_mode, then the code, message, final and result fields of a reply.
 */
package com.tencent.cloud.soe.entity;

public final class HttpParameterKey {

    // 通用参数
    public static final String SECRET_ID = "secretid";
    public static final String TIMESTAMP = "timestamp";
    public static final String EXPIRED = "expired";
    public static final String NONCE = "nonce";
    public static final String VOICE_ID = "voice_id";
    public static final String SIGNATURE = "signature";

    // 请求参数
    public static final String TEXT_MODE = "text_mode";
    public static final String VOICE_FORMAT = "voice_format";
    public static final String REF_TEXT = "ref_text";
    public static final String KEYWORD = "keyword";
    public static final String EVAL_MODE = "eval_mode";
    public static final String SCORE_COEFF = "score_coeff";
    public static final String SERVER_ENGINE_TYPE = "server_engine_type";
    public static final String REC_MODE = "rec_mode";
    public static final String ENGINE_MODEL_TYPE = "engine_model_type";
    public static final String SENTENCE_INFO_ENABLED = "sentence_info_enabled";

    // 应答值
    public static final String CODE = "code";
    public static final String MESSAGE = "message";
    public static final String FINAL = "final";
    public static final String RESULT = "result";
}
