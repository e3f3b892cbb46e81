/*
 * Runs oral evaluation jobs for one set of user credentials, one at a time, on a private
 * single-thread executor. All managers share one static HTTP client. The first manager creates it,
 * and the constructor and release keep a count of its users, so its timeouts come from the config
 * of whichever manager built it. A start call builds either a streaming task fed by a PCM source
 * or a recorded-file task, stores it so stop or cancel can reach it, and queues it. Stop and
 * cancel each end at most one stored task, preferring the streaming one, while release cancels
 * both and shuts the executor down.
 */
package com.tencent.cloud.soe.task;

import com.tencent.cloud.soe.audio.data.TAIPcmDataSource;
import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.entity.HttpConfig;
import com.tencent.cloud.soe.entity.OralEvaluationConfiguration;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.listener.OralEvaluationStateListener;
import com.tencent.cloud.soe.listener.TAIListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

public final class TaskManager {
    /**
     * Number of managers currently using the shared client. It changes only under the class lock,
     * and the client reference is dropped when it falls below one.
     */
    private static volatile int OkHttpClientCount = 0;
    private static final String TAG = TaskManager.class.getName();
    /**
     * Shared by every manager; null until the first manager is built and again after the last one
     * is released.
     */
    private static volatile OkHttpClient okHttpClient;

    private final AbsCredentialProvider credentialProvider;
    /**
     * Current streaming task; null when none has been started or once stop, cancel or release has
     * run.
     */
    OralEvaluationTask oralEvaluationTask;
    RecordFileOralEvaluationTask recordFileOralEvaluationTask;

    private HttpConfig httpConfig;
    private TAIListener taiListener;
    private UserInfo userInfo;
    /**
     * One worker thread, so submitted tasks run in submission order and never overlap.
     */
    private final ExecutorService taskExecutors;

    public TaskManager(UserInfo userInfo, HttpConfig config, AbsCredentialProvider credentialProvider) {
        this.userInfo = userInfo;
        this.httpConfig = config;
        this.credentialProvider = credentialProvider;
        okHttpClient = getOkHttpClient();
        taskExecutors = Executors.newSingleThreadExecutor();
    }

    /**
     * Increments the count on every call, even when the client already exists, so each manager
     * must be matched by one release. Building happens under the class lock, so two managers
     * constructed at once cannot build two clients.
     */
    private OkHttpClient getOkHttpClient() {
        synchronized (TaskManager.class) {
            OkHttpClientCount++;
            if (okHttpClient == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Redirects are not followed, no response cache is used, and the client retries
                // failed connections.
                builder.followRedirects(false).followSslRedirects(false)
                        .retryOnConnectionFailure(true).cache(null)
                        .hostnameVerifier(new HostnameVerifier() {
                            // The certificate must always match the evaluation service host
                            @Override
                            public boolean verify(String hostname, SSLSession sslSession) {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify("soe.cloud.tencent.com", sslSession);
                            }
                        });
                // Each timeout takes its own value from the config.
                builder.connectTimeout(httpConfig.getHttpConnectTimeout(), TimeUnit.MILLISECONDS)
                        .readTimeout(httpConfig.getHttpReadTimeout(), TimeUnit.MILLISECONDS)
                        .writeTimeout(httpConfig.getHttpWriteTimeout(), TimeUnit.MILLISECONDS);
                // Only the first manager's config reaches these timeouts; later managers reuse
                // this client as built.
                okHttpClient = builder.build();
            }
            return okHttpClient;
        }
    }

    /**
     * Notifies the listener with a cancel error before looking for a task, so the error is
     * reported even when nothing is running and false is returned. When both tasks are set, only
     * the streaming one is cancelled and the other stays stored.
     */
    public boolean cancelOralEvaluation() {
        synchronized (this) {
            if (taiListener != null) {
                taiListener.onError(null, new ClientException(ClientExceptionType.ORAL_EVALUATION_CANCEL,
                        "Oral evaluation is cancelled"), null, null);
            }
            if (oralEvaluationTask != null) {
                oralEvaluationTask.cancel();
                oralEvaluationTask = null;
                return true;
            } else if (recordFileOralEvaluationTask != null) {
                recordFileOralEvaluationTask.cancel();
                recordFileOralEvaluationTask = null;
                return true;
            }
            return false;
        }
    }

    /**
     * Must run once per manager, matching the count increment made in the constructor. After
     * shutdown the executor rejects new submissions, so no start call should follow.
     */
    public void release() {
        synchronized (this) {
            if (oralEvaluationTask != null) {
                oralEvaluationTask.cancel();
                oralEvaluationTask = null;
            }
            if (recordFileOralEvaluationTask != null) {
                recordFileOralEvaluationTask.cancel();
                recordFileOralEvaluationTask = null;
            }
            taskExecutors.shutdown();
        }
        synchronized (TaskManager.class) {
            OkHttpClientCount--;
            // Only the shared reference is cleared here, so the next manager built afterwards
            // creates a fresh client.
            if (okHttpClient != null && OkHttpClientCount < 1) {
                okHttpClient = null;
            }
        }
    }

    /**
     * configuration must be non-null, because its values are read unconditionally when the
     * evaluator is built.
     */
    public void startOralEvaluation(OralEvaluationRequest oralRequest,
                                    TAIListener taiListener,
                                    OralEvaluationStateListener oralEvaluationStateListener,
                                    OralEvaluationConfiguration configuration) {
        this.taiListener = taiListener;
        synchronized (this) {
            // A null request or a null PCM source is reported through the listener, and nothing is
            // queued.
            if (oralRequest == null) {
                taiListener.onError(oralRequest,
                        new ClientException(ClientExceptionType.AUDIO_EVALUTION_REQUEST_NULL),
                        null, null);
                return;
            }
            TAIPcmDataSource source = oralRequest.getPcmAudioDataSource();
            if (source == null) {
                taiListener.onError(oralRequest, new ClientException(ClientExceptionType.AUDIO_SOURCE_DATA_NULL),
                        null, null);
                return;
            }
            // Copies each capture and silence-detection setting from the configuration into the
            // evaluator that will read the PCM source.
            OralEvaluationer oralEvaluationer = new OralEvaluationer.Builder()
                    .minVolumeCallbackTime(configuration.getMinVolumeCallbackTime())
                    .silentDetectTimeOut(configuration.getSilentDetectTimeOut())
                    .sliceTime(configuration.getSliceTime())
                    .setSilentDetectTimeOutAutoStop(configuration.isSilentDetectTimeOutAutoStop())
                    .setVadDBThreshold(configuration.getVadDBThreshold())
                    .setVadInerval(configuration.getVadInterval())
                    .pcmAudioDataSource(source)
                    .build();
            OralEvaluationTask task = new OralEvaluationTask(oralRequest,
                    oralEvaluationer, userInfo, okHttpClient, credentialProvider);
            // Stored before submission so stop or cancel can reach the task even while it still
            // waits in the queue.
            oralEvaluationTask = task;
            task.setTAIListener(taiListener);
            task.setOralEvaluationStateListener(oralEvaluationStateListener);
            taskExecutors.submit(oralEvaluationTask);
        }
    }

    /**
     * Performs no null checks; the request goes straight into the task.
     */
    public void startRecordFileOralEvaluation(OralEvaluationRequest oralRequest, TAIListener taiListener) {
        this.taiListener = taiListener;
        synchronized (this) {
            RecordFileOralEvaluationTask task = new RecordFileOralEvaluationTask(oralRequest,
                    userInfo, okHttpClient, credentialProvider);
            this.recordFileOralEvaluationTask = task;
            task.setTAIListener(taiListener);
            taskExecutors.submit(recordFileOralEvaluationTask);
        }
    }

    /**
     * Unlike cancel, this sends no error to the listener. It ends at most one task, streaming
     * first, and clears that reference.
     */
    public boolean stopOralEvaluation() {
        synchronized (this) {
            if (oralEvaluationTask != null) {
                oralEvaluationTask.stop();
                oralEvaluationTask = null;
                return true;
            } else if (recordFileOralEvaluationTask != null) {
                recordFileOralEvaluationTask.stop();
                recordFileOralEvaluationTask = null;
                return true;
            }
            return false;
        }
    }
}
