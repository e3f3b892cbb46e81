/*
 * Wraps a client to run form-encoded POST requests, either queued or blocking. A fresh request is
 * built from the current url and params on each call.
 */
package net.solroto.okhttp.builder;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 表单 POST：params 放进请求体。
 */
public class PostFormBuilder extends RequestBuilder<PostFormBuilder> {

    private final OkHttpClient client;

    public PostFormBuilder(OkHttpClient client) {
        this.client = client;
    }

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        // Replaces the whole map rather than merging into it; only the reference is stored, so
        // later changes to the map show up in the next request built.
        this.params = params;
        return this;
    }

    @Override
    public Call enqueue(Callback callBack) {
        Call call = client.newCall(buildRequest());
        call.enqueue(callBack);
        return call;
    }

    @Override
    public Response execute() throws IOException {
        return client.newCall(buildRequest()).execute();
    }

    private Request buildRequest() {
        FormBody.Builder body = new FormBody.Builder();
        // appendParams fills the form body from params; with no entries the request is still a
        // POST, with an empty form body.
        appendParams(body, params);
        // Unlike GET, the url is used unchanged, and the params travel only in the body.
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
