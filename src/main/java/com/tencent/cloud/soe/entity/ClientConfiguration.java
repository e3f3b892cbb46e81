/*
 * Holds static timeouts in milliseconds, shared by every caller in the process, with defaults of
 * 3000 for connect and 5000 for write and slice. A setter call therefore changes the value for all
 * later readers.
 */
package com.tencent.cloud.soe.entity;

public class ClientConfiguration {

    private static int oralEvaluationConnectTimeout = 3 * 1000;
    private static int oralEvaluationWriteTimeout = 5 * 1000;
    private static int oralEvaluationSliceTimeout = 5 * 1000;

    private ClientConfiguration() {
    }

    public static int getOralEvaluationConnectTimeout() {
        return oralEvaluationConnectTimeout;
    }

    /**
     * The read timeout is the slice timeout value, so setOralEvaluationSliceTimeout changes both
     * getters.
     */
    public static int getOralEvaluationReadTimeout() {
        return oralEvaluationSliceTimeout;
    }

    public static int getOralEvaluationSliceTimeout() {
        return oralEvaluationSliceTimeout;
    }

    public static int getOralEvaluationWriteTimeout(){
        return oralEvaluationWriteTimeout;
    }

    public static void setOralEvaluationConnectTimeout(int oralEvaluationConnectTimeout) {
        // Values outside 500 to 10000 are ignored without notice, so setting 200 keeps the
        // previous value.
        if (oralEvaluationConnectTimeout >= 500 && oralEvaluationConnectTimeout <= 10 * 1000) {
            ClientConfiguration.oralEvaluationConnectTimeout = oralEvaluationConnectTimeout;
        }
    }

    public static void setOralEvaluationWriteTimeout(int oralEvaluationWriteTimeout){

    }

    public static void setOralEvaluationSliceTimeout(int readTimeout) {
        if (readTimeout >= 500 && readTimeout <= 10 * 1000) {
            ClientConfiguration.oralEvaluationSliceTimeout = readTimeout;
        }
    }
}
