/*
 * Carries everything a client needs: credentials, request parameters, audio input, connect timeout
 * and VAD settings. Its fields are final and set once from the Builder, but the map, byte array
 * and data source are held by reference, so their contents can still change.
 */
package com.tencent.cloud.soe.entity;

import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;

import java.util.Map;
import java.util.TreeMap;

public class TAIConfig {
    private final TAIPcmDataSource dataSource;
    private final int connectTimeout;
    // user
    private final int appID;
    private final String secretID;
    private final String secretKey;
    // request
    private final Map<String, Object> apiParams;
    private final String token;
    // other
    private final boolean enableVAD;
    private final long vadInterval;
    private final int vadDBThreshold;
    private final boolean stopOnVadDetected;
    private final byte[] recordAudioData;

    /**
     * Copies every builder field, so later builder setter calls do not change a built config,
     * although the contents of the shared map and array still can.
     */
    private TAIConfig(Builder builder) {
        this.appID = builder.appID;
        this.secretID = builder.secretID;
        this.secretKey = builder.secretKey;
        this.token = builder.token;

        this.enableVAD = builder.enableVAD;
        this.vadInterval = builder.vadInterval;
        this.vadDBThreshold = builder.vadDBThreshold;
        this.stopOnVadDetected = builder.stopOnVadDetected;

        // This is the builder's own map, not a copy, so two configs built from one builder share
        // it, and edits made through getApiParams show in both.
        this.apiParams = builder.apiParams;

        this.dataSource = builder.dataSource;
        this.connectTimeout = builder.connectTimeout;
        this.recordAudioData = builder.recordAudioData;
    }

    public Map<String, Object> getApiParams() {
        return apiParams;
    }

    public int getAppID() {
        return appID;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public TAIPcmDataSource getDataSource() {
        return dataSource;
    }

    public byte[] getRecordAudioData() {
        return recordAudioData;
    }

    public String getSecretID() {
        return secretID;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }
    public int getVadDBThreshold() {
        return vadDBThreshold;
    }

    public long getVadInterval() {
        return vadInterval;
    }

    public boolean isEnableVAD() {
        return enableVAD;
    }

    public boolean isStopOnVadDetected() {
        return stopOnVadDetected;
    }

    public static class Builder {
        /**
         * appID defaults to 0 and the string credentials default to null when not set, and a null
         * secretKey makes LocalCredentialProvider return an empty signature.
         */
        private int appID;

        private String secretID;

        private String secretKey;

        private String token;

        private TAIPcmDataSource dataSource;

        /**
         * VAD is off unless enabled here, even though OralEvaluationConfiguration's own builder
         * defaults it on, and AAIImpl passes this value through.
         */
        private boolean enableVAD = false;
        /**
         * Stored as a long, but narrowed to int when AAIImpl builds the evaluation settings, where
         * values below 2000 are raised to 2000.
         */
        private long vadInterval = 3000;
        private int vadDBThreshold = 20;
        private boolean stopOnVadDetected = true;

        /**
         * Unlike ClientConfiguration's setter, this applies no 500 to 10000 range check, so any
         * int is stored, including zero and negatives.
         */
        private int connectTimeout = 3000;

        /**
         * The default is an empty TreeMap, while apiParams(null) stores null as given.
         */
        private Map<String, Object> apiParams = new TreeMap<>();
        private byte[] recordAudioData = null;

        public Builder apiParams(Map<String, Object> apiParams) {
            this.apiParams = apiParams;
            return this;
        }

        public Builder appID(int appID) {
            this.appID = appID;
            return this;
        }

        public TAIConfig build() {
            return new TAIConfig(this);
        }

        public Builder connectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder dataSource(TAIPcmDataSource dataSource){

            this.dataSource = dataSource;
            return this;
        }

        public Builder enableVAD(boolean enableVAD) {
            this.enableVAD = enableVAD;
            return this;
        }

        public Builder recordAudioData(byte[] recordAudioData) {
            this.recordAudioData = recordAudioData;
            return this;
        }

        public Builder secretID(String secretID) {
            this.secretID = secretID;
            return this;
        }

        public Builder secretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder stopOnVadDetected(boolean stopOnVadDetected) {
            this.stopOnVadDetected = stopOnVadDetected;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder vadDBThreshold(int vadDBThreshold) {
            this.vadDBThreshold = vadDBThreshold;
            return this;
        }

        public Builder vadInterval(long vadInterval) {
            this.vadInterval = vadInterval;
            return this;
        }
    }
}
