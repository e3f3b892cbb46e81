/*
 * Client for the app's form-POST API and for H5 page parameters, shared as one lazily created
 * instance with one OkHttpClient. Most public methods are one-line wrappers: they list key/value
 * pairs, params turns these into an ordered string map, and post adds the user token, sends the
 * form to the server address plus the method name, and hands the reply to handleReply. handleReply
 * reads code and msg, converts model with Gson into the caller's class, and routes to success or
 * fail, both of which deliver on the main thread. The MapToJson*H5 helpers reuse params but return
 * URL-encoded JSON instead of sending it.
 */
package com.lanravan.koalaflight.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.utils.NewRSAUtils;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;
import net.solroto.okhttp.body.BodyWrapper;
import net.solroto.okhttp.builder.GetBuilder;
import net.solroto.okhttp.builder.PostFormBuilder;
import net.solroto.okhttp.listener.DownloadListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 网络请求：每个接口把参数以表单 POST 到「服务器地址 + 接口名」，并带上当前登录用户的 token。
 * 服务器返回 {"code":"200","msg":"...","model":{...}}：code 为 "200" 时 model 按调用方传入的 class 解析
 * （对象放进 getModel()，数组放进 getModelList()，String.class 取原文），其他 code 走 onFail
 * （"2"、"4"、"5" 为登录失效）。回调都在主线程。
 * 服务器地址取系统属性 {@link #SERVER_PROPERTY}（启动命令和测试设置，指向本机的服务器）。
 */
public class NetUtils {

    /** 服务器地址，例如 http://127.0.0.1:8080/ */
    public static final String SERVER_PROPERTY = "koalaflight.server";

    /**
     * Only the text "200" counts as success. The code is compared as text, and a numeric 200 in
     * the JSON still matches because getAsString renders it as "200".
     */
    private static final String CODE_SUCCESS = "200";
    /**
     * Code used for failures detected on this side: no server address, network or read errors, and
     * replies that cannot be parsed.
     */
    private static final String CODE_ERROR = "-1";

    /**
     * Created on first use by getInstance and kept for the life of the process.
     */
    private static NetUtils instance;

    /**
     * One client serves every request, so connections and threads are shared. A connect taking
     * over 15 s, or a read or write taking over 30 s, fails through onFailure and reaches callers
     * as code -1.
     */
    private final OkHttpClient client;
    private final Gson gson = new Gson();

    private NetUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized NetUtils getInstance() {
        // synchronized stops two threads from each creating an instance with its own client.
        if (instance == null) {
            instance = new NetUtils();
        }
        return instance;
    }

    // ---------------- 启动、心跳、日志 ----------------

    public void checkToken(String time, String token, NetCallBack callBack, Class<?> clazz) {
        // checkToken sends token itself, so post leaves that value in place, even an empty one
        // produced from a null argument, instead of adding the stored user's token.
        post("checkToken", params("time", time, "token", token), callBack, clazz);
    }

    public void heartbeat(String time, NetCallBack callBack, Class<?> clazz) {
        // Sends time plus the token that post appends as the last field.
        post("heartbeat", params("time", time), callBack, clazz);
    }

    public void commonUploadlog(String log, String time, NetCallBack callBack, Class<?> clazz) {
        // The log text goes as one form field, unchanged.
        post("commonUploadlog", params("log", log, "time", time), callBack, clazz);
    }

    // ---------------- 登录、注册、设置密码、微信/QQ 绑定 ----------------

    public void getCode(String mobile, String time, NetCallBack callBack, Class<?> clazz) {
        // Form fields are mobile, then time, then the appended token.
        post("getCode", params("mobile", mobile, "time", time), callBack, clazz);
    }

    public void login(String mobile, String password, String time, NetCallBack callBack, Class<?> clazz) {
        // The password is sent exactly as given; no hashing or encoding happens here. Before login
        // no user exists, so the appended token is empty.
        post("login", params("mobile", mobile, "password", password, "time", time), callBack, clazz);
    }

    public void codeLogin(String mobile, String code, String time, NetCallBack callBack, Class<?> clazz) {
        // Code login; the token added by post is empty while nobody is logged in.
        post("codeLogin", params("mobile", mobile, "code", code, "time", time), callBack, clazz);
    }

    public void register(String mobile, String code, String password, String time, NetCallBack callBack, Class<?> clazz) {
        // A null argument is sent as an empty field rather than dropped, so the form always holds
        // all four keys.
        post("register", params("mobile", mobile, "code", code, "password", password, "time", time), callBack, clazz);
    }

    public void wechatLogin(String accessToken, String openid, String unionid, String time, NetCallBack callBack, Class<?> clazz) {
        // Third-party login carrying that provider's IDs; the QQ variant below has no unionid.
        post("wechatLogin", params("accessToken", accessToken, "openid", openid, "unionid", unionid, "time", time), callBack, clazz);
    }

    public void qqLogin(String accessToken, String openid, String time, NetCallBack callBack, Class<?> clazz) {
        // QQ login sends accessToken and openid only.
        post("qqLogin", params("accessToken", accessToken, "openid", openid, "time", time), callBack, clazz);
    }

    public void actSetPass(String mobile, String password, String time, NetCallBack callBack, Class<?> clazz) {
        // The password passes through unchanged, as in login.
        post("actSetPass", params("mobile", mobile, "password", password, "time", time), callBack, clazz);
    }

    public void wechatRegister(String type, String accessToken, String openid, String unionid, String mobile, String code,
            String password, String time, NetCallBack callBack, Class<?> clazz) {
        // Nine fields in signature order, then the token; type is sent as received.
        post("wechatRegister", params("type", type, "accessToken", accessToken, "openid", openid,
                "unionid", unionid, "mobile", mobile, "code", code,
                "password", password, "time", time),
                callBack, clazz);
    }

    public void qqRegister(String type, String accessToken, String openid, String mobile, String code, String password,
            String time, NetCallBack callBack, Class<?> clazz) {
        // Same as wechatRegister without unionid.
        post("qqRegister", params("type", type, "accessToken", accessToken, "openid", openid,
                "mobile", mobile, "code", code, "password", password,
                "time", time),
                callBack, clazz);
    }

    // ---------------- 个人信息、手机号、密码、注销账号、关于、OSS ----------------

    public void getMineData(String time, NetCallBack callBack, Class<?> clazz) {
        // HomeFragment reads the unread message count from the User parsed out of this reply's
        // model.
        post("getMineData", params("time", time), callBack, clazz);
    }

    public void saveMyData(String nickName, String imgUrl, String time, NetCallBack callBack, Class<?> clazz) {
        // A null nickName or imgUrl is sent as an empty field, not omitted.
        post("saveMyData", params("nickName", nickName, "imgUrl", imgUrl, "time", time), callBack, clazz);
    }

    public void sureMobile(String code, String time, NetCallBack callBack, Class<?> clazz) {
        // No mobile field is sent; besides the code, the form holds only time and token.
        post("sureMobile", params("code", code, "time", time), callBack, clazz);
    }

    public void changeMobile(String mobile, String code, String time, NetCallBack callBack, Class<?> clazz) {
        // New mobile and its code go in one request.
        post("changeMobile", params("mobile", mobile, "code", code, "time", time), callBack, clazz);
    }

    public void findPassword(String mobile, String code, String time, String password, NetCallBack callBack, Class<?> clazz) {
        // Field order follows the arguments: mobile, code, time, password, then token.
        post("findPassword", params("mobile", mobile, "code", code, "time", time, "password", password), callBack, clazz);
    }

    public void freeAccount(String time, NetCallBack callBack, Class<?> clazz) {
        // The form carries no account field besides the token.
        post("freeAccount", params("time", time), callBack, clazz);
    }

    public void myAbout(String time, NetCallBack callBack, Class<?> clazz) {
        // time and token only.
        post("myAbout", params("time", time), callBack, clazz);
    }

    public void getOSSToken(NetCallBack callBack, Class<?> clazz) {
        // Passes an empty map, so the form holds the token alone.
        post("getOSSToken", params(), callBack, clazz);
    }

    // ---------------- 选择科目 ----------------

    public void getCourseClassify(String time, NetCallBack callBack, Class<?> clazz) {
        // With Project.class, each element of a model array becomes one Project in getModelList,
        // which is how HomeFragment.getProject reads it.
        post("getCourseClassify", params("time", time), callBack, clazz);
    }

    public void getIConCourseClassify(String time, NetCallBack callBack, Class<?> clazz) {
        // Same fields as getCourseClassify on a separate endpoint; the parsed class is still
        // chosen by the caller.
        post("getIConCourseClassify", params("time", time), callBack, clazz);
    }

    public void getCourseClassifyV2(String time, NetCallBack callBack, Class<?> clazz) {
        // Third variant of the course list call, with an identical form.
        post("getCourseClassifyV2", params("time", time), callBack, clazz);
    }

    public void getBannerData(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // Both values are sent as strings; a null catId becomes an empty field.
        post("getBannerData", params("catId", catId, "time", time), callBack, clazz);
    }

    // ---------------- 消息 ----------------

    public void myInfos(String pageNum, String time, NetCallBack callBack, Class<?> clazz) {
        // The page number is a string here and is sent as given.
        post("myInfos", params("pageNum", pageNum, "time", time), callBack, clazz);
    }

    public void readMessage(String sysId, String type, String time, NetCallBack callBack, Class<?> clazz) {
        // readMessage and delectMessage send the same three fields and differ only in endpoint
        // name.
        post("readMessage", params("sysId", sysId, "type", type, "time", time), callBack, clazz);
    }

    public void delectMessage(String sysId, String type, String time, NetCallBack callBack, Class<?> clazz) {
        post("delectMessage", params("sysId", sysId, "type", type, "time", time), callBack, clazz);
    }

    // ---------------- 搜索 ----------------

    public void search(String search, String classifyId, String pageNum, String time, NetCallBack callBack, Class<?> clazz) {
        post("search", params("search", search, "classifyId", classifyId, "pageNum", pageNum, "time", time), callBack, clazz);
    }

    // ---------------- 章节练习 ----------------

    public void practiseLists(String questionType, String catId, String type, String time, NetCallBack callBack, Class<?> clazz) {
        post("practiseLists", params("questionType", questionType, "catId", catId, "type", type, "time", time), callBack, clazz);
    }

    public void getUserTestCommonSet(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // Needs only catId besides time and token.
        post("getUserTestCommonSet", params("catId", catId, "time", time), callBack, clazz);
    }

    public void actUserCommonSet(String setValue, String time, NetCallBack callBack, Class<?> clazz) {
        // setValue is one opaque string; any structure inside it must be encoded by the caller.
        post("actUserCommonSet", params("setValue", setValue, "time", time), callBack, clazz);
    }

    public void getLXData(String isValue, String isType, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // Without a page: four fields plus the token.
        post("getLXData", params("isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    public void getLXData(int pageNum, String isValue, String isType, String catId, String time, NetCallBack callBack,
            Class<?> clazz) {
        // Same endpoint as the overload above. The int page goes through Gson, so 3 is sent as
        // "3", and it is placed first in the form.
        post("getLXData", params("pageNum", pageNum, "isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    public void exercisesClickOption(String option, String answerId, String isRight, String isValue, String isType, String catId,
            String time, NetCallBack callBack, Class<?> clazz) {
        // isRight is passed as a string, so the caller decides its textual form.
        post("exercisesClickOption", params("option", option, "answerId", answerId, "isRight", isRight,
                "isValue", isValue, "isType", isType, "catId", catId,
                "time", time),
                callBack, clazz);
    }

    public void exercisesClearLog(String isValue, String isType, String catId, String time, NetCallBack callBack,
            Class<?> clazz) {
        // Same key set as getLXData without a page, sent to the clear endpoint.
        post("exercisesClearLog", params("isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    public void getLXCurrentData(String answerId, String time, NetCallBack callBack, Class<?> clazz) {
        // A single answerId; a null id is sent as an empty field.
        post("getLXCurrentData", params("answerId", answerId, "time", time), callBack, clazz);
    }

    public void collected(List<String> answerIds, String type, String time, NetCallBack callBack, Class<?> clazz) {
        // The id list becomes one JSON array field: ["7","9"] for two ids and [] for an empty
        // list.
        post("collected", params("answerIds", answerIds, "type", type, "time", time), callBack, clazz);
    }

    public void getCommonTestData(int pageNum, String testType, String extra, String catId, String time, NetCallBack callBack,
            Class<?> clazz) {
        // pageNum is an int and is sent as its decimal text through Gson.
        post("getCommonTestData", params("pageNum", pageNum, "testType", testType, "extra", extra, "catId", catId, "time", time), callBack, clazz);
    }

    public void commonClickOption(String option, String answerId, String isRight, String isValue, String isType, String catId,
            String time, NetCallBack callBack, Class<?> clazz) {
        // Identical fields to exercisesClickOption, sent to commonClickOption.
        post("commonClickOption", params("option", option, "answerId", answerId, "isRight", isRight,
                "isValue", isValue, "isType", isType, "catId", catId,
                "time", time),
                callBack, clazz);
    }

    // ---------------- 章节测试、诊断 ----------------

    public void testChapterLists(String questionType, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // Chapter list keyed by questionType and catId.
        post("testChapterLists", params("questionType", questionType, "catId", catId, "time", time), callBack, clazz);
    }

    public void testAnswerCheckStep(String questionType, String catId, String isValue, String time, NetCallBack callBack,
            Class<?> clazz) {
        post("testAnswerCheckStep", params("questionType", questionType, "catId", catId, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void testAnswerGlobal(String catId, String isValue, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        post("testAnswerGlobal", params("catId", catId, "isValue", isValue, "isType", isType, "time", time), callBack, clazz);
    }

    public void testAnswerClickOption(String option, String answerId, String isRight, String isValue, String catId, String time,
            NetCallBack callBack, Class<?> clazz) {
        // Like exercisesClickOption without isType.
        post("testAnswerClickOption", params("option", option, "answerId", answerId, "isRight", isRight,
                "isValue", isValue, "catId", catId, "time", time),
                callBack, clazz);
    }

    public void actCleanTestAnswer(String catId, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        post("actCleanTestAnswer", params("catId", catId, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void testAnswerChapterView(String isValue, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("testAnswerChapterView", params("isValue", isValue, "catId", catId, "time", time), callBack, clazz);
    }

    public void getWrongTestList(List<?> wrongList, String isValue, String isType, String catId, String time,
            NetCallBack callBack, Class<?> clazz) {
        // wrongList may hold any objects; Gson writes them as one JSON array text in a single
        // field.
        post("getWrongTestList", params("wrongList", wrongList, "isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    // ---------------- 模拟考试 ----------------

    public void examFirstDataNew(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("examFirstDataNew", params("catId", catId, "time", time), callBack, clazz);
    }

    public void examFirstData(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // examFirstData and examFirstDataNew post identical fields to two different endpoints.
        post("examFirstData", params("catId", catId, "time", time), callBack, clazz);
    }

    public void getExamLists(String isType, String catId, String type, String time, NetCallBack callBack, Class<?> clazz) {
        // isType and type are separate fields, both sent as given.
        post("getExamLists", params("isType", isType, "catId", catId, "type", type, "time", time), callBack, clazz);
    }

    public void getExamErrorAnswerLists(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getExamErrorAnswerLists", params("catId", catId, "time", time), callBack, clazz);
    }

    public void actSaveExamErrorAnswer(List<String> answerIds, String time, NetCallBack callBack, Class<?> clazz) {
        // Ids go as a JSON array string, as in collected.
        post("actSaveExamErrorAnswer", params("answerIds", answerIds, "time", time), callBack, clazz);
    }

    public void actSaveExamLog(String catId, String score, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        // score is text; no numeric check is done before sending.
        post("actSaveExamLog", params("catId", catId, "score", score, "isType", isType, "time", time), callBack, clazz);
    }

    public void exam_history(String time, String catId, String examId, NetCallBack callBack, Class<?> clazz) {
        // Unlike most wrappers, time is both the first argument and the first form field here.
        post("exam_history", params("time", time, "catId", catId, "examId", examId), callBack, clazz);
    }

    public void getChapterDetail(String chapterId, String time, NetCallBack callBack, Class<?> clazz) {
        // Addressed by chapterId alone, without a course.
        post("getChapterDetail", params("chapterId", chapterId, "time", time), callBack, clazz);
    }

    // ---------------- 错题 ----------------

    public void wrongLists(String catId, String type, String time, NetCallBack callBack, Class<?> clazz) {
        // The model shape and the class it is parsed into are both decided by the caller.
        post("wrongLists", params("catId", catId, "type", type, "time", time), callBack, clazz);
    }

    public void setDelectTimes(String nums, String time, NetCallBack callBack, Class<?> clazz) {
        // nums is sent as text; no range check happens on this side.
        post("setDelectTimes", params("nums", nums, "time", time), callBack, clazz);
    }

    public void clearWrongLists(String time, NetCallBack callBack, Class<?> clazz) {
        // Takes no course argument, so the form carries no catId.
        post("clearWrongLists", params("time", time), callBack, clazz);
    }

    public void getWrongLXData(String isValue, String isType, String isClass, String catId, String time,
            NetCallBack callBack, Class<?> clazz) {
        post("getWrongLXData", params("isValue", isValue, "isType", isType, "isClass", isClass, "catId", catId, "time", time), callBack, clazz);
    }

    public void usersErrorClickOption(String option, String answerId, String isRight, String time, NetCallBack callBack,
            Class<?> clazz) {
        // No isValue, isType or catId here, only the answer and its result.
        post("usersErrorClickOption", params("option", option, "answerId", answerId, "isRight", isRight, "time", time), callBack, clazz);
    }

    public void actCancelErrorAnswer(String answerId, String time, NetCallBack callBack, Class<?> clazz) {
        post("actCancelErrorAnswer", params("answerId", answerId, "time", time), callBack, clazz);
    }

    public void errorAnswerClearLog(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // The V1 variant below adds isValue.
        post("errorAnswerClearLog", params("catId", catId, "time", time), callBack, clazz);
    }

    public void errorAnswerClearLogV1(String catId, String time, NetCallBack callBack, Class<?> clazz, String isValue) {
        // isValue is the last argument but goes in after time; post then adds the token behind it.
        post("errorAnswerClearLogV1", params("catId", catId, "time", time, "isValue", isValue), callBack, clazz);
    }

    public void getWrongList(List<?> wrongList, String isValue, String isType, String catId, String time,
            NetCallBack callBack, Class<?> clazz) {
        // Same shape as getWrongTestList, sent to a different endpoint.
        post("getWrongList", params("wrongList", wrongList, "isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    // ---------------- 收藏、不确定 ----------------

    public void usersCollectionLists(String catId, String isClass, String type, String time, NetCallBack callBack, Class<?> clazz) {
        post("usersCollectionLists", params("catId", catId, "isClass", isClass, "type", type, "time", time), callBack, clazz);
    }

    public void clearCollectLists(String time, NetCallBack callBack, Class<?> clazz) {
        // clearCollectLists and clearVagueLists carry no course, only time and token.
        post("clearCollectLists", params("time", time), callBack, clazz);
    }

    public void clearVagueLists(String time, NetCallBack callBack, Class<?> clazz) {
        post("clearVagueLists", params("time", time), callBack, clazz);
    }

    public void getCollectionLXData(String isValue, String isType, String isClass, String catId, String time,
            NetCallBack callBack, Class<?> clazz) {
        // Same field set as getWrongLXData, sent to the collection endpoint.
        post("getCollectionLXData", params("isValue", isValue, "isType", isType, "isClass", isClass, "catId", catId, "time", time), callBack, clazz);
    }

    public void usersCollectionClickOption(String option, String answerId, String isRight, String isClass, String time,
            NetCallBack callBack, Class<?> clazz) {
        // isClass replaces the isValue, isType and catId trio of the other click calls.
        post("usersCollectionClickOption", params("option", option, "answerId", answerId, "isRight", isRight,
                "isClass", isClass, "time", time),
                callBack, clazz);
    }

    public void usersCollectionClearLog(String isClass, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("usersCollectionClearLog", params("isClass", isClass, "catId", catId, "time", time), callBack, clazz);
    }

    public void usersCollectionClearLogV1(String isClass, String catId, String time, NetCallBack callBack, Class<?> clazz,
            String isValue) {
        // As in errorAnswerClearLogV1, the trailing isValue argument is sent after time.
        post("usersCollectionClearLogV1", params("isClass", isClass, "catId", catId, "time", time, "isValue", isValue), callBack, clazz);
    }

    // ---------------- 新题速递 ----------------

    public void getNewTestQuestionData(String isValue, String isType, String isClass, String time, NetCallBack callBack,
            Class<?> clazz) {
        // Takes no catId, unlike the other question-loading calls.
        post("getNewTestQuestionData", params("isValue", isValue, "isType", isType, "isClass", isClass, "time", time), callBack, clazz);
    }

    public void newTestQuestionClickOption(String isValue, String isType, String rightResult, String answerId, String result,
            String time, NetCallBack callBack, Class<?> clazz) {
        // The result travels as rightResult and result here, not as option and isRight.
        post("newTestQuestionClickOption", params("isValue", isValue, "isType", isType, "rightResult", rightResult,
                "answerId", answerId, "result", result, "time", time),
                callBack, clazz);
    }

    public void newTestQuestionClearLog(String isClass, String isValue, String isType, String catId, String time,
            NetCallBack callBack, Class<?> clazz) {
        // isClass comes first here, unlike getNewTestQuestionData, where it follows isType.
        post("newTestQuestionClearLog", params("isClass", isClass, "isValue", isValue, "isType", isType,
                "catId", catId, "time", time),
                callBack, clazz);
    }

    public void newPractiseLists(String catId, String type, String time, NetCallBack callBack, Class<?> clazz) {
        post("newPractiseLists", params("catId", catId, "type", type, "time", time), callBack, clazz);
    }

    public void getNewLXData(String isValue, String isType, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // Same keys as getLXData without a page.
        post("getNewLXData", params("isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    public void versionClickOption(String option, String answerId, String isRight, String isValue, String isType, String catId,
            String time, NetCallBack callBack, Class<?> clazz) {
        // versionClickOption and versionClearLog mirror exercisesClickOption and exercisesClearLog
        // field for field on their own endpoints.
        post("versionClickOption", params("option", option, "answerId", answerId, "isRight", isRight,
                "isValue", isValue, "isType", isType, "catId", catId,
                "time", time),
                callBack, clazz);
    }

    public void versionClearLog(String isValue, String isType, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("versionClearLog", params("isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    // ---------------- 免费试题 ----------------

    public void getFreeData(String time, NetCallBack callBack, Class<?> clazz) {
        post("getFreeData", params("time", time), callBack, clazz);
    }

    // ---------------- 笔记、点赞、我考过 ----------------

    public void notesLists(String catId, int pageNum, String time, NetCallBack callBack, Class<?> clazz) {
        // pageNum is an int converted by Gson and sits after catId.
        post("notesLists", params("catId", catId, "pageNum", pageNum, "time", time), callBack, clazz);
    }

    public void delectNotesLists(String notesId, String time, NetCallBack callBack, Class<?> clazz) {
        // Deletes by notesId, the only id field in the form.
        post("delectNotesLists", params("notesId", notesId, "time", time), callBack, clazz);
    }

    public void getNotesList(String answerId, String time, NetCallBack callBack, Class<?> clazz) {
        // getKQCCNotesList and getIconNotesList send these same fields to their own endpoints.
        post("getNotesList", params("answerId", answerId, "time", time), callBack, clazz);
    }

    public void getNotesListWithSort(String page, String sortFlag, String answerId, String time, NetCallBack callBack,
            Class<?> clazz) {
        post("getNotesListWithSort", params("page", page, "sortFlag", sortFlag, "answerId", answerId, "time", time), callBack, clazz);
    }

    public void getKQCCNotesList(String answerId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getKQCCNotesList", params("answerId", answerId, "time", time), callBack, clazz);
    }

    public void getIconNotesList(String answerId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getIconNotesList", params("answerId", answerId, "time", time), callBack, clazz);
    }

    public void write(String type, String answerId, String noteId, String chapterId, String extra, String content,
            String time, NetCallBack callBack, Class<?> clazz) {
        // write and write_v2 send the same seven fields; only the endpoint differs.
        post("write", params("type", type, "answerId", answerId, "noteId", noteId,
                "chapterId", chapterId, "extra", extra, "content", content,
                "time", time),
                callBack, clazz);
    }

    public void write_v2(String type, String answerId, String noteId, String chapterId, String extra, String content,
            String time, NetCallBack callBack, Class<?> clazz) {
        post("write_v2", params("type", type, "answerId", answerId, "noteId", noteId,
                "chapterId", chapterId, "extra", extra, "content", content,
                "time", time),
                callBack, clazz);
    }

    public void writeIcon(String answerId, String noteId, String chapterId, String extra, String content, String time,
            NetCallBack callBack, Class<?> clazz) {
        // writeIcon drops the type field that write and write_v2 carry.
        post("writeIcon", params("answerId", answerId, "noteId", noteId, "chapterId", chapterId,
                "extra", extra, "content", content, "time", time),
                callBack, clazz);
    }

    public void zan(String answerId, String noteId, String time, NetCallBack callBack, Class<?> clazz) {
        // zan, zanKQCC and zanIcon share one field set and differ only in endpoint.
        post("zan", params("answerId", answerId, "noteId", noteId, "time", time), callBack, clazz);
    }

    public void zanKQCC(String answerId, String noteId, String time, NetCallBack callBack, Class<?> clazz) {
        post("zanKQCC", params("answerId", answerId, "noteId", noteId, "time", time), callBack, clazz);
    }

    public void zanIcon(String answerId, String noteId, String time, NetCallBack callBack, Class<?> clazz) {
        post("zanIcon", params("answerId", answerId, "noteId", noteId, "time", time), callBack, clazz);
    }

    public void actSavePass(String answerId, String time, NetCallBack callBack, Class<?> clazz) {
        // actSavePass and actSavePassKQCC send one answerId each to their own endpoints.
        post("actSavePass", params("answerId", answerId, "time", time), callBack, clazz);
    }

    public void actSavePassKQCC(String answerId, String time, NetCallBack callBack, Class<?> clazz) {
        post("actSavePassKQCC", params("answerId", answerId, "time", time), callBack, clazz);
    }

    // ---------------- 试卷 ----------------

    public void ccListsV2(String catId, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        // ccListsV2 and ccLists send identical fields to separate endpoints.
        post("ccListsV2", params("catId", catId, "isType", isType, "time", time), callBack, clazz);
    }

    public void clearLog_v2(String catId, String isType, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        post("clearLog_v2", params("catId", catId, "isType", isType, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void ccWrongLists(String catId, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        // Same catId and isType pair as ccListsV2; collectionLists below sends the same.
        post("ccWrongLists", params("catId", catId, "isType", isType, "time", time), callBack, clazz);
    }

    public void collectionLists(String catId, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        post("collectionLists", params("catId", catId, "isType", isType, "time", time), callBack, clazz);
    }

    public void paperCommonAnswerGlobal(String catId, String isValue, String isType, String time, NetCallBack callBack,
            Class<?> clazz) {
        post("paperCommonAnswerGlobal", params("catId", catId, "isValue", isValue, "isType", isType, "time", time), callBack, clazz);
    }

    public void paperCommonAnswerClickOption(String type, String isType, String option, String answerId, String isRight, String isValue,
            String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // Nine fields in argument order; type and isType are distinct fields.
        post("paperCommonAnswerClickOption", params("type", type, "isType", isType, "option", option,
                "answerId", answerId, "isRight", isRight, "isValue", isValue,
                "catId", catId, "time", time),
                callBack, clazz);
    }

    public void paperCommonAnswerChapterView(String isValue, String isType, String catId, String time, NetCallBack callBack,
            Class<?> clazz) {
        post("paperCommonAnswerChapterView", params("isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    public void actSaveExamHistoryLog_v1(String type, String title, Object options, String catId, String progress, String total,
            String yes, String no, List<String> answerIds, List<String> rightIds, List<String> wrongIds,
            String time, NetCallBack callBack, Class<?> clazz) {
        // options is an Object: a String is sent unchanged and anything else as Gson JSON, so
        // passing already serialized JSON text avoids encoding it twice. Each of the three id
        // lists becomes one JSON array field, for example rightIds as ["1","2"].
        post("actSaveExamHistoryLog_v1", params("type", type, "title", title, "options", options,
                "catId", catId, "progress", progress, "total", total,
                "yes", yes, "no", no, "answerIds", answerIds,
                "rightIds", rightIds, "wrongIds", wrongIds, "time", time),
                callBack, clazz);
    }

    public void collectedByPaperCommon(List<String> answerIds, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        post("collectedByPaperCommon", params("answerIds", answerIds, "isValue", isValue, "time", time), callBack, clazz);
    }

    // ---------------- 考前冲刺 ----------------

    public void ccLists(String catId, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        post("ccLists", params("catId", catId, "isType", isType, "time", time), callBack, clazz);
    }

    public void clearLog(String catId, String isType, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        post("clearLog", params("catId", catId, "isType", isType, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void kqccAnswerGlobal(String catId, String isValue, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        // Same fields as paperCommonAnswerGlobal, sent to another endpoint.
        post("kqccAnswerGlobal", params("catId", catId, "isValue", isValue, "isType", isType, "time", time), callBack, clazz);
    }

    public void kqccAnswerClickOption(String isType, String option, String answerId, String isRight, String isValue, String catId,
            String time, NetCallBack callBack, Class<?> clazz) {
        // isType comes first, before option, whereas paperCommonAnswerClickOption starts with
        // type.
        post("kqccAnswerClickOption", params("isType", isType, "option", option, "answerId", answerId,
                "isRight", isRight, "isValue", isValue, "catId", catId,
                "time", time),
                callBack, clazz);
    }

    public void kqccAnswerChapterView(String isValue, String isType, String catId, String time, NetCallBack callBack,
            Class<?> clazz) {
        post("kqccAnswerChapterView", params("isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    public void getKqccCurrentData(String answerId, String time, NetCallBack callBack, Class<?> clazz) {
        // Mirror of getLXCurrentData on its own endpoint.
        post("getKqccCurrentData", params("answerId", answerId, "time", time), callBack, clazz);
    }

    public void collectedKQCC(List<String> answerIds, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        // collectedKQCC, collectedKQCCVideo and collectedPXVideo differ from collected only in
        // endpoint, with isType in place of type.
        post("collectedKQCC", params("answerIds", answerIds, "isType", isType, "time", time), callBack, clazz);
    }

    public void actCancelErrorAnswerKQCC(String answerId, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        // Adds isType to the single answerId of actCancelErrorAnswer.
        post("actCancelErrorAnswerKQCC", params("answerId", answerId, "isType", isType, "time", time), callBack, clazz);
    }

    public void getWrongKQCCList(List<?> wrongList, String isValue, String isType, String catId, String time,
            NetCallBack callBack, Class<?> clazz) {
        post("getWrongKQCCList", params("wrongList", wrongList, "isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    // ---------------- 冲刺视频 ----------------

    public void getvideoTypeSpurt(String classifyId, String videoTypeId, String time, NetCallBack callBack, Class<?> clazz) {
        // Video calls use classifyId where question calls use catId; both are passed as received.
        post("getvideoTypeSpurt", params("classifyId", classifyId, "videoTypeId", videoTypeId, "time", time), callBack, clazz);
    }

    public void getVideoSpurtStudy(String chapterId, String videoTypeId, String time, NetCallBack callBack, Class<?> clazz) {
        // Chapter-level list: chapterId takes the place of classifyId.
        post("getVideoSpurtStudy", params("chapterId", chapterId, "videoTypeId", videoTypeId, "time", time), callBack, clazz);
    }

    public void upVideoBaseStudySpeed(List<?> histories, String time, NetCallBack callBack, Class<?> clazz) {
        // histories may hold any objects and goes as one JSON array text; an empty list sends [].
        post("upVideoBaseStudySpeed", params("histories", histories, "time", time), callBack, clazz);
    }

    public void videoClearLog(String classifyId, String videoTypeId, String id, String time, NetCallBack callBack,
            Class<?> clazz) {
        // Sends an id field besides the course and video type.
        post("videoClearLog", params("classifyId", classifyId, "videoTypeId", videoTypeId, "id", id, "time", time), callBack, clazz);
    }

    public void videoCcWrongLists(String classifyId, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        // videoCcWrongLists and videoCollectionLists both send classifyId and isType.
        post("videoCcWrongLists", params("classifyId", classifyId, "isType", isType, "time", time), callBack, clazz);
    }

    public void videoCollectionLists(String classifyId, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        post("videoCollectionLists", params("classifyId", classifyId, "isType", isType, "time", time), callBack, clazz);
    }

    public void kqccVideoAnswerGlobal(String videoTypeId, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        // No course field here, only the video type and isValue.
        post("kqccVideoAnswerGlobal", params("videoTypeId", videoTypeId, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void videoKqccAnswerClickOption(String videoTypeId, String option, String answerId, String isRight, String isValue,
            String classifyId, String time, NetCallBack callBack, Class<?> clazz) {
        // videoTypeId leads and classifyId trails, with option, answerId, isRight and isValue
        // between them.
        post("videoKqccAnswerClickOption", params("videoTypeId", videoTypeId, "option", option, "answerId", answerId,
                "isRight", isRight, "isValue", isValue, "classifyId", classifyId,
                "time", time),
                callBack, clazz);
    }

    public void kqccVideoAnswerChapterView(String isValue, String isType, String catId, String time, NetCallBack callBack,
            Class<?> clazz) {
        // Unlike the other video calls, this one sends catId.
        post("kqccVideoAnswerChapterView", params("isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    public void collectedKQCCVideo(List<String> answerIds, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        post("collectedKQCCVideo", params("answerIds", answerIds, "isType", isType, "time", time), callBack, clazz);
    }

    public void actVideoCancelLog(String answerId, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        post("actVideoCancelLog", params("answerId", answerId, "isType", isType, "time", time), callBack, clazz);
    }

    public void getVideoBaseStudy(String chapterId, String videoTypeId, String time, NetCallBack callBack, Class<?> clazz) {
        // Same fields as getVideoSpurtStudy, sent to the base-study endpoint.
        post("getVideoBaseStudy", params("chapterId", chapterId, "videoTypeId", videoTypeId, "time", time), callBack, clazz);
    }

    public void getVideoTypeBase(String classifyId, String videoTypeId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getVideoTypeBase", params("classifyId", classifyId, "videoTypeId", videoTypeId, "time", time), callBack, clazz);
    }

    public void getVideoProject(String type, String time, NetCallBack callBack, Class<?> clazz) {
        // type is the only selector besides time and token.
        post("getVideoProject", params("type", type, "time", time), callBack, clazz);
    }

    public void getLineVideoProject(String time, NetCallBack callBack, Class<?> clazz) {
        // getLineVideoProject and getCourseAllClassify send no filter field at all.
        post("getLineVideoProject", params("time", time), callBack, clazz);
    }

    public void getCourseAllClassify(String time, NetCallBack callBack, Class<?> clazz) {
        post("getCourseAllClassify", params("time", time), callBack, clazz);
    }

    // ---------------- 培训班、直播视频 ----------------

    public void getLiveVideoList(String classifyId, String videoTypeId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getLiveVideoList", params("classifyId", classifyId, "videoTypeId", videoTypeId, "time", time), callBack, clazz);
    }

    public void getliveVideoStudyList(String classifyId, String videoTypeId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getliveVideoStudyList", params("classifyId", classifyId, "videoTypeId", videoTypeId, "time", time), callBack, clazz);
    }

    public void liveAnswerGlobal(String isType, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        post("liveAnswerGlobal", params("isType", isType, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void liveClickOption(String isType, String option, String answerId, String result, String isValue,
            String classifyId, String time, NetCallBack callBack, Class<?> clazz) {
        // The outcome goes as result, not isRight.
        post("liveClickOption", params("isType", isType, "option", option, "answerId", answerId,
                "result", result, "isValue", isValue, "classifyId", classifyId,
                "time", time),
                callBack, clazz);
    }

    public void liveClearLog(String classifyId, String videoTypeId, String isValue, String time, NetCallBack callBack,
            Class<?> clazz) {
        post("liveClearLog", params("classifyId", classifyId, "videoTypeId", videoTypeId, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void liveCcWrongLists(String classifyId, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        post("liveCcWrongLists", params("classifyId", classifyId, "isType", isType, "time", time), callBack, clazz);
    }

    public void liveCollectionLists(String classifyId, String videoTypeId, String time, NetCallBack callBack, Class<?> clazz) {
        // Filters by videoTypeId, whereas liveCcWrongLists uses isType.
        post("liveCollectionLists", params("classifyId", classifyId, "videoTypeId", videoTypeId, "time", time), callBack, clazz);
    }

    public void liveCancelLog(String answerId, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        // Same fields as actVideoCancelLog, sent to the live endpoint.
        post("liveCancelLog", params("answerId", answerId, "isType", isType, "time", time), callBack, clazz);
    }

    public void collectedPXVideo(List<String> answerIds, String isType, String time, NetCallBack callBack, Class<?> clazz) {
        post("collectedPXVideo", params("answerIds", answerIds, "isType", isType, "time", time), callBack, clazz);
    }

    public void pxLiveAnswerChapterView(String isValue, String isType, String catId, String time, NetCallBack callBack,
            Class<?> clazz) {
        post("pxLiveAnswerChapterView", params("isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    // ---------------- PDF、考试资讯 ----------------

    public void getExamFormulaPDF(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getExamFormulaPDF", params("catId", catId, "time", time), callBack, clazz);
    }

    public void getExamNews(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // getExamFormulaPDF and getExamNews both send catId only.
        post("getExamNews", params("catId", catId, "time", time), callBack, clazz);
    }

    // ---------------- 商城、购物车 ----------------

    public void carList(String time, NetCallBack callBack, Class<?> clazz) {
        // The cart is read without any filter field.
        post("carList", params("time", time), callBack, clazz);
    }

    public void addCart(String key, String goodsId, String goodsName, String goodsThumb, String goodsType,
            String catName, String time, NetCallBack callBack, Class<?> clazz) {
        // All seven cart fields are plain strings sent as given.
        post("addCart", params("key", key, "goodsId", goodsId, "goodsName", goodsName,
                "goodsThumb", goodsThumb, "goodsType", goodsType, "catName", catName,
                "time", time),
                callBack, clazz);
    }

    public void dropCart(String goodsIds, String time, NetCallBack callBack, Class<?> clazz) {
        // goodsIds is one string, not a list, so several ids must reach this method already
        // joined.
        post("dropCart", params("goodsIds", goodsIds, "time", time), callBack, clazz);
    }

    public void getVideoProjectDetail(String goodsId, String time, NetCallBack callBack, Class<?> clazz) {
        // Both overloads hit getVideoProjectDetail; the second adds gpId after goodsId.
        post("getVideoProjectDetail", params("goodsId", goodsId, "time", time), callBack, clazz);
    }

    public void getVideoProjectDetail(String goodsId, String gpId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getVideoProjectDetail", params("goodsId", goodsId, "gpId", gpId, "time", time), callBack, clazz);
    }

    // ---------------- 下单、支付 ----------------

    public void actDone(String orderType, String goods, String isPass, String payment, String price, String time,
            NetCallBack callBack, Class<?> clazz) {
        // Prices are strings sent exactly as the caller formatted them; no rounding happens here.
        post("actDone", params("orderType", orderType, "goods", goods, "isPass", isPass,
                "payment", payment, "price", price, "time", time),
                callBack, clazz);
    }

    public void actDone_v1(String orderType, String goods, String isPass, String payment, String totalPrice,
            String price, String totalPayCoin, String time, NetCallBack callBack, Class<?> clazz) {
        // The _v1 variants add totalPrice and totalPayCoin around price.
        post("actDone_v1", params("orderType", orderType, "goods", goods, "isPass", isPass,
                "payment", payment, "totalPrice", totalPrice, "price", price,
                "totalPayCoin", totalPayCoin, "time", time),
                callBack, clazz);
    }

    public void actDone2(String orderType, String goods, String isPass, String payment, String price, String time,
            NetCallBack callBack, Class<?> clazz) {
        // actDone2 and actDone2_v1 mirror actDone and actDone_v1 on their own endpoints.
        post("actDone2", params("orderType", orderType, "goods", goods, "isPass", isPass,
                "payment", payment, "price", price, "time", time),
                callBack, clazz);
    }

    public void actDone2_v1(String orderType, String goods, String isPass, String payment, String totalPrice,
            String price, String totalPayCoin, String time, NetCallBack callBack, Class<?> clazz) {
        post("actDone2_v1", params("orderType", orderType, "goods", goods, "isPass", isPass,
                "payment", payment, "totalPrice", totalPrice, "price", price,
                "totalPayCoin", totalPayCoin, "time", time),
                callBack, clazz);
    }

    public void getOrderCancelData(String time, String outTradeNo, NetCallBack callBack, Class<?> clazz) {
        // time comes first, then the trade number.
        post("getOrderCancelData", params("time", time, "outTradeNo", outTradeNo), callBack, clazz);
    }

    public void actDoneIcaoNums(String totalNum, String buyId, String payment, String time, NetCallBack callBack,
            Class<?> clazz) {
        // totalNum, buyId and payment, in that order, all strings.
        post("actDoneIcaoNums", params("totalNum", totalNum, "buyId", buyId, "payment", payment, "time", time), callBack, clazz);
    }

    // ---------------- 我的课程、购买记录 ----------------

    public void myProjectLists(String time, NetCallBack callBack, Class<?> clazz) {
        // myProjectLists and myProjectList are distinct endpoints with the same fields.
        post("myProjectLists", params("time", time), callBack, clazz);
    }

    public void myProjectList(String time, NetCallBack callBack, Class<?> clazz) {
        post("myProjectList", params("time", time), callBack, clazz);
    }

    public void getContinueBuy(String recId, String time, NetCallBack callBack, Class<?> clazz) {
        // getContinueBuy, setPassOrderGoods and clearAllLog each send a single recId.
        post("getContinueBuy", params("recId", recId, "time", time), callBack, clazz);
    }

    public void setPassOrderGoods(String recId, String time, NetCallBack callBack, Class<?> clazz) {
        post("setPassOrderGoods", params("recId", recId, "time", time), callBack, clazz);
    }

    public void clearAllLog(String recId, String time, NetCallBack callBack, Class<?> clazz) {
        post("clearAllLog", params("recId", recId, "time", time), callBack, clazz);
    }

    public void goodsBuyLog(String time, NetCallBack callBack, Class<?> clazz) {
        post("goodsBuyLog", params("time", time), callBack, clazz);
    }

    // ---------------- 报考信息 ----------------

    public void examInfoLists(String pageNum, String time, NetCallBack callBack, Class<?> clazz) {
        post("examInfoLists", params("pageNum", pageNum, "time", time), callBack, clazz);
    }

    public void delectExam(String examId, String time, NetCallBack callBack, Class<?> clazz) {
        // Deletes by examId alone.
        post("delectExam", params("examId", examId, "time", time), callBack, clazz);
    }

    public void saveExam(String examId, String catId, String catName, String extendId, String extendName,
            String examTime, String time, NetCallBack callBack, Class<?> clazz) {
        // Seven fields in argument order; examTime is separate from the request time.
        post("saveExam", params("examId", examId, "catId", catId, "catName", catName,
                "extendId", extendId, "extendName", extendName, "examTime", examTime,
                "time", time),
                callBack, clazz);
    }

    public void getExtendLists(String type, String time, NetCallBack callBack, Class<?> clazz) {
        // type is the only filter.
        post("getExtendLists", params("type", type, "time", time), callBack, clazz);
    }

    // ---------------- 光荣榜 ----------------

    public void getHonourData(int page, String time, NetCallBack callBack, Class<?> clazz) {
        // page is an int, sent as decimal text.
        post("getHonourData", params("page", page, "time", time), callBack, clazz);
    }

    public void actSaveZanHonour(String id, String time, NetCallBack callBack, Class<?> clazz) {
        // One id per request.
        post("actSaveZanHonour", params("id", id, "time", time), callBack, clazz);
    }

    public void actSaveHonour(String project, String grade, String content, String time, NetCallBack callBack, Class<?> clazz) {
        // grade and content are free text passed through unchanged.
        post("actSaveHonour", params("project", project, "grade", grade, "content", content, "time", time), callBack, clazz);
    }

    // ---------------- 意见反馈 ----------------

    public void suggestCallback(String content, String name, String images, String time, String projectId, String type,
            NetCallBack callBack, Class<?> clazz) {
        // images is one string, so several images must already be combined by the caller;
        // projectId and type follow time.
        post("suggestCallback", params("content", content, "name", name, "images", images,
                "time", time, "projectId", projectId, "type", type),
                callBack, clazz);
    }

    // ---------------- 老师答疑群 ----------------

    public void getChatGroup(String time, NetCallBack callBack, Class<?> clazz) {
        post("getChatGroup", params("time", time), callBack, clazz);
    }

    // ---------------- ICAO 分项练习 ----------------

    public void getIcaoLxFirst(String catId, String type, String time, NetCallBack callBack, Class<?> clazz) {
        post("getIcaoLxFirst", params("catId", catId, "type", type, "time", time), callBack, clazz);
    }

    public void getIconLXData(String isValue, String isType, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // Keys match getLXData without a page.
        post("getIconLXData", params("isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    public void iconExercisesClickOption(String type, String pValue, String option, String answerId, String isRight, String isValue,
            String isType, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // Nine fields: type and pValue lead, followed by the answer fields and then the course
        // fields.
        post("iconExercisesClickOption", params("type", type, "pValue", pValue, "option", option,
                "answerId", answerId, "isRight", isRight, "isValue", isValue,
                "isType", isType, "catId", catId, "time", time),
                callBack, clazz);
    }

    public void iconExercisesClearLog(String isValue, String isType, String catId, String time, NetCallBack callBack,
            Class<?> clazz) {
        post("iconExercisesClearLog", params("isValue", isValue, "isType", isType, "catId", catId, "time", time), callBack, clazz);
    }

    public void iconCollected(List<String> answerIds, String chapterId, String time, NetCallBack callBack, Class<?> clazz) {
        // Unlike collected, this variant sends chapterId instead of type.
        post("iconCollected", params("answerIds", answerIds, "chapterId", chapterId, "time", time), callBack, clazz);
    }

    // ---------------- ICAO 模拟考试 ----------------

    public void getexamChange(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getexamChange", params("catId", catId, "time", time), callBack, clazz);
    }

    public void canExam(String catId, String typeId, String time, NetCallBack callBack, Class<?> clazz) {
        // catId and typeId, as for getP1ExamLists.
        post("canExam", params("catId", catId, "typeId", typeId, "time", time), callBack, clazz);
    }

    public void getBuyNums(String totalNum, String catId, String typeId, String time, NetCallBack callBack, Class<?> clazz) {
        // totalNum is a string; there is no parsing or bounds check here.
        post("getBuyNums", params("totalNum", totalNum, "catId", catId, "typeId", typeId, "time", time), callBack, clazz);
    }

    public void actSaveExamBuyTest(String totalNum, String title, String catId, String isValue, String typeId, String time,
            NetCallBack callBack, Class<?> clazz) {
        post("actSaveExamBuyTest", params("totalNum", totalNum, "title", title, "catId", catId,
                "isValue", isValue, "typeId", typeId, "time", time),
                callBack, clazz);
    }

    public void iconGetExamHistoryLogLists(String catId, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        post("iconGetExamHistoryLogLists", params("catId", catId, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void getP1ExamLists(String catId, String typeId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getP1ExamLists", params("catId", catId, "typeId", typeId, "time", time), callBack, clazz);
    }

    public void icaoActSaveExamHistoryLog(String title, String type, String catId, String typeId, String examTime, String totalNum,
            String doneNum, String noDoneNum, List<?> logs, String time, List<String> ids,
            NetCallBack callBack, Class<?> clazz) {
        // logs is sent as one JSON array text and ids as another. title comes before type here,
        // while icaoActSaveTestHistoryLog puts type first.
        post("icaoActSaveExamHistoryLog", params("title", title, "type", type, "catId", catId,
                "typeId", typeId, "examTime", examTime, "totalNum", totalNum,
                "doneNum", doneNum, "noDoneNum", noDoneNum, "logs", logs,
                "time", time, "ids", ids),
                callBack, clazz);
    }

    public void actSaveExamFreeTest(String totalNum, String title, String catId, String isValue, String typeId, String name,
            String school, String time, NetCallBack callBack, Class<?> clazz) {
        // Adds name and school to the fields of actSaveExamBuyTest.
        post("actSaveExamFreeTest", params("totalNum", totalNum, "title", title, "catId", catId,
                "isValue", isValue, "typeId", typeId, "name", name,
                "school", school, "time", time),
                callBack, clazz);
    }

    // ---------------- ICAO 自选测试 ----------------

    public void getTestChange(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getTestChange", params("catId", catId, "time", time), callBack, clazz);
    }

    public void iconZxTestAnswerCheckStep(String catId, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        post("iconZxTestAnswerCheckStep", params("catId", catId, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void iconZxTestChapterChild(String catId, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        post("iconZxTestChapterChild", params("catId", catId, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void iconZxTestChapterAnswer(String catId, String isValue, String chapterId, String time, NetCallBack callBack,
            Class<?> clazz) {
        // chapterId is added to the catId and isValue pair of the two calls above.
        post("iconZxTestChapterAnswer", params("catId", catId, "isValue", isValue, "chapterId", chapterId, "time", time), callBack, clazz);
    }

    public void iconZxTestAnswerGlobal(String catId, String isValue, String isType, List<String> questionIds, String time,
            NetCallBack callBack, Class<?> clazz) {
        // questionIds becomes a JSON array text, for example ["4","5"].
        post("iconZxTestAnswerGlobal", params("catId", catId, "isValue", isValue, "isType", isType,
                "questionIds", questionIds, "time", time),
                callBack, clazz);
    }

    public void icanZxTestAnswerClickOption(String type, String option, String answerId, String isRight, String isValue, String catId,
            String time, NetCallBack callBack, Class<?> clazz) {
        // Seven fields with type first and no isType.
        post("icanZxTestAnswerClickOption", params("type", type, "option", option, "answerId", answerId,
                "isRight", isRight, "isValue", isValue, "catId", catId,
                "time", time),
                callBack, clazz);
    }

    public void actSaveZxTestTime(String catId, String isValue, String useTime, String time, NetCallBack callBack,
            Class<?> clazz) {
        // useTime is sent as text, in whatever unit the caller uses.
        post("actSaveZxTestTime", params("catId", catId, "isValue", isValue, "useTime", useTime, "time", time), callBack, clazz);
    }

    public void actCleanZxTestAnswer(String catId, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        post("actCleanZxTestAnswer", params("catId", catId, "isValue", isValue, "time", time), callBack, clazz);
    }

    public void iconTestAnswerCheckStep(String catId, String isValue, String typeId, String time, NetCallBack callBack,
            Class<?> clazz) {
        // Adds typeId to the fields of iconZxTestAnswerCheckStep.
        post("iconTestAnswerCheckStep", params("catId", catId, "isValue", isValue, "typeId", typeId, "time", time), callBack, clazz);
    }

    public void getP1TestLists(String catId, String isValue, String isType, String isGroup, String time,
            NetCallBack callBack, Class<?> clazz) {
        post("getP1TestLists", params("catId", catId, "isValue", isValue, "isType", isType, "isGroup", isGroup, "time", time), callBack, clazz);
    }

    public void icanTestAnswerClickOption(String type, String option, String answerId, String isRight, String isValue, String catId,
            String isGroup, String time, NetCallBack callBack, Class<?> clazz) {
        // Same as icanZxTestAnswerClickOption, plus isGroup before time.
        post("icanTestAnswerClickOption", params("type", type, "option", option, "answerId", answerId,
                "isRight", isRight, "isValue", isValue, "catId", catId,
                "isGroup", isGroup, "time", time),
                callBack, clazz);
    }

    public void actSaveTestTime(String catId, String isValue, String isGroup, String useTime, String time,
            NetCallBack callBack, Class<?> clazz) {
        // Like actSaveZxTestTime, with isGroup added.
        post("actSaveTestTime", params("catId", catId, "isValue", isValue, "isGroup", isGroup, "useTime", useTime, "time", time), callBack, clazz);
    }

    public void actCleanIconTestp1Answer(String catId, String isValue, String isGroup, String time, NetCallBack callBack,
            Class<?> clazz) {
        post("actCleanIconTestp1Answer", params("catId", catId, "isValue", isValue, "isGroup", isGroup, "time", time), callBack, clazz);
    }

    public void icaoActSaveTestHistoryLog(String type, String title, String isValue, String catId, String typeId, String testTime,
            String totalNum, String doneNum, String noDoneNum, List<?> logs, String time,
            List<String> ids, NetCallBack callBack, Class<?> clazz) {
        // Same as icaoActSaveExamHistoryLog but with isValue and testTime, and with type before
        // title.
        post("icaoActSaveTestHistoryLog", params("type", type, "title", title, "isValue", isValue,
                "catId", catId, "typeId", typeId, "testTime", testTime,
                "totalNum", totalNum, "doneNum", doneNum, "noDoneNum", noDoneNum,
                "logs", logs, "time", time, "ids", ids),
                callBack, clazz);
    }

    public void iconGetTestHistoryLogLists(String catId, String isValue, String time, NetCallBack callBack, Class<?> clazz) {
        post("iconGetTestHistoryLogLists", params("catId", catId, "isValue", isValue, "time", time), callBack, clazz);
    }

    // ---------------- ICAO 错题、收藏 ----------------

    public void getIcaousersCollectionLists(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // getIcaousersCollectionLists and getIcaousersErrorAnswerLists send catId only.
        post("getIcaousersCollectionLists", params("catId", catId, "time", time), callBack, clazz);
    }

    public void getIcaousersErrorAnswerLists(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getIcaousersErrorAnswerLists", params("catId", catId, "time", time), callBack, clazz);
    }

    public void getIconCollectionData(String isValue, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        // isValue precedes catId, as in getIconWrongData.
        post("getIconCollectionData", params("isValue", isValue, "catId", catId, "time", time), callBack, clazz);
    }

    public void iconUsersCollectionClickOption(String type, String option, String answerId, String isRight, String time,
            NetCallBack callBack, Class<?> clazz) {
        post("iconUsersCollectionClickOption", params("type", type, "option", option, "answerId", answerId,
                "isRight", isRight, "time", time),
                callBack, clazz);
    }

    public void iconUsersCollectionClearLog(String isValue, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("iconUsersCollectionClearLog", params("isValue", isValue, "catId", catId, "time", time), callBack, clazz);
    }

    public void getIconWrongData(String isValue, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("getIconWrongData", params("isValue", isValue, "catId", catId, "time", time), callBack, clazz);
    }

    public void iconusersErrorClickOption(String option, String answerId, String isRight, String time, NetCallBack callBack,
            Class<?> clazz) {
        // Same fields as usersErrorClickOption, sent to the ICAO endpoint.
        post("iconusersErrorClickOption", params("option", option, "answerId", answerId, "isRight", isRight, "time", time), callBack, clazz);
    }

    public void icaoActCancelErrorAnswer(String answerId, String time, NetCallBack callBack, Class<?> clazz) {
        post("icaoActCancelErrorAnswer", params("answerId", answerId, "time", time), callBack, clazz);
    }

    public void iconerrorAnswerClearLog(String isValue, String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("iconerrorAnswerClearLog", params("isValue", isValue, "catId", catId, "time", time), callBack, clazz);
    }

    // ---------------- ICAO OPI 考试员面试 ----------------

    public void iconOpiBuyTest(String catId, String time, NetCallBack callBack, Class<?> clazz) {
        post("iconOpiBuyTest", params("catId", catId, "time", time), callBack, clazz);
    }

    public void iconActSaveOpiTest(String catId, String name, String address, String testTime, String time,
            NetCallBack callBack, Class<?> clazz) {
        // name, address and testTime are free text passed unchanged; a null becomes an empty
        // field.
        post("iconActSaveOpiTest", params("catId", catId, "name", name, "address", address, "testTime", testTime, "time", time), callBack, clazz);
    }

    public void startTestOpi(String id, String time, NetCallBack callBack, Class<?> clazz) {
        // startTestOpi and the calls below each address one record by id.
        post("startTestOpi", params("id", id, "time", time), callBack, clazz);
    }

    // ---------------- ICAO 考试员测评 ----------------

    public void iconGetIcaoTestLists(String type, String time, NetCallBack callBack, Class<?> clazz) {
        post("iconGetIcaoTestLists", params("type", type, "time", time), callBack, clazz);
    }

    public void iconActGrabOrders(String id, String time, NetCallBack callBack, Class<?> clazz) {
        post("iconActGrabOrders", params("id", id, "time", time), callBack, clazz);
    }

    public void actDropIcaotest(String id, String time, NetCallBack callBack, Class<?> clazz) {
        post("actDropIcaotest", params("id", id, "time", time), callBack, clazz);
    }

    public void startTeacherTest(String id, String time, NetCallBack callBack, Class<?> clazz) {
        post("startTeacherTest", params("id", id, "time", time), callBack, clazz);
    }

    public void actSaveTestResult(String id, Object result, String time, NetCallBack callBack, Class<?> clazz) {
        // result is an Object: a String goes unchanged and other values as Gson JSON.
        // actSaveTestResult1 does the same on another endpoint.
        post("actSaveTestResult", params("id", id, "result", result, "time", time), callBack, clazz);
    }

    public void actSaveTestResult1(String id, Object result, String time, NetCallBack callBack, Class<?> clazz) {
        post("actSaveTestResult1", params("id", id, "result", result, "time", time), callBack, clazz);
    }

    public void getTestResult(String id, String time, NetCallBack callBack, Class<?> clazz) {
        post("getTestResult", params("id", id, "time", time), callBack, clazz);
    }

    // ---------------- 下载 ----------------

    public void downFile(String url, DownloadListener listener) {
        // Bypasses post: the URL must be absolute, no token or server prefix is added, and the
        // listener gets its callbacks from the library rather than through this class's
        // main-thread handler.
        new GetBuilder(BodyWrapper.addProgressResponseListener(client, listener)).url(url).enqueue(listener);
    }

    // ---------------- H5 页面参数：param 为 URL 编码后的 JSON，sign 为它的签名 ----------------

    /** H5 页面地址：页面与接口在同一个服务器上，path 不带开头的 "/"。 */
    public String h5Url(String path) {
        // Joined without a separator, so the property value has to end with "/"; the server value
        // followed by "api/home/answer_panel" otherwise runs the two together.
        return System.getProperty(SERVER_PROPERTY) + path;
    }

    public String MapToJsonH5(String time, String type) {
        // The token comes from the stored user rather than an argument and is "" when nobody is
        // logged in. Time "t" and type "2" give {"time":"t","type":"2","token":""}, which is
        // encoded as %7B%22time%22%3A%22t%22%2C…
        return toH5Param(params("time", time, "type", type, "token", userToken()));
    }

    public String MapToJsonH5(String time, String id, String type) {
        // Same, with id placed between time and type.
        return toH5Param(params("time", time, "id", id, "type", type, "token", userToken()));
    }

    public String MapToJsonSignH5(String time, String type) {
        // The signed input is the URL-encoded text, not the raw JSON.
        return NewRSAUtils.sign(MapToJsonH5(time, type));
    }

    public String MapToJsonSignH5(String time, String id, String type) {
        return NewRSAUtils.sign(MapToJsonH5(time, id, type));
    }

    public String MapToJsonMixedH5(String catId, String questionType, String param, String time, String token) {
        // Unlike MapToJsonH5, the token is an argument, so the caller decides whether it is empty;
        // HomeFragment.loadPanel passes "" as param.
        return toH5Param(params("catId", catId, "questionType", questionType, "param", param, "time", time, "token", token));
    }

    public String MapToJsonMixedH5V2(String catId, String questionType, String param, String time, String token,
            String extraParam) {
        return toH5Param(params("catId", catId, "questionType", questionType, "param", param, "time", time, "token", token,
                "extraParam", extraParam));
    }

    public String MapToJsonMixedCommonDialogH5(String catId, String questionType, String dialogParam, String time,
            String token, String type) {
        return toH5Param(params("catId", catId, "questionType", questionType, "dialogParam", dialogParam, "time", time,
                "token", token, "type", type));
    }

    public String MapToJsonMixedCommonDialogH5(String catId, String questionType, String dialogParam, String time,
            String token, String type, String extraParam) {
        return toH5Param(params("catId", catId, "questionType", questionType, "dialogParam", dialogParam, "time", time,
                "token", token, "type", type, "extraParam", extraParam));
    }

    /**
     * 全局购买弹窗用：科目由调用方传入，不一定是当前科目。
     */
    public String MapToJsonMixedCommonDialogH5_v1(String catId, String questionType, String dialogParam, String time,
            String token, String type) {
        // Delegates unchanged, so its output equals MapToJsonMixedCommonDialogH5 for the same
        // arguments.
        return MapToJsonMixedCommonDialogH5(catId, questionType, dialogParam, time, token, type);
    }

    // ---------------- 请求与解析 ----------------

    /**
     * 按 key、value 交替传入；非字符串的 value（列表、对象、数字）转成 JSON，null 转成空字符串。
     */
    private Map<String, String> params(Object... keyValues) {
        // Arguments must come in pairs with String keys: an odd count throws
        // ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
        // LinkedHashMap keeps insertion order, and a repeated key keeps its first position but
        // takes the later value. For example, params("page", 2, "ids", Arrays.asList("7","9"),
        // "name", null) gives page="2", ids="[\"7\",\"9\"]" and name="".
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            String text;
            if (value == null) {
                text = "";
            } else if (value instanceof String) {
                text = (String) value;
            } else {
                // Strings skip Gson so they are not wrapped in quotes; Gson would turn a into "a"
                // with quotes.
                text = gson.toJson(value);
            }
            params.put((String) keyValues[i], text);
        }
        return params;
    }

    private String userToken() {
        MyApplication application = MyApplication.getInstance();
        // Each link can be missing: no application instance yet, no logged-in user, or a user
        // without a token. All three give "", so requests still carry the key.
        if (application == null || application.user == null || application.user.getToken() == null) {
            return "";
        }
        return application.user.getToken();
    }

    private String toH5Param(Map<String, String> params) {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch exists only to
            // satisfy the checked exception.
            return URLEncoder.encode(gson.toJson(params), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void post(String method, Map<String, String> params, final NetCallBack callBack, final Class<?> clazz) {
        // Fills the token only when the caller did not send one, which checkToken relies on. put
        // appends, so for every other wrapper the token is the last field.
        if (!params.containsKey("token")) {
            params.put("token", userToken());
        }
        String server = System.getProperty(SERVER_PROPERTY);
        // Without a server address nothing is sent. The caller still gets onFail with code -1,
        // delivered later on the main thread rather than before post returns.
        if (TextUtils.isEmpty(server)) {
            fail(callBack, CODE_ERROR, "", "未设置服务器地址");
            return;
        }
        // The URL is the server value followed directly by the endpoint name, for example the
        // server plus "login".
        new PostFormBuilder(client).url(server + method).params(params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and timeouts land here as code -1, with the exception text as
                // extra info.
                fail(callBack, CODE_ERROR, e.toString(), "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read before the status check so that a non-2xx reply can pass
                    // its text on. A read error is reported like a connection failure.
                    body = response.body().string();
                } catch (IOException e) {
                    fail(callBack, CODE_ERROR, e.toString(), "网络连接失败，请检查网络");
                    return;
                }
                if (!response.isSuccessful()) {
                    // Any non-2xx status becomes the failure code as text: HTTP 404 arrives as
                    // "404" and 500 as "500", with the body as extra info.
                    fail(callBack, String.valueOf(response.code()), body, "服务器繁忙，请稍后再试");
                    return;
                }
                handleReply(body, callBack, clazz);
            }
        });
    }

    /**
     * Parses on the thread that delivered the response; only the final success or fail call moves
     * to the main thread.
     */
    @SuppressWarnings("unchecked")
    private void handleReply(String body, NetCallBack callBack, Class<?> clazz) {
        ResultModel resultModel = new ResultModel();
        String msg;
        try {
            // parseString throws on malformed text, and getAsJsonObject throws when the body is an
            // array or a plain value. Both are RuntimeExceptions and end in the catch as code -1.
            JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
            String code = text(reply.get("code"));
            msg = text(reply.get("msg"));
            // Any other code, such as {"code":"4","msg":"…"}, goes to onFail with the code, the
            // whole body and msg; HomeFragment treats 2, 4 and 5 as logged out.
            if (!CODE_SUCCESS.equals(code)) {
                fail(callBack, code, body, msg);
                return;
            }
            JsonElement model = reply.get("model");
            // An array model fills only the list: [{"catId":"1"},{"catId":"2"}] with Project.class
            // yields two Projects in getModelList. An object fills only getModel, and a missing or
            // null model sets neither.
            if (model != null && model.isJsonArray()) {
                List<Object> list = new ArrayList<>();
                for (JsonElement item : model.getAsJsonArray()) {
                    list.add(toBean(item, clazz));
                }
                resultModel.setModelList(list);
            } else if (model != null && !model.isJsonNull()) {
                resultModel.setModel(toBean(model, clazz));
            }
        } catch (RuntimeException e) {
            // Also catches conversion failures, such as a JSON value Gson cannot map onto a field
            // of clazz.
            fail(callBack, CODE_ERROR, body, "数据解析失败");
            return;
        }
        // The raw body is passed where NetCallBack's first parameter sits, so implementations that
        // name it code actually receive the body text; msg comes second.
        success(callBack, body, msg, resultModel);
    }

    private Object toBean(JsonElement element, Class<?> clazz) {
        // With String.class or no class, text is returned instead of a bean: a primitive as its
        // value ("5" for 5), and an object or array as its JSON text.
        if (clazz == null || clazz == String.class) {
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        return gson.fromJson(element, clazz);
    }

    private String text(JsonElement element) {
        // Missing and JSON null both read as "", so a reply without a code fails the "200" check.
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private void success(final NetCallBack callBack, final String body, final String msg, final ResultModel resultModel) {
        // A new main-looper Handler per call runs the callback on the UI thread, so onSuccess can
        // touch views directly.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                callBack.onSuccess(body, msg, resultModel);
            }
        });
    }

    private void fail(final NetCallBack callBack, final String code, final String errorInfo, final String msg) {
        // Every failure path uses the same main-thread delivery, including the ones raised before
        // any request is sent.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFail(code, errorInfo, msg);
            }
        });
    }
}
