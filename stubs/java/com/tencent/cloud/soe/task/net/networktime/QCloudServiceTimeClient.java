/*
 * Stand-in for QCloudServiceTimeClient of the Tencent SOE (smart oral evaluation) Android SDK, which no registry serves; its other classes are in the first commit (com.tencent.cloud.soe), and no app class uses the package: asks the cloud service for its clock. The
 * service must not be reached from here, so it reports 0, which its callers take as a failed fetch.
 */
package com.tencent.cloud.soe.task.net.networktime;

public class QCloudServiceTimeClient {

    private QCloudServiceTimeListener listener;

    public void setServiceTimeListener(QCloudServiceTimeListener listener) {
        this.listener = listener;
    }

    public void requestServiceTime() {
        SyncRequestServiceTime();
    }

    public void SyncRequestServiceTime() {
        if (listener != null) {
            listener.onServiceTime(0);
        }
    }
}
