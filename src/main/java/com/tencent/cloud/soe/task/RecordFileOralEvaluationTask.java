/*
 * Runs one spoken-evaluation session for a prerecorded audio file over an OkHttp WebSocket. run()
 * calls startConnect(), which builds a signed server URL and opens the socket asynchronously. The
 * listener's onOpen publishes the socket under syncObject, and run()'s loop then sends the whole
 * byte array as one binary frame plus a text end frame. Server text replies are parsed as JSON: a
 * final flag of "1" triggers onFinish and a nonzero code triggers onError, and both then call
 * cancel(). stop() only sets socketEnd, while cancel() also clears the listener, ends the loop and
 * closes the socket.
 */
package com.tencent.cloud.soe.task;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.ClientException;
import com.tencent.cloud.soe.entity.ClientExceptionType;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.ServerException;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.listener.TAIListener;
import com.tencent.cloud.soe.log.AAILogger;
import com.tencent.cloud.soe.task.net.VoiceIdFactory;
import com.tencent.cloud.soe.task.net.WebsocketParamUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 句子评测
 */
public class RecordFileOralEvaluationTask implements Runnable {
    private final static String TAG = RecordFileOralEvaluationTask.class.getName();

    /**
     * Static, so every instance shares it; each constructor call overwrites it, and
     * websocketConnect uses whichever client was stored last.
     */
    private static OkHttpClient okHttpClient;

    private WebSocket mSocket;

    private final OralEvaluationRequest oralEvaluationRequest;

    private TAIListener taiListener;

    /**
     * Set by stop() and cancel(); onOpen reads it to refuse a socket that opens too late, and
     * onFailure reads it to stay silent after a deliberate shutdown.
     */
    private boolean socketEnd = false;

    /**
     * Written from other threads, such as cancel() from an OkHttp callback, while run() spins on
     * it.
     */
    private volatile boolean isExit = false;

    private final UserInfo userInfo;

    private final AbsCredentialProvider credentialProvider;

    /**
     * Guards mSocket across run()'s send loop, onOpen and disConnectWebsocket.
     */
    private final Object syncObject = new Object();

    /**
     * 开始句子评测
     *
     * @param oralEvaluationRequest 句子评测相关参数
     * @param userInfo              账户信息
     * @param okHttpClient          网络请求
     * @param credentialProvider    签名相关
     */
    public RecordFileOralEvaluationTask(OralEvaluationRequest oralEvaluationRequest, UserInfo userInfo, OkHttpClient okHttpClient, AbsCredentialProvider credentialProvider) {
        this.oralEvaluationRequest = oralEvaluationRequest;
        this.userInfo = userInfo;
        RecordFileOralEvaluationTask.okHttpClient = okHttpClient;
        this.credentialProvider = credentialProvider;
    }

    /**
     * 取消评测任务
     *
     * @return 返回取消状态
     */
    public boolean cancel() {
        // Setting socketEnd first means a connection that is still opening gets closed in onOpen
        // instead of being published.
        readyDisConnectWebsocket();
        AAILogger.info(TAG, "the audio evaluation is on cancel..");
        disConnectWebsocket();
        AAILogger.debug(TAG, "the cancel is over..");
        return true;
    }

    /**
     * The listener is cleared first so no callback fires during teardown. isExit is set so run()
     * leaves its loop even if the socket never opened. Nulling mSocket makes a repeated call skip
     * the close.
     */
    public void disConnectWebsocket() {
        taiListener = null;
        isExit = true;
        synchronized (syncObject) {
            if (mSocket != null) {
                // 4101 lies in the 4000–4999 range that RFC 6455 leaves to applications.
                mSocket.close(4101, "user cancel evaluation");
                mSocket.cancel();

                mSocket = null;
                AAILogger.info(TAG, "disConnectWebsocket socket is close");
            }
        }
    }

    @Override
    public void run() {
        AAILogger.info(TAG, "current thread id = " + Thread.currentThread().getId());
        // Returns once the connection is scheduled; the socket opens later on an OkHttp thread.
        startConnect();

        // Spins until onOpen publishes mSocket or cancel() sets isExit. The whole file then goes
        // out as one binary frame followed by the end frame, so the body runs at most once.
        while (!isExit) {
            synchronized (syncObject) {
                if (mSocket != null) {
                    // The audio is taken whole; a null array would throw in ByteString.of.
                    byte[] recordFileAudioData = oralEvaluationRequest.getRecordFileAudioData();

                    ByteString data = ByteString.of(recordFileAudioData);
                    mSocket.send(data);
                    AAILogger.info(TAG, "websocket send record file data" + recordFileAudioData.length);
                    // Tells the server the audio is complete; scores then arrive through
                    // onMessage.
                    mSocket.send("{\"type\": \"end\"}");
                    isExit = true;
                }
            }
        }
    }

    /**
     * Holding syncObject while the request is issued makes an early onOpen wait until this
     * returns.
     */
    public void startConnect() {
        synchronized (syncObject) {
            websocketConnect(oralEvaluationRequest);
        }
    }

    /**
     * 用户触发结束录音的操作
     *
     * @return 返回结束的状态
     */
    public boolean stop() {
        // Nothing is closed here, so results already in flight still arrive. The session ends when
        // the server sends final, reports an error, or the connection fails.
        readyDisConnectWebsocket();
        AAILogger.info(TAG, "the audio evaluation task is ready to finish.");
        return true;
    }

    /**
     * A fresh voice id is made for each connection. Failures before the socket exists go to
     * taiListener and then cancel().
     */
    public void websocketConnect(final OralEvaluationRequest oralEvaluationRequest) {
        String voiceid = VoiceIdFactory.voiceId();

        AAILogger.info(TAG, "voiceId = " + voiceid);
        // 生成websocket相关参数
        Map<String, String> params = WebsocketParamUtils.buildWebsocketParams(voiceid, oralEvaluationRequest, userInfo);
        String suffixUrl;
        try {
            suffixUrl = WebsocketParamUtils.buildServerUrl(params, userInfo, credentialProvider);
        } catch (UnsupportedEncodingException e) {
            // No socket will ever open, so cancel() is what stops run()'s loop. The listener gets
            // an UNKNOWN_ERROR with a null request.
            TAIListener listener = taiListener;
            if (listener != null) {
                // 自定义异常处理
                ClientException clientException = new ClientException(ClientExceptionType.UNKNOWN_ERROR, e.toString());
                listener.onError(null, clientException, null, null);
            }
            cancel();
            e.printStackTrace();
            return;
        }
        AAILogger.info(TAG, suffixUrl);

        Request.Builder builder = new Request.Builder();
        builder.url(suffixUrl);
        // The token header is added only when one is present.
        if (userInfo.getToken() != null) {
            builder.header("X-TC-Token", userInfo.getToken());
        }

        String userAgent = String.format("Android-sdk-%s", "v2.0.3_f555d71");
        // Removing before adding leaves exactly one User-Agent value on the request.
        builder.removeHeader("User-Agent").addHeader("User-Agent", userAgent);

        Request request = builder.build();
        AAILogger.info(TAG, "prepare send websocket connect." + suffixUrl);
        okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
                super.onOpen(webSocket, response);
                // If stop() or cancel() already ran, the new socket is closed with 4102 and never
                // published, so run() never sends. cancel() then sets isExit to end the loop.
                synchronized (syncObject) {
                    if (socketEnd) {
                        AAILogger.warn(TAG, "evaluation is stopped before socket open");
                        webSocket.close(4102, "evaluation is stopped before socket open");
                        synchronized (RecordFileOralEvaluationTask.this) {
                            mSocket = null;
                            response.close();
                            cancel();
                        }
                        return;
                    }
                    // Publishing the socket here is what releases run()'s send.
                    mSocket = webSocket;
                }
                AAILogger.info(TAG, "WebSocketListener onOpen" + response.message());
            }

            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
                super.onMessage(webSocket, text);
                // Every raw text frame reaches the listener before parsing. Final and error frames
                // therefore reach it twice: here and again through onFinish or onError.
                TAIListener messageListener = taiListener;
                if (messageListener != null) {
                    messageListener.onMessage(text);
                }
                AAILogger.info(TAG, "WebSocketListener onMessage String" + text);
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    Log.d(TAG, "jsonObject: " + jsonObject.toString());
                    // If code or message is missing, getInt or getString throws JSONException. The
                    // frame is then only logged and the session continues.
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");

                    // final为1时评测结束
                    if (jsonObject.has("final") && TextUtils.equals(jsonObject.getString("final"), "1")) {
                        TAIListener listener = taiListener;
                        if (listener != null) {
                            listener.onFinish(text);
                        }
                        cancel();
                        return;
                    }
                    // 错误处理，code不为0即为出错
                    if (code != 0) {
                        TAIListener listener = taiListener;
                        if (listener != null) {
                            listener.onError(oralEvaluationRequest, null, new ServerException(code, message), text);
                        }
                        cancel();
                    } else {
                        // A zero-code frame without the final flag is only logged here; the caller
                        // has already received it through onMessage above.
                        AAILogger.warn(TAG, "result json Parse error| json test=" + text);
                    }
                } catch (JSONException e) {
                    AAILogger.warn(TAG, "result json Parse error" + e + "| json test=" + text);
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull ByteString bytes) {
                super.onMessage(webSocket, bytes);
                // Binary frames from the server are only logged.
                AAILogger.info(TAG, "WebSocketListener onMessage ByteString" + bytes.utf8());
            }

            @Override
            public void onClosing(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosing(webSocket, code, reason);
                AAILogger.info(TAG, "WebSocketListener onClosing" + reason);
            }

            @Override
            public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosed(webSocket, code, reason);
                AAILogger.info(TAG, "WebSocketListener onClosed" + reason);
            }

            @Override
            public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                TAIListener listener = taiListener;
                // Failures after stop() or cancel() are not reported. cancel() still runs in every
                // case, so run()'s loop ends even when the socket never opened.
                if (!socketEnd && listener != null) {
                    if (response != null) {
                        AAILogger.info(TAG, "WebSocketListener onFailure" + response.message());
                        listener.onError(oralEvaluationRequest, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, response.message()), null, null);
                    } else {
                        AAILogger.info(TAG, "WebSocketListener onFailure throwable" + t);
                        listener.onError(oralEvaluationRequest, new ClientException(ClientExceptionType.WEBSOCKET_NETWORK_FAILED, t != null ? t.toString() : null), null, null);
                    }
                }
                cancel();
                if (response != null) {
                    // The failed handshake response is closed to release its body.
                    response.close();
                }
            }

        });
    }

    /**
     * Only sets the flag; no network call is made, so this is safe to call before the socket
     * opens.
     */
    public void readyDisConnectWebsocket() {
        this.socketEnd = true;
    }

    /**
     * Callbacks read this field at the time they fire, so set it before run(). cancel() clears it,
     * so a listener set earlier stops receiving events.
     */
    public void setTAIListener(TAIListener taiListener) {
        this.taiListener = taiListener;
    }
}
