/*
 * Base class for request builders that hold url, tag and params. It provides helpers that copy
 * header and parameter maps into builders or onto a query string, and subclasses supply the
 * enqueue and execute calls.
 */
package net.solroto.okhttp.builder;

import java.io.IOException;
import java.util.Map;

import okhttp3.d0_2;
import okhttp3.e_2;
import okhttp3.f0_2;
import okhttp3.f_2;
import okhttp3.t_2;
import okhttp3.v_2;

public abstract class RequestBuilder<T> {

    protected String url;
    protected Object tag;
    protected Map<String,String> params;


    /**
     * 添加header
     */
    protected void appendHeaders(d0_2.a_2 builder, Map<String, String> headers) {
        v_2.a_2 headerBuilder = new v_2.a_2();
        // A null or empty map leaves builder untouched.
        if (headers == null || headers.isEmpty()) return;

        for (String key : headers.keySet()) {
            headerBuilder.b(key, headers.get(key));
        }
        builder.o( headerBuilder.i());
    }
    /**
     * 添加参数
     */
    protected void appendParams(t_2.a_2 builder, Map<String, String> params) {
        if (params == null || params.isEmpty()) return;

        for (String key : params.keySet()) {
            builder.a(key, params.get(key));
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
            builder.append(key).append("=").append(params.get(key)).append("&");
        }
        // Removes the trailing '&': url "u" with {a=1,b=2} gives "u?a=1&b=2". Keys and values are
        // appended verbatim, in the map's iteration order.
        return builder.deleteCharAt(builder.length()-1).toString();
    }

    abstract e_2 enqueue(f_2 callBack);
    abstract f0_2 execute() throws IOException;

}
