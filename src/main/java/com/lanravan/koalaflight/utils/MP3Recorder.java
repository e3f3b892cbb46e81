/*
 * Records mono 16-bit PCM from the microphone at 44.1 kHz and writes it as MP3 to the file given
 * to the constructor. start() checks permissions, builds and checks the AudioRecord, sets up the
 * MP3Encoder and starts a worker thread. That thread reads chunks, encodes each one and writes the
 * bytes until the volatile isRecording flag goes false. It then flushes the encoder and closes the
 * file. stop() clears the flag, waits for the worker unless it is the worker, and then releases
 * the recorder and the encoder. The static helpers pick a usable directory in this order: external
 * files dir, internal files dir, cache dir.
 */
package com.lanravan.koalaflight.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import java.io.File;
import java.io.FileOutputStream;

public class MP3Recorder {
    private static final int SAMPLE_RATE = 44100;     // 采样率
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO; // 单声道
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT; // PCM 16bit
    /**
     * Request code passed to Tools.icaoRequestPermissions when start() finds permissions missing.
     */
    private static final int STORAGE_PERMISSION = 10001;

    private AudioRecord audioRecord;
    /**
     * Volatile because the worker thread polls it while stop() or setRecording writes it from
     * another thread.
     */
    private volatile boolean isRecording;
    private Thread recordingThread;
    /**
     * Set by the worker thread when its loop throws, and read through getException; start() clears
     * it each time.
     */
    private Exception exception;
    private MP3Encoder mp3Encoder;
    private File outputFile;

    public MP3Recorder(File outputFile) {
        this.outputFile = outputFile;
        mp3Encoder = new MP3Encoder();
    }

    /**
     * Passes no subdirectory, so the external candidate is the root external files dir.
     * createNewFile returns false without error when the file already exists, so an existing file
     * is returned unchanged. The method throws only when none of the three candidate directories
     * is usable.
     */
    public static File doLocalFilePath(Context mContext,String mCacheFileName) throws Exception {
        File dir = getLocalFilePath(mContext, null);
        if (dir != null){
            File outFile = new File(dir.getAbsolutePath(), mCacheFileName);
            outFile.createNewFile();

            return outFile;
        } else {
            throw new Exception("目录创建失败！");
        }
    }

    /**
     * dirName reaches only the external candidate, as the type argument of getExternalFilesDir.
     * The internal and cache fallbacks ignore it. Returns null only when all three checks fail.
     */
    public static File getLocalFilePath(Context mContext,String dirName) {
        File dir = getValidExternalFilesDir(mContext, dirName);
        if (dir != null) {
            return dir;
        } else {
            dir = getValidInternalFilesDir(mContext);
            if (dir != null) {
                return dir;
            } else {
                dir = getValidCacheDir(mContext);
                if (dir != null) {
                    return dir;
                } else {
                    return null;
                }
            }
        }
    }

    private static File getValidCacheDir(final Context context) {
        if (context == null) {
            return null;
        }
        File dir = context.getCacheDir();
        if (isDirAvailable(dir)) {
            return dir;
        } else {
            return null;
        }
    }

    private static File getValidExternalFilesDir(final Context context, final String type) {
        if (context == null) {
            return null;
        }
        // Unless external storage is mounted, this step is skipped without calling
        // getExternalFilesDir.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        File dir = context.getExternalFilesDir(type);
        if (isDirAvailable(dir)) {
            return dir;
        } else {
            return null;
        }
    }

    private static File getValidInternalFilesDir(final Context context) {
        if (context == null) {
            return null;
        }
        File dir = context.getFilesDir();
        if (isDirAvailable(dir)) {
            return dir;
        } else {
            return null;
        }
    }

    /**
     * A directory counts as usable when it exists or mkdirs creates it, is a directory, and can be
     * both read and written.
     */
    private static boolean isDirAvailable(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        if (!dir.isDirectory() || !dir.canRead() || !dir.canWrite()) {
            return false;
        }
        return true;
    }

    public void start(Context context) throws Exception {
        exception = null;
        // Twice the platform minimum. The worker's read buffer uses this size, and its MP3 buffer
        // is twice this again.
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT) * 2;

        // 权限校验
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            // Reached when any one of the three permissions is missing. The cast requires context
            // to be an Activity, and start() throws after asking for the permissions.
            Tools.icaoRequestPermissions((Activity) context, STORAGE_PERMISSION);
            throw new Exception("请开启录音权限");
        }else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            throw new Exception("请开启录音权限");
        }

        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                bufferSize
        );

        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            // Releasing the failed recorder and clearing the field means stop() never calls stop()
            // on an uninitialised instance.
            audioRecord.release();
            audioRecord = null;
            throw new Exception("AudioRecord 初始化失败");
        }

        // Input and output channels are 1, matching CHANNEL_IN_MONO, and the input rate is
        // SAMPLE_RATE; this must run before startRecording so encode never sees an
        // uninitialised encoder.
        mp3Encoder.init(1, 1, SAMPLE_RATE, 128, 5);

        audioRecord.startRecording();
        // Set only after startRecording succeeds, so the worker's loop starts against a live
        // recorder.
        isRecording = true;

        recordingThread = new Thread(() -> {
            // try-with-resources closes the stream after the flush below, or when any error leaves
            // the loop.
            try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                byte[] readBuffer = new byte[bufferSize];
                byte[] mp3Buffer = new byte[bufferSize * 2];
                int bytesRead;

                while (isRecording) {
                    bytesRead = audioRecord.read(readBuffer, 0, readBuffer.length);

                    // Each of the three error codes throws, which skips the flush and goes to the
                    // catch below.
                    if(bytesRead == AudioRecord.ERROR_INVALID_OPERATION){
                        throw new Exception("读取失败：操作无效（未初始化或已停止）");
                    }
                    if(bytesRead == AudioRecord.ERROR_BAD_VALUE){
                        throw new Exception("读取失败：参数错误（缓冲区无效）");
                    }
                    if(bytesRead == AudioRecord.ERROR){
                        throw new Exception("读取失败：通用错误");
                    }
                    // A zero-length read sleeps 10 ms and tries again. An interrupt is ignored
                    // because the loop condition is the flag, not the interrupt state.
                    if (bytesRead == 0) {
                        try {
                            // 适当降低 CPU 使用率
                            Thread.sleep(10);
                        } catch (InterruptedException ignored) {}
                        continue;
                    }
                    if (bytesRead > 0) {
                        int encodedBytes = mp3Encoder.encode(
                                readBuffer,
                                mp3Buffer,
                                bytesRead
                        );

                        // Only a positive byte count is written; zero means the encoder has no
                        // output for this chunk yet.
                        if (encodedBytes > 0) {
                            outputStream.write(mp3Buffer, 0, encodedBytes);
                        }
                    }
                }

                // 完成编码
                int remainingBytes = mp3Encoder.flush(mp3Buffer);
                if (remainingBytes > 0) {
                    outputStream.write(mp3Buffer, 0, remainingBytes);
                }

            } catch (Exception e) {
                e.printStackTrace();
                exception = e;
                // Called on the worker thread, so stop() skips the join and goes straight on to
                // release the recorder and destroy the encoder.
                stop();
            }
        });

        recordingThread.start();
    }

    public void stop() {
        // A second call finds the flag already false and returns, including after the worker has
        // stopped itself on error.
        if (!isRecording) return;

        isRecording = false;

        // 在录音线程内调用时不能等待自身结束
        if (recordingThread != null && recordingThread != Thread.currentThread()) {
            try {
                // Waiting here lets the worker finish its flush and close the file before the
                // recorder and encoder are torn down.
                recordingThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }

        mp3Encoder.destroy();
    }

    // 状态获取方法
    public boolean isRecording() {
        return isRecording;
    }

    // 异常获取方法
    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    /**
     * Writing false ends the worker's loop and flush the same way stop() does, but without the
     * join and release steps; stop() returns early while the flag is false.
     */
    public void setRecording(boolean recording) {
        isRecording = recording;
    }
}
