/*
 * Settings for one evaluation run: audio slice length, volume callback interval, and the VAD
 * silence threshold, interval and on/off flags. The Builder applies defaults and clamps ranges,
 * and after build only sliceTime and silentDetectTimeOutAutoStop can still change.
 */
package com.tencent.cloud.soe.entity;

public class OralEvaluationConfiguration {

    private int minVolumeCallbackTime;

    private int sliceTime;

    private int vadDBThreshold;

    private int vadInterval;

    // 是否开启silent检测，默认开启
    private boolean silentDetectTimeOut;

    // 是否开启silent检测自动终点，默认开启
    private boolean silentDetectTimeOutAutoStop;

    private OralEvaluationConfiguration(int minVolumeCallbackTime, int sliceTime, int vadDBThreshold, int vadInterval, boolean silentDetectTimeOut, boolean silentDetectTimeOutAutoStop) {
        this.minVolumeCallbackTime = minVolumeCallbackTime;
        this.sliceTime = sliceTime;
        this.silentDetectTimeOut = silentDetectTimeOut;
        this.vadDBThreshold = vadDBThreshold;
        this.vadInterval = vadInterval;
        this.silentDetectTimeOutAutoStop = silentDetectTimeOutAutoStop;
    }

    public int getMinVolumeCallbackTime() {
        return minVolumeCallbackTime;
    }

    public boolean getSilentDetectTimeOut() {
        return silentDetectTimeOut;
    }

    public int getSliceTime() {
        return sliceTime;
    }

    public int getVadDBThreshold() {
        return vadDBThreshold;
    }

    public int getVadInterval() {
        return vadInterval;
    }

    public boolean isSilentDetectTimeOutAutoStop() {
        return silentDetectTimeOutAutoStop;
    }

    public void setSilentDetectTimeOutAutoStop(boolean silentDetectTimeOutAutoStop) {
        this.silentDetectTimeOutAutoStop = silentDetectTimeOutAutoStop;
    }

    /**
     * Applies the same rule as Builder.sliceTime, so a value set after build stays between 40 and
     * 5000 and is a multiple of 20.
     */
    public void setSliceTime(int sliceTime) {
        if (sliceTime < 40){
            sliceTime = 40;
        }
        if (sliceTime > 5000){
            sliceTime = 5000;
        }
        this.sliceTime = (sliceTime / 20) * 20;
    }
    /**
     * The defaults are 80 for minVolumeCallbackTime, 40 for sliceTime, 20 for vadDBThreshold and
     * 3000 for vadInterval, with both silence flags on.
     */
    public static class Builder {

        int minVolumeCallbackTime = 80;

        int sliceTime = 40;

        int vadDBThreshold = 20;

        int vadInterval = 3000;

        // 是否开启silent检测，默认开启
        boolean silentDetectTimeOut = true;

        // 是否开启silent检测自动终点，默认开启
        boolean silentDetectTimeOutAutoStop = true;

        public OralEvaluationConfiguration build() {
            return new OralEvaluationConfiguration(minVolumeCallbackTime, sliceTime, vadDBThreshold, vadInterval, silentDetectTimeOut, silentDetectTimeOutAutoStop);
        }

        public Builder minVolumeCallbackTime(int minVolumeCallbackTime) {
            // Raises anything below 40 to 40, and larger values pass unchanged.
            this.minVolumeCallbackTime = Math.max(minVolumeCallbackTime, 40);
            return this;
        }

        public Builder setSilentDetectTimeOut(boolean silentDetectTimeOut) {
            this.silentDetectTimeOut = silentDetectTimeOut;
            return this;
        }

        public Builder setSilentDetectTimeOutAutoStop(boolean silentDetectTimeOutAutoStop) {
            this.silentDetectTimeOutAutoStop = silentDetectTimeOutAutoStop;
            return this;
        }

        public Builder setVadDBThreshold(int vadDBThreshold) {
            // No range check is applied to the threshold.
            this.vadDBThreshold = vadDBThreshold;
            return this;
        }

        public Builder sliceTime(int sliceTime) {
            // Clamps the value to 40 through 5000, then rounds it down to a multiple of 20, so 10
            // becomes 40, 130 becomes 120 and 6000 becomes 5000.
            if (sliceTime < 40){
                sliceTime = 40;
            }
            if (sliceTime > 5000){
                sliceTime = 5000;
            }
            this.sliceTime = (sliceTime / 20) * 20;
            return this;
        }

        public Builder vadInterval(int vadInterval) {
            // Intervals below 2000, including zero and negatives, become 2000, so 1500 yields 2000
            // while 4000 is kept.
            if (vadInterval < 2000) {
                this.vadInterval = 2000;
            } else {
                this.vadInterval = vadInterval;
            }
            return this;
        }
    }
}
