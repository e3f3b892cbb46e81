package com.tencent.cloud.soe.task.net.networktime;

/**
 * Receives server time in epoch seconds. Zero signals a failed request.
 */
public interface QCloudServiceTimeListener {
  /**
   * @param serviceTime 服务器时间，失败时为 0
   *     <p>格林威治时间到 1970年1月1日0时0分0秒为基准的秒数
   */
  void onServiceTime(long serviceTime);
}
