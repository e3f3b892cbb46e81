package net.solroto.okhttp;

/**
 * 接口回调，在主线程执行。
 * onSuccess：服务器返回成功，body 为服务器返回的原文，message 为提示信息，model 为解析后的数据。
 * onFail：errorCode 为服务器返回的错误码（"2"、"4"、"5" 登录失效），errorInfo 为返回原文，message 为提示信息。
 */
public abstract class NetCallBack<T> {

    public abstract void onSuccess(String body, String message, ResultModel<T> model);

    public abstract void onFail(String errorCode, String errorInfo, String message);
}
