/*
 * Keeps one shared offset in seconds between server time and the local clock. updateServiceTime
 * asks a time client for server time, but only when the last update is at least ten hours old. Its
 * listener stores server minus local seconds through setDiffTime, which also stamps the update
 * time. A failed lookup, reported as 0, stores offset 0 but still stamps the time.
 */
package com.tencent.cloud.soe.task.net.networktime;

public class QCloudServiceTimeManager {
  private static volatile QCloudServiceTimeManager singleton = null;

  /**
   * 服务器时间与本地时间的间隔，正数表示本地时间比服务器时间慢，负数表示本地时间比服务器时间快。
   * <p>以秒为单位
   */
  private long diffTime;
  /**
   * 本地时间与服务器时间的间隔更新时间，从1970年1月1日0时0分0秒起至现在的总秒数,以更新服务器时间时的本地时间为准
   */
  private long diffUpdateTime;

  private QCloudServiceTimeManager() {
    this.diffTime = 0;
    this.diffUpdateTime = 0;
  }

  public static QCloudServiceTimeManager getInstance() {
    if (singleton == null) {
      synchronized (QCloudServiceTimeManager.class) {
        if (singleton == null) {
          singleton = new QCloudServiceTimeManager();
        }
      }
    }
    return singleton;
  }

  /**
   * 更新时间间隔
   */
  public void setDiffTime(long diffTime) {
    this.diffTime = diffTime;
    diffUpdateTime = System.currentTimeMillis() / 1000;
  }

  /**
   * 更新服务器时间
   */
  public void updateServiceTime() {
    long localTime = System.currentTimeMillis() / 1000;
    // Skips while within 36000 seconds of the last update; abs also covers a clock set backwards.
    // The initial stamp of 0 lets the first call through.
    if (Math.abs(localTime - this.getDiffUpdateTime()) < 10 * 60 * 60) {
      return;
    }
    QCloudServiceTimeClient client = new QCloudServiceTimeClient();
    QCloudServiceTimeListener listener =
        new QCloudServiceTimeListener() {
          @Override
          public void onServiceTime(long serverTime) {
            long localTime = System.currentTimeMillis() / 1000;
            // Server 1000 and local 990 gives 10, meaning local is slow.
            long diff = (serverTime != 0) ? (serverTime - localTime) : 0;
            setDiffTime(diff);
          }
        };
    client.setServiceTimeListener(listener);
    client.SyncRequestServiceTime();
  }

  public long getDiffTime() {
    return diffTime;
  }

  public long getDiffUpdateTime() {
    return diffUpdateTime;
  }
}
