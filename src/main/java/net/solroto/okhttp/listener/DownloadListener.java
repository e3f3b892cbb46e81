/*
 * Acts as both the OkHttp callback and the progress listener of one download. onResponse copies
 * the body into fileName under path on the network thread. Each progress report, failure and
 * success is re-posted through one main-looper Handler to the three abstract onUI methods that
 * subclasses implement.
 */
package net.solroto.okhttp.listener;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 下载文件到 path 目录下的 fileName，进度、失败和成功都回调到主线程。
 */
public abstract class DownloadListener implements ProgressListener, Callback {

    private final String path;
    private final String fileName;
    /**
     * Bound to the main looper, so the onUI methods run on the main thread even when this object
     * is created elsewhere.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadListener(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
    }

    public abstract void onUIFailure(Exception e);

    public abstract void onUIProgress(Progress progress);

    public abstract void onUISuccess(File file);

    @Override
    public void onProgress(final Progress progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onUIProgress(progress);
            }
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        postFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            // Closed here because the body is never read on this path; a status such as 404
            // becomes an IOException that carries the code.
            response.close();
            postFailure(new IOException("下载失败：" + response.code()));
            return;
        }
        final File file = new File(path, fileName);
        // try-with-resources closes both streams whether the copy ends normally or throws; closing
        // the body stream releases the response.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies 8 KB at a time until read returns -1 at the end of the body.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            postFailure(e);
            return;
        }
        // Posted only after both streams are closed, so the file is complete when onUISuccess
        // runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onUISuccess(file);
            }
        });
    }

    private void postFailure(final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onUIFailure(e);
            }
        });
    }
}
