/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stub server's state, in memory: the data files (merged by top-level key), accounts, sessions (tokens), SMS
 * codes and uploaded logs. Endpoints run one at a time, holding this object's lock.
 */
public final class State {

    static final long TOKEN_LIFETIME_MS = 30L * 24 * 60 * 60 * 1000;
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    /** The data files' contents: each file in stubs/server/data is a JSON object whose keys are merged here. */
    public final JsonObject data = new JsonObject();
    /** Operation logs the app uploaded. */
    public final List<String> logs = new ArrayList<>();
    /** Files the app uploaded through the OSS SDK, by "<bucket>/<key>". */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** Payment stand-ins answer unpaid; only test code may set this. */
    public boolean paid;

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Long> verified = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUuid = 10001;

    /** A registered user: credentials here, everything the app shows in profile (the User bean's fields). */
    public static final class Account {
        public final JsonObject profile = new JsonObject();
        /** The courses (catIds) bought: a paid order adds one; test code may add one too. */
        public final java.util.Set<String> bought = new java.util.HashSet<>();
        public String mobile;
        String password = "";
        String wechatOpenid = "";
        String qqOpenid = "";
        boolean deleted;
        String token;
    }

    private static final class Session {
        final Account account;
        long expiresAt;
        boolean replaced;

        Session(Account account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    static State load(File dir) throws IOException {
        State state = new State();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data files in " + dir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File file : files) {
            JsonObject content = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : content.entrySet()) {
                state.data.add(entry.getKey(), entry.getValue());
            }
        }
        JsonArray users = state.data.has("users") ? state.data.getAsJsonArray("users") : new JsonArray();
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            Account account = state.register(user.get("mobile").getAsString(), user.get("password").getAsString());
            for (Map.Entry<String, JsonElement> field : user.entrySet()) {
                if (!field.getKey().equals("password")) {
                    account.profile.add(field.getKey(), field.getValue());
                }
            }
        }
        return state;
    }

    /** A section of the data files ({} when absent). */
    public JsonObject section(String name) {
        return data.has(name) ? data.getAsJsonObject(name) : new JsonObject();
    }

    public Account account(String mobile) {
        Account account = accounts.get(mobile);
        return account == null || account.deleted ? null : account;
    }

    public Account accountByOpenid(String openid, boolean wechat) {
        for (Account account : accounts.values()) {
            if (!account.deleted && !openid.isEmpty() && openid.equals(wechat ? account.wechatOpenid : account.qqOpenid)) {
                return account;
            }
        }
        return null;
    }

    public Account register(String mobile, String password) {
        Account account = new Account();
        account.mobile = mobile;
        account.password = password == null ? "" : password;
        account.profile.addProperty("uuid", String.valueOf(nextUuid++));
        account.profile.addProperty("mobile", mobile);
        account.profile.addProperty("userName", "学员" + mobile.substring(mobile.length() - 4));
        account.profile.addProperty("faces", "");
        account.profile.addProperty("suppMoney", "0");
        account.profile.addProperty("baseNum", "0");
        account.profile.addProperty("readInfoCount", String.valueOf(data.has("messages") ? data.getAsJsonArray("messages").size() : 0));
        account.profile.addProperty("isGroup", "0");
        // The ICAO listening score bands (min..max, name) the part 1 results read; "level2" fails.
        account.profile.add("icaoScoreLevel", section("icaoExam").has("scoreLevels") ? section("icaoExam").get("scoreLevels").deepCopy() : new JsonArray());
        accounts.put(mobile, account);
        return account;
    }

    public void changeMobile(Account account, String mobile) {
        accounts.remove(account.mobile);
        account.mobile = mobile;
        account.profile.addProperty("mobile", mobile);
        accounts.put(mobile, account);
    }

    public boolean checkPassword(Account account, String password) {
        return !account.password.isEmpty() && account.password.equals(password);
    }

    public void setPassword(Account account, String password) {
        if (password.length() < 6 || password.length() > 20) {
            throw Reply.fail("0", "密码须为6-20位");
        }
        account.password = password;
    }

    public void bind(Account account, String openid, boolean wechat) {
        if (wechat) {
            account.wechatOpenid = openid;
        } else {
            account.qqOpenid = openid;
        }
    }

    public void delete(Account account) {
        account.deleted = true;
    }

    /** Signs the account in with a new token; its earlier tokens now answer "4" (signed in elsewhere). */
    public String signIn(Account account) {
        for (Session session : sessions.values()) {
            if (session.account == account) {
                session.replaced = true;
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(account, System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        account.token = token;
        return token;
    }

    /** The account of a token, or a refusal: "2" expired or unknown, "4" signed in elsewhere, "5" account deleted. */
    public Account session(String token) {
        Session session = sessions.get(token);
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw Reply.fail("2", "登录已过期，请重新登录");
        }
        if (session.account.deleted) {
            throw Reply.fail("5", "账号已注销");
        }
        if (session.replaced) {
            throw Reply.fail("4", "您的账号已在其他设备登录");
        }
        return session.account;
    }

    /** Ends a token's lifetime now (as the days passing would). */
    public void expire(String token) {
        Session session = sessions.get(token);
        if (session != null) {
            session.expiresAt = 0;
        }
    }

    /** Sends (here: records and prints) a new 6-digit SMS code for the mobile. */
    public String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        System.out.println("stub server: SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The code last sent to the mobile and not yet used (what the user reads on the phone), null when none. */
    public String lastCode(String mobile) {
        String[] code = codes.get(mobile);
        return code == null ? null : code[0];
    }

    /** Checks and uses up the SMS code; a right code also marks the mobile as verified for a while. */
    public void checkCode(String mobile, String code) {
        String[] sent = codes.get(mobile);
        if (sent == null || !sent[0].equals(code) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw Reply.fail("0", "验证码错误或已过期");
        }
        codes.remove(mobile);
        verified.put(mobile, System.currentTimeMillis() + CODE_LIFETIME_MS);
    }

    /** Whether the mobile passed an SMS code check within the last few minutes. */
    public boolean isVerified(String mobile) {
        Long until = verified.get(mobile);
        return until != null && until >= System.currentTimeMillis();
    }

    /** The account as the app's User bean reads it, with its current token. */
    public JsonObject user(Account account) {
        JsonObject user = account.profile.deepCopy();
        user.addProperty("token", account.token == null ? "" : account.token);
        user.addProperty("isSetPass", account.password.isEmpty() ? "0" : "1");
        return user;
    }
}
