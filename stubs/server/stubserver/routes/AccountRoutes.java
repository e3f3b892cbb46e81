/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver.routes;

import com.google.gson.JsonObject;

import stubserver.Call;
import stubserver.Reply;
import stubserver.State;
import stubserver.StubServer;

/** SMS codes, sign-in and registration (password, SMS code, WeChat, QQ), profile, phone, password, account. */
public class AccountRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
        server.route("getCode", call -> {
            call.state.sendCode(mobile(call));
            return new JsonObject();
        });
        server.route("login", call -> {
            State.Account account = call.state.account(mobile(call));
            if (account == null || !call.state.checkPassword(account, call.param("password"))) {
                throw Reply.fail("0", "账号或密码错误");
            }
            return signIn(call, account);
        });
        // A new mobile is registered by its first code sign-in, without a password (the app then sets one).
        server.route("codeLogin", call -> {
            String mobile = mobile(call);
            call.state.checkCode(mobile, call.required("code", "验证码"));
            State.Account account = call.state.account(mobile);
            return signIn(call, account != null ? account : call.state.register(mobile, ""));
        });
        server.route("register", call -> {
            String mobile = mobile(call);
            call.state.checkCode(mobile, call.required("code", "验证码"));
            if (call.state.account(mobile) != null) {
                throw Reply.fail("0", "该手机号已注册，请直接登录");
            }
            State.Account account = call.state.register(mobile, "");
            if (!call.param("password").isEmpty()) {
                call.state.setPassword(account, call.param("password"));
            }
            return signIn(call, account);
        });
        // Allowed right after an SMS code check of the mobile, or for the signed-in owner of the mobile.
        server.route("actSetPass", call -> {
            String mobile = mobile(call);
            State.Account account = call.state.account(mobile);
            if (account == null || !(call.state.isVerified(mobile) || isOwner(call, account))) {
                throw Reply.fail("0", "请先验证手机号");
            }
            call.state.setPassword(account, call.param("password"));
            return call.state.user(account);
        });
        server.route("wechatLogin", call -> openidLogin(call, true));
        server.route("qqLogin", call -> openidLogin(call, false));
        server.route("wechatRegister", call -> bindOpenid(call, true));
        server.route("qqRegister", call -> bindOpenid(call, false));

        server.route("getMineData", call -> call.state.user(call.account()));
        server.route("saveMyData", call -> {
            State.Account account = call.account();
            if (!call.param("nickName").isEmpty()) {
                account.profile.addProperty("userName", call.param("nickName"));
            }
            if (!call.param("imgUrl").isEmpty()) {
                account.profile.addProperty("faces", call.param("imgUrl"));
            }
            return new JsonObject();
        });
        // Step 1 of a phone change: the code sent to the current mobile.
        server.route("sureMobile", call -> {
            State.Account account = call.account();
            call.state.checkCode(account.mobile, call.required("code", "验证码"));
            return call.state.user(account);
        });
        server.route("changeMobile", call -> {
            State.Account account = call.account();
            if (!call.state.isVerified(account.mobile)) {
                throw Reply.fail("0", "请先验证原手机号");
            }
            String mobile = mobile(call);
            call.state.checkCode(mobile, call.required("code", "验证码"));
            if (call.state.account(mobile) != null) {
                throw Reply.fail("0", "该手机号已注册");
            }
            call.state.changeMobile(account, mobile);
            return call.state.user(account);
        });
        server.route("findPassword", call -> {
            String mobile = mobile(call);
            call.state.checkCode(mobile, call.required("code", "验证码"));
            State.Account account = call.state.account(mobile);
            if (account == null) {
                throw Reply.fail("0", "该手机号未注册");
            }
            call.state.setPassword(account, call.param("password"));
            return call.state.user(account);
        });
        server.route("freeAccount", call -> {
            call.state.delete(call.account());
            return new JsonObject();
        });
        server.route("myAbout", call -> call.state.section("about"));
        server.route("getOSSToken", call -> {
            call.account();
            return call.state.section("oss");
        });
    }

    private static String mobile(Call call) {
        String mobile = call.param("mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw Reply.fail("0", "请输入正确的手机号");
        }
        return mobile;
    }

    private static boolean isOwner(Call call, State.Account account) {
        try {
            return call.account() == account;
        } catch (Reply notSignedIn) {
            return false;
        }
    }

    private static JsonObject signIn(Call call, State.Account account) {
        call.state.signIn(account);
        return call.state.user(account);
    }

    /** "3": the WeChat/QQ account is not bound to a mobile yet (the app then opens the bind screen). */
    private static JsonObject openidLogin(Call call, boolean wechat) {
        State.Account account = call.state.accountByOpenid(call.required("openid", "openid"), wechat);
        if (account == null) {
            throw Reply.fail("3", "请绑定手机号");
        }
        return signIn(call, account);
    }

    private static JsonObject bindOpenid(Call call, boolean wechat) {
        String mobile = mobile(call);
        String openid = call.required("openid", "openid");
        call.state.checkCode(mobile, call.required("code", "验证码"));
        State.Account account = call.state.account(mobile);
        if (account == null) {
            account = call.state.register(mobile, "");
        }
        if (!call.param("password").isEmpty()) {
            call.state.setPassword(account, call.param("password"));
        }
        call.state.bind(account, openid, wechat);
        return signIn(call, account);
    }
}
