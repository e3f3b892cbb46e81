/*
 * Stand-in for OralEvaluationer of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: the settings of a live evaluation and its audio
 * source.
 */
package com.tencent.cloud.soe.task;

import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;

public class OralEvaluationer {

    final TAIPcmDataSource pcmAudioDataSource;

    private OralEvaluationer(TAIPcmDataSource pcmAudioDataSource) {
        this.pcmAudioDataSource = pcmAudioDataSource;
    }

    public static class Builder {

        private TAIPcmDataSource pcmAudioDataSource;

        public Builder minVolumeCallbackTime(int minVolumeCallbackTime) {
            return this;
        }

        public Builder silentDetectTimeOut(boolean silentDetectTimeOut) {
            return this;
        }

        public Builder sliceTime(int sliceTime) {
            return this;
        }

        public Builder setSilentDetectTimeOutAutoStop(boolean autoStop) {
            return this;
        }

        public Builder setVadDBThreshold(int vadDBThreshold) {
            return this;
        }

        public Builder setVadInerval(int vadInterval) {
            return this;
        }

        public Builder pcmAudioDataSource(TAIPcmDataSource pcmAudioDataSource) {
            this.pcmAudioDataSource = pcmAudioDataSource;
            return this;
        }

        public OralEvaluationer build() {
            return new OralEvaluationer(pcmAudioDataSource);
        }
    }
}
