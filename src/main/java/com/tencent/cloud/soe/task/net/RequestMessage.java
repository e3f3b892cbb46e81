/*
 * Holds one chunk of audio bytes and a flag marking whether it is the final message of the socket
 * stream.
 */
package com.tencent.cloud.soe.task.net;

public class RequestMessage {
    private byte[] audioData;
    private boolean socketEnd = false;

    public byte[] getAudioData() {
        return this.audioData;
    }

    public boolean getEnd() {
        return this.socketEnd;
    }

    public void setAudioData(byte[] audioData) {
        this.audioData = audioData;
    }

    public void setEnd(boolean end) {
        this.socketEnd = end;
    }
}
