/*
 * Base class for request builders that hold url, tag and params. It provides helpers that copy
 * header and parameter maps into builders or onto a query string, and subclasses supply the
 * enqueue and execute calls.
 */
package net.solroto.okhttp.builder;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public abstract class RequestBuilder<T> {

    protected String url;
    protected Object tag;
    protected Map<String,String> params;


    /**
     * 添加header
     */
    protected void appendHeaders(Request.Builder builder, Map<String, String> headers) {
        Headers.Builder headerBuilder = new Headers.Builder();
        // A null or empty map leaves builder untouched.
        if (headers == null || headers.isEmpty()) return;

        for (String key : headers.keySet()) {
            headerBuilder.add(key, headers.get(key));
        }
        builder.headers( headerBuilder.build());
    }
    /**
     * 添加参数
     */
    protected void appendParams(FormBody.Builder builder, Map<String, String> params) {
        if (params == null || params.isEmpty()) return;

        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
    }
    /**
     * 拼装url，加上参数
     */
    protected String appendParams(String url,Map<String,String> params){
        StringBuilder builder=new StringBuilder();
        builder.append(url+"?");
        // The '?' added above is the last character here, so removing it returns url unchanged.
        if (params == null || params.isEmpty()) return builder.deleteCharAt(builder.length()-1).toString();
        for (String key : params.keySet()) {
            builder.append(Uri.encode(key)).append("=").append(Uri.encode(params.get(key))).append("&");
        }
        // Removes the trailing '&': url "u" with {a=1,b=2} gives "u?a=1&b=2". Keys and values are
        // percent-encoded, so a space, '&' or '=' in a value stays in it, in the map's iteration order.
        return builder.deleteCharAt(builder.length()-1).toString();
    }

    abstract Call enqueue(Callback callBack);
    abstract Response execute() throws IOException;

}
