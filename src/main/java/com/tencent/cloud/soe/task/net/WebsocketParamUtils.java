/*
 * Builds the signed socket URL for an evaluation session. buildWebsocketParams gathers the
 * request's API parameters plus credential, time and voice-id fields into a key-sorted map.
 * buildServerUrl takes that map and makes a raw query string to sign and an encoded one for the
 * URL. It then appends the signature from the credential provider, URL-encoded.
 */
package com.tencent.cloud.soe.task.net;

import android.text.TextUtils;

import com.tencent.cloud.soe.auth.AbsCredentialProvider;
import com.tencent.cloud.soe.entity.OralEvaluationRequest;
import com.tencent.cloud.soe.entity.UserInfo;
import com.tencent.cloud.soe.task.net.networktime.QCloudServiceTimeManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class WebsocketParamUtils {
    public static Map<String, String> buildWebsocketParams(String voiceId, OralEvaluationRequest request,
                                                           UserInfo userInfo) {
        // Refreshes the server-clock offset and the request's own timestamp first, so every time
        // field below comes from fresh values.
        QCloudServiceTimeManager.getInstance().updateServiceTime();
        request.updateTimestamp();

        //请求参数必须按key字典序排序
        Map<String, String> parameter = new TreeMap<String, String>();

        // Values are stringified. The fixed keys put afterwards overwrite any API parameter of the
        // same name.
        for (String key : request.getApiParams().keySet()) {
            parameter.put(key, String.valueOf(request.getApiParam(key)));
        }

        parameter.put("secretid", userInfo.getSecretId());
        // Each time field is the request timestamp shifted by the server-clock offset. For
        // example, timestamp 1000 and offset 5 give timestamp and nonce 1005 and expired 37005.
        parameter.put("timestamp", String.valueOf(request.getTimestamp() + QCloudServiceTimeManager.getInstance().getDiffTime()));
        parameter.put("expired", String.valueOf(request.getTimestamp() +
                36000L + QCloudServiceTimeManager.getInstance().getDiffTime()));
        parameter.put("nonce", String.valueOf(request.getTimestamp() + QCloudServiceTimeManager.getInstance().getDiffTime()));
        parameter.put("voice_id", voiceId);
        return parameter;
    }

    /**
     * Returns the bare endpoint, with no appid or signature, when the map is null or empty.
     */
    public static String buildServerUrl(Map<String, String> parameter, UserInfo userInfo,
                                        AbsCredentialProvider credentialProvider) throws UnsupportedEncodingException {
        // The unencoded string is signed and the encoded one goes into the URL, both in the map's
        // iteration order.
        String queryString = paramToQueryString(parameter, false);
        String encodeQueryString = paramToQueryString(parameter, true);

        if (TextUtils.isEmpty(encodeQueryString)) {
            return "wss://soe.cloud.tencent.com/soe/api/";
        }

        // The signed text is host, path, appid, "?" and the raw query, with no scheme.
        String signStr = String.format(Locale.CHINESE, "%s%s%s?%s", "soe.cloud.tencent.com",
                        "/soe/api/",
                        userInfo.getAppid(),
                        queryString);

        String sign = credentialProvider.getOralEvaluationSign(signStr);

        // Encoded so the signature survives as a query value. It is appended last and is not part
        // of the signed text.
        sign = URLEncoder.encode(sign, "UTF-8");

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append("wss://soe.cloud.tencent.com/soe/api/")
                .append(userInfo.getAppid())
                .append("?")
                .append(encodeQueryString)
                .append("&")
                .append("signature=")
                .append(sign);
        return requestUrl.toString();
    }


    /**
     * Joins entries as key=value with "&" in map iteration order. With encoding, URLEncoder turns
     * a value such as "x y" into "x+y". Returns null for a null or empty map.
     */
    private static String paramToQueryString(Map<String, String> params, boolean urlEncoded) throws UnsupportedEncodingException {
        if (params != null && !params.isEmpty()) {
            StringBuilder queryString = new StringBuilder();
            boolean isFirst = true;
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> paramPair = iterator.next();
                String key = paramPair.getKey();
                String value = paramPair.getValue();
                if (!isFirst) {
                    queryString.append("&");
                }
                if (urlEncoded) {
                    key = URLEncoder.encode(key, "UTF-8");
                    value = URLEncoder.encode(value, "UTF-8");
                    queryString.append(key + "=" + value);
                } else {
                    queryString.append(key).append("=").append(value);
                }
                isFirst = false;
            }
            return queryString.toString();
        } else {
            return null;
        }
    }
}
