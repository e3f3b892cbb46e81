/*
 * Wraps a client to run GET requests, either queued or blocking; a new request is built from the
 * current url and params on each call.
 */
package net.solroto.okhttp.builder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET 请求。
 */
public class GetBuilder extends RequestBuilder<GetBuilder> {

    private final OkHttpClient client;

    public GetBuilder(OkHttpClient client) {
        this.client = client;
    }

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    @Override
    public Call enqueue(Callback callBack) {
        // Returns the Call so the caller can cancel it; because the request is rebuilt here, later
        // url changes affect only later calls.
        Call call = client.newCall(buildRequest());
        call.enqueue(callBack);
        return call;
    }

    @Override
    public Response execute() throws IOException {
        return client.newCall(buildRequest()).execute();
    }

    private Request buildRequest() {
        // appendParams merges params into the address; a GET carries no body.
        return new Request.Builder().url(appendParams(url, params)).get().build();
    }
}
