/*
 * A one-method callback that receives a Progress snapshot for each transfer step.
 */
package net.solroto.okhttp.listener;

/**
 * 上传、下载进度监听，在网络线程回调。
 */
public interface ProgressListener {

    void onProgress(Progress progress);
}
