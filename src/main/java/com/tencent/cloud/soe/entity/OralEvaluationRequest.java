/*
 * Bundles the parameters and audio for one evaluation request, which can be a PCM data source,
 * recorded file bytes, or both. It also carries a random int id and a creation timestamp in
 * seconds.
 */
package com.tencent.cloud.soe.entity;

import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class OralEvaluationRequest {

    private final int requestId;
    private final byte[] recordFileAudioData;
    private final TAIPcmDataSource pcmAudioDataSource;
    /**
     * A TreeMap iterates its keys in sorted string order and rejects null keys.
     */
    private final Map<String, Object> apiParams = new TreeMap<>();
    private long timestamp;

    private OralEvaluationRequest(Map<String, Object> apiParams, TAIPcmDataSource taiPcmDataSource, byte[] recordFileAudioData) {
        // Copying means later changes to the builder's map do not reach this request, but a null
        // map from setApiParams makes this call throw.
        this.apiParams.putAll(apiParams);
        this.timestamp = System.currentTimeMillis() / 1000;
        this.pcmAudioDataSource = taiPcmDataSource;
        this.recordFileAudioData = recordFileAudioData;
        // The hash folds the 128-bit UUID into an int, so two requests can rarely share an id.
        requestId = UUID.randomUUID().hashCode();
    }

    public Object getApiParam(String apiParamKey) {
        return apiParams.get(apiParamKey);
    }

    public Map<String, Object> getApiParams() {
        // Returns the internal map itself, so any edits a caller makes change this request's
        // parameters.
        return apiParams;
    }

    public TAIPcmDataSource getPcmAudioDataSource() {
        return pcmAudioDataSource;
    }

    public byte[] getRecordFileAudioData() {
        return recordFileAudioData;
    }

    public int getRequestId() {
        return requestId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void updateTimestamp() {
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public static class Builder {
        private Map<String, Object> apiParams = new TreeMap<>();
        TAIPcmDataSource pcmAudioDataSource;
        byte[] recordFileAudioData;

        public OralEvaluationRequest build() {
            return new OralEvaluationRequest(apiParams, pcmAudioDataSource, recordFileAudioData);
        }

        public Builder pcmAudioDataSource(TAIPcmDataSource pcmAudioDataSource) {

            this.pcmAudioDataSource = pcmAudioDataSource;
            return this;
        }

        public Builder setApiParams(Map<String, Object> apiParams) {
            this.apiParams = apiParams;
            return this;
        }

        public Builder setRecordFileAudioData(byte[] recordFileAudioData) {
            this.recordFileAudioData = recordFileAudioData;
            return this;
        }
    }
}
