package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Call;
import stubserver.Reply;
import stubserver.State;
import stubserver.StubServer;

/**
 * Courses, messages, search, new questions, honour roll and coins, and the H5 pages the app's
 * web views load (NetUtils.h5Url): plain HTML whose buttons call the JavaScript bridge the app registers as
 * "android". Per user: messages read, answers to the new questions, coin records. Courses, messages,
 * new-question batches and the honour roll come from the data files; questions from "questions".
 */
public class HomeRoutes implements StubServer.Routes {

    static final int PAGE_SIZE = 10;
    static final int POST_LEVEL_COINS = 10;

    /** One user's records. */
    static final class Mine {
        final Set<String> read = new HashSet<>();
        /** New questions answered: answerId -> {option, "1" right / "2" wrong}. */
        final Map<String, String[]> newAnswers = new LinkedHashMap<>();
        final List<JsonObject> coins = new ArrayList<>();
    }

    private final Map<State.Account, Mine> users = new IdentityHashMap<>();
    private JsonArray honorRoll;
    /** Coins awarded and not yet told: the heartbeat hands them to the app, which shows a coin dialog for each. */
    private static final Map<State.Account, JsonArray> awards = new IdentityHashMap<>();
    private static int nextAward = 1;
    /** Every award by its pay_coin_id, which the coin dialog is given. */
    private static final Map<String, JsonObject> awarded = new LinkedHashMap<>();

    @Override
    public void register(StubServer server) {
        // ---------- courses ----------
        server.route("getCourseClassify", call -> courses(call, "courses"));
        server.route("getIConCourseClassify", call -> courses(call, "icaoCourses"));
        // The web pages that need a bought course ask first: "200001" makes the app offer the shop.
        server.route("examFirstData", call -> {
            State.Account account = call.account();
            if (!account.bought.contains(call.param("catId"))) {
                throw Reply.fail("200001", "您还未购买该课程，请先购买");
            }
            JsonObject info = new JsonObject();
            info.add("userName", account.profile.get("userName"));
            info.add("faces", account.profile.get("faces"));
            return info;
        });

        // ---------- messages ----------
        server.route("myInfos", call -> {
            call.account();
            return page(objects(call.state.data.get("messages")), call.param("pageNum"));
        });
        server.route("readMessage", call -> {
            Mine mine = mine(call);
            mine.read.add(text(message(call), "sysId"));
            unread(call, mine);
            return "";
        });

        // ---------- search ----------
        server.route("search", call -> {
            call.account();
            String word = call.required("search", "关键字搜索");
            String catId = call.param("classifyId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject q : objects(call.state.data.get("questions"))) {
                if (text(q, "catId").equals(catId) && (text(q, "title").contains(word) || text(q, "titleEn").contains(word))) {
                    JsonObject info = new JsonObject();
                    info.add("answerId", q.get("answerId"));
                    info.add("title", q.get("title"));
                    info.add("chapterTitle", q.get("chapterChildTitle"));
                    info.addProperty("classifyId", catId);
                    info.addProperty("classifyTitle", text(course(call.state, catId), "catName"));
                    found.add(info);
                }
            }
            return page(found, call.param("pageNum"));
        });

        // ---------- new questions (isValue: the batch) ----------
        server.route("getNewTestQuestionData", call -> {
            Mine mine = mine(call);
            return sheet(call, mine, batch(call.state, call.param("isValue")));
        });
        server.route("newTestQuestionClickOption", call -> {
            Mine mine = mine(call);
            JsonObject batch = batch(call.state, call.param("isValue"));
            String answerId = call.required("answerId", "题目");
            if (!ids(batch).contains(answerId)) {
                throw Reply.fail("0", "题目不在本期新题中");
            }
            String option = call.required("rightResult", "答案");
            JsonObject q = question(call.state, answerId);
            String result = PractiseRoutes.right(q, option) ? "1" : "2";
            mine.newAnswers.put(answerId, new String[]{option, result});
            JsonObject reply = new JsonObject();
            reply.addProperty("answerId", answerId);
            reply.addProperty("option", option);
            reply.addProperty("isRight", result);
            return reply;
        });
        server.route("newTestQuestionClearLog", call -> {
            Mine mine = mine(call);
            for (String answerId : ids(batch(call.state, call.param("isValue")))) {
                mine.newAnswers.remove(answerId);
            }
            return new JsonObject();
        });

        // ---------- H5 pages ----------
        server.route("api/home/answer_panel", call -> {
            Page p = new Page(call, "");
            String catId = p.param("catId");
            String exercise = "2".equals(text(course(call.state, catId), "courseClassifyType")) ? "exercise_mac" : "exercise";
            p.button("章节练习", "android.jumpTo('" + exercise + "')");
            p.button("模拟考试", "android.jumpTo('exam')");
            p.button("我的错题", "android.jumpTo('wrongTestQuestion')");
            p.button("我的收藏", "android.jumpTo('collectionTestQuestion')");
            p.button("不确定的题", "android.jumpTo('doubtTestQuestion')");
            p.button("考试记录", "android.jumpTo('examHistory')");
            p.button("新题速递", "android.jumpTo('newTestQuestion')");
            // a course not bought: its goods (first tier) for sale; the bridge's doGoodsBuy opens the order screen
            for (JsonObject goods : objects(call.state.data.get("shopGoods"))) {
                JsonArray catIds = goods.getAsJsonArray("catIds");
                if (!p.account.bought.contains(catId) && catIds.size() == 1 && catIds.get(0).getAsString().equals(catId)) {
                    JsonObject buy = objects(goods.get("tc")).get(0).deepCopy();
                    buy.add("goodsId", goods.get("goodsId"));
                    buy.add("goodsName", goods.get("goodsName"));
                    buy.add("goodsTypeName", goods.get("goodsTypeName"));
                    p.button("立即购买", "android.doGoodsBuy(" + js(buy.toString()) + ", '')");
                }
            }
            for (JsonObject type : objects(call.state.data.get("videoTypes"))) {
                if (text(type, "catId").equals(catId)) {
                    JsonObject arg = new JsonObject();
                    arg.add("id", type.get("id"));
                    arg.add("title", type.get("title"));
                    p.button(text(type, "title"), "android.jumpTo('videoCourse', " + js(arg.toString()) + ")");
                }
            }
            return p.panel();
        });
        server.route("icao/icao_web/answer_panel", call -> {
            Page p = new Page(call, "");
            String[] parts = {"听力理解", "语句复诵", "陆空通话", "故事复述", "OPI口语面试", "机务英语"};
            for (int i = 0; i < parts.length; i++) {
                // The parts this course has items of (icao英语 1-5, 机务英语 6).
                String part = String.valueOf(i + 1);
                if (IcaoRoutes.items(call.state).stream().anyMatch(item -> text(item, "part").equals(part) && text(item, "catId").equals(p.param("catId")))) {
                    p.button(parts[i], "android.jumpTo('icao', '" + part + "', '')");
                }
            }
            p.button("模拟考试", "android.jumpTo('mockExam')");
            p.button("随意选题", "android.jumpTo('freeSelectTestQuestion')");
            p.button("错题与收藏", "android.jumpTo('wrongIcaoTestQuestion')");
            p.button("OPI口语面试（考官）", "android.jumpTo('opi')");
            p.button("切换题型", "android.jumpTo('toggleQuestion', '')");
            return p.panel();
        });
        server.route("icao/icao_web/web_list", call -> {
            Page p = new Page(call, "");
            String part = p.param("param");
            JsonArray rows = call.state.section("icaoParts").has(part) ? call.state.section("icaoParts").getAsJsonArray(part) : new JsonArray();
            JsonArray rowList = new JsonArray();
            for (JsonObject row : objects(rows)) {
                JsonObject item = new JsonObject();
                item.add("totalNum", row.get("totalNum"));
                rowList.add(item);
            }
            int i = 0;
            for (JsonObject row : objects(rows)) {
                JsonObject arg = new JsonObject();
                arg.addProperty("dataType", part);
                arg.addProperty("type", "1");
                JsonObject dic = new JsonObject();
                dic.add("isValue", row.get("isValue"));
                arg.add("dic", dic);
                arg.add("listDic", dic);
                arg.add("rowList", rowList);
                arg.addProperty("row", i++);
                p.button(text(row, "title") + "（" + text(row, "totalNum") + "题）", "android.jumpTo('icaoExercises', " + js(arg.toString()) + ")");
            }
            return p.page(rows.size() == 0 ? "暂无题目" : "");
        });
        server.route("api/test_question_web/index", call -> {
            Page p = new Page(call, "新题速递");
            Mine mine = mine(p.account);
            for (JsonObject batch : objects(call.state.data.get("newQuestions"))) {
                if (text(batch, "catId").equals(p.param("catId"))) {
                    int done = 0;
                    for (String answerId : ids(batch)) {
                        done += mine.newAnswers.containsKey(answerId) ? 1 : 0;
                    }
                    p.button(text(batch, "title") + "（已做 " + done + "/" + ids(batch).size() + "）",
                            "android.jumpTo('doNewTestQuestion', " + js(text(batch, "isValue")) + ")");
                }
            }
            return p.page(p.buttons.length() == 0 ? "本课程暂无新题" : "");
        });
        server.route("api/tool/exam_history", call -> {
            Page p = new Page(call, "考试记录");
            int n = 0;
            for (JsonObject exam : ExamRoutes.mine(p.account).exams) {
                if (text(exam, "catId").equals(p.param("catId"))) {
                    p.line("第" + (++n) + "次模拟考试：" + text(exam, "score") + "分，" + (exam.get("pass").getAsBoolean() ? "通过" : "未通过"));
                }
            }
            p.button("模拟试卷", "android.jumpTo('paperCommon')");
            p.button("考试大纲", "android.jumpTo('mechanical', '')");
            return p.page(n == 0 ? "还没有考试记录" : "");
        });
        server.route("api/tool/articleInfo", call -> {
            Page p = new Page(call, "");
            JsonObject message = null;
            for (JsonObject m : objects(call.state.data.get("messages"))) {
                if (text(m, "sysId").equals(p.param("id"))) {
                    message = m;
                }
            }
            if (message == null) {
                return p.page("消息不存在");
            }
            return new Page(call, text(message, "title"), false).page(text(message, "content"));
        });
        server.route("api/tool/h5", call -> {
            Page p = new Page(call, "", false);
            JsonObject h5 = call.state.section("h5");
            JsonObject doc = h5.has(p.param("type")) ? h5.getAsJsonObject(p.param("type")) : new JsonObject();
            return new Page(call, text(doc, "title"), false).page(text(doc, "content"));
        });
        server.route("api/tool/share", call -> new Page(call, "考拉飞行", false).page("懂飞行 更懂你！一起来考拉飞行备考吧。"));
        server.route("api/proxy_center/pc_index", call -> new Page(call, "代理中心").page("推荐好友购买课程，可获得考拉币奖励。"));
        server.route("api/common_dialog/dialog_view", call -> {
            Page p = new Page(call, "");
            String dialog = p.param("dialogParam");
            if (dialog.startsWith("dialog_view")) {
                p.button("知道了", "android.closeAppDialog('', '')");
                // dialog_view9–13: coins awarded (BaseActivityV1, extraParam the award's pay_coin_id); dialog_view20: a goods' promotion
                JsonObject award = awarded.getOrDefault(p.param("extraParam"), new JsonObject());
                return p.page("dialog_view20".equals(dialog) ? "拼团优惠：邀请好友一起购买，享优惠价。"
                        : "恭喜获得" + text(award, "pay_coin_num") + "考拉币奖励（" + text(award, "pay_coin_ptype") + "）！");
            }
            if ("5".equals(dialog)) {
                String[] types = {"听力理解", "语句复诵", "陆空通话", "故事复述", "OPI口语面试"};
                for (int i = 0; i < types.length; i++) {
                    p.button(types[i], "android.selectIcaoType('" + (i + 1) + "')");
                }
                return p.page("选择题型");
            }
            // The ICAO listening settings (6 rate, 7 sleep timer, 8 loop); a choice goes to selectPlay.
            if ("6".equals(dialog) || "7".equals(dialog) || "8".equals(dialog)) {
                String type = "6".equals(dialog) ? "rate" : "7".equals(dialog) ? "time" : "type";
                String[] values = "6".equals(dialog) ? new String[]{"0.8", "1.0", "1.25", "1.5"}
                        : "7".equals(dialog) ? new String[]{"15", "30", "45"} : new String[]{"1", "2"};
                String[] labels = "6".equals(dialog) ? values
                        : "7".equals(dialog) ? new String[]{"15分钟", "30分钟", "45分钟"} : new String[]{"单曲循环", "列表循环"};
                for (int i = 0; i < values.length; i++) {
                    p.button(labels[i], "android.selectPlay('" + type + "', '" + values[i] + "'); android.closeAppDialog('', '')");
                }
                return p.page("6".equals(dialog) ? "播放速度" : "7".equals(dialog) ? "定时关闭" : "播放模式");
            }
            // The jump first: closing the buy popup clears MyApplication.curShowActivity, which shopPage starts from.
            p.button("去商城购买", "android.jumpTo('shopPage', ''); android.closeAppDialog('', '')");
            p.button("免费试题", "android.jumpTo('freeBtn'); android.closeAppDialog('', '')");
            p.button("关闭", "android.closeAppDialog('', '')");
            return p.page("您还未购买「" + text(course(call.state, p.param("catId")), "catName") + "」，购买后即可使用。");
        });

        // ---------- honour roll and coins ----------
        server.route("api/honor_roll/m_honor_roll_index", call -> {
            Page p = new Page(call, "光荣榜");
            StringBuilder list = new StringBuilder();
            for (JsonObject entry : objects(honorRoll(call.state))) {
                list.append("<p>").append(esc(text(entry, "userName"))).append(" · ").append(esc(text(entry, "project")))
                        .append(" · ").append(esc(text(entry, "grade"))).append("分</p>");
            }
            p.button("赚考拉币", "android.jumpTo('gainCoin', '')");
            p.button("购物车 <span id='cart'></span>", "android.doCartInfo('')");
            p.script("function loadCartData(n){document.getElementById('cart').innerText='('+n+')';}");
            return p.pageHtml(list.toString());
        });
        server.route("api/coin/m_coin_index", call -> coinIndex(new Page(call, "我的考拉币")).page(""));
        server.route("api/honor_roll/m_coin_task_index", call -> {
            Page p = coinIndex(new Page(call, "考拉币任务"));
            p.button("晒成绩得考拉币", "android.jumpTo('post_level', " + js(text(course(call.state, p.param("catId")), "catName") + ":晒成绩") + ")");
            p.button("反馈新题得考拉币", "android.jumpTo('newTestPage', '')");
            p.button("去商城", "android.jumpTo('shopPage', '')");
            return p.page("");
        });
        server.route("api/coin/m_coin_list", call -> {
            Page p = new Page(call, "考拉币明细");
            StringBuilder list = new StringBuilder("<p>余额：" + esc(text(p.account.profile, "suppMoney")) + "</p>");
            for (JsonObject record : mine(p.account).coins) {
                list.append("<p>").append(esc(text(record, "title"))).append(" ").append(esc(text(record, "num"))).append("</p>");
            }
            return p.pageHtml(list.toString());
        });
        // The form sends the friend's mobile and the number back to this page, which moves the coins.
        server.route("api/coin/m_coin_transfer", call -> {
            Page p = new Page(call, "考拉币转赠");
            String result = "";
            if (!call.param("to").isEmpty()) {
                result = transfer(call.state, p.account, call.param("to"), call.param("num"));
            }
            p.form("to", "师弟手机号", "num", "转赠数量", "转赠");
            return p.page(result + " 当前余额：" + text(p.account.profile, "suppMoney"));
        });
        server.route("api/honor_roll/m_post_level", this::postLevel);
        server.route("api/honor_roll/m_post_level_icao", this::postLevel);
    }

    // ---------- honour roll and coin helpers ----------

    private Page coinIndex(Page p) {
        p.button("考拉币明细", "android.jumpTo('coinDetails', '')");
        p.button("转赠给师弟", "android.jumpTo('transfer', '')");
        p.button("考拉币任务", "android.jumpTo('coinTask', '')");
        p.line("余额：" + text(p.account.profile, "suppMoney"));
        return p;
    }

    /** 晒成绩: the page gets "course:…" through themeChange; sending the score adds the user to the honour roll. */
    private Object postLevel(Call call) {
        Page p = new Page(call, "晒成绩");
        String grade = call.param("grade");
        if (!grade.isEmpty()) {
            if (!grade.matches("\\d{1,3}") || Integer.parseInt(grade) > 100) {
                return p.page("成绩须为0-100的整数");
            }
            JsonObject entry = new JsonObject();
            entry.add("userName", p.account.profile.get("userName"));
            entry.addProperty("project", call.param("project"));
            entry.addProperty("grade", grade);
            honorRoll(call.state).add(entry);
            award(p.account, "晒成绩", POST_LEVEL_COINS);
            return p.page("已晒到光荣榜，获得" + POST_LEVEL_COINS + "考拉币");
        }
        p.script("var project='';function themeChange(para){project=String(para).split(':')[0];"
                + "document.getElementById('project').value=project;return document.body.scrollHeight;}");
        p.form("project", "课程", "grade", "考试成绩", "晒到光荣榜");
        return p.page("");
    }

    private String transfer(State state, State.Account from, String mobile, String num) {
        State.Account to = state.account(mobile);
        if (to == null || to == from) {
            return "手机号不存在";
        }
        if (!num.matches("\\d{1,9}") || Integer.parseInt(num) <= 0) {
            return "请输入转赠数量";
        }
        int n = Integer.parseInt(num);
        int balance = Integer.parseInt(text(from.profile, "suppMoney"));
        if (n > balance) {
            return "考拉币余额不足";
        }
        from.profile.addProperty("suppMoney", String.valueOf(balance - n));
        to.profile.addProperty("suppMoney", String.valueOf(Integer.parseInt(text(to.profile, "suppMoney")) + n));
        mine(from).coins.add(record("转赠给" + mobile, "-" + n));
        mine(to).coins.add(record("受赠自" + from.mobile, "+" + n));
        awards.computeIfAbsent(to, a -> new JsonArray()).add(award("受赠", n));
        return "转赠成功";
    }

    /** Credits coins for a task and tells the app at its next heartbeat. */
    private void award(State.Account account, String type, int n) {
        account.profile.addProperty("suppMoney", String.valueOf(Integer.parseInt(text(account.profile, "suppMoney")) + n));
        mine(account).coins.add(record(type, "+" + n));
        awards.computeIfAbsent(account, a -> new JsonArray()).add(award(type, n));
    }

    private static JsonObject award(String type, int n) {
        JsonObject award = new JsonObject();
        award.addProperty("pay_coin_id", String.valueOf(nextAward++));
        award.addProperty("pay_coin_ptype", type);
        award.addProperty("pay_coin_num", String.valueOf(n));
        awarded.put(text(award, "pay_coin_id"), award);
        return award;
    }

    /** The coins awarded to the account since the last call. */
    static JsonArray takeAwards(State.Account account) {
        JsonArray told = awards.remove(account);
        return told == null ? new JsonArray() : told;
    }

    private static JsonObject record(String title, String num) {
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("num", num);
        return record;
    }

    private JsonArray honorRoll(State state) {
        if (honorRoll == null) {
            honorRoll = state.data.has("honorRoll") ? state.data.getAsJsonArray("honorRoll").deepCopy() : new JsonArray();
        }
        return honorRoll;
    }

    // ---------- helpers ----------

    private Mine mine(Call call) {
        return mine(call.account());
    }

    private Mine mine(State.Account account) {
        return users.computeIfAbsent(account, a -> new Mine());
    }

    /** The courses with the caller's purchases (an unknown token sees none bought). */
    private static JsonArray courses(Call call, String section) {
        Set<String> bought = new HashSet<>();
        try {
            bought = call.account().bought;
        } catch (Reply noSession) {
            // the course list is shown before login too
        }
        JsonArray list = new JsonArray();
        for (JsonObject course : objects(call.state.data.get(section))) {
            JsonObject item = course.deepCopy();
            item.addProperty("isHasBought", bought.contains(text(course, "catId")));
            // The names the app's Project bean reads (its fields hasBought, hasFree).
            item.addProperty("hasBought", bought.contains(text(course, "catId")));
            item.add("hasFree", course.get("isHasFree"));
            list.add(item);
        }
        return list;
    }

    static JsonObject course(State state, String catId) {
        for (String section : new String[]{"courses", "icaoCourses"}) {
            for (JsonObject course : objects(state.data.get(section))) {
                if (text(course, "catId").equals(catId)) {
                    return course;
                }
            }
        }
        return new JsonObject();
    }

    private static JsonObject message(Call call) {
        String sysId = call.required("sysId", "消息");
        for (JsonObject message : objects(call.state.data.get("messages"))) {
            if (text(message, "sysId").equals(sysId)) {
                return message;
            }
        }
        throw Reply.fail("0", "消息不存在");
    }

    /** The unread count the profile shows (getMineData's readInfoCount). */
    private static void unread(Call call, Mine mine) {
        int count = 0;
        for (JsonObject message : objects(call.state.data.get("messages"))) {
            String id = text(message, "sysId");
            count += mine.read.contains(id) ? 0 : 1;
        }
        call.account().profile.addProperty("readInfoCount", String.valueOf(count));
    }

    private static JsonObject batch(State state, String isValue) {
        for (JsonObject batch : objects(state.data.get("newQuestions"))) {
            if (text(batch, "isValue").equals(isValue)) {
                return batch;
            }
        }
        throw Reply.fail("404", "暂无新题");
    }

    private static List<String> ids(JsonObject batch) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : batch.getAsJsonArray("answerIds")) {
            ids.add(id.getAsString());
        }
        return ids;
    }

    private static JsonObject question(State state, String answerId) {
        for (JsonObject q : objects(state.data.get("questions"))) {
            if (text(q, "answerId").equals(answerId)) {
                return q;
            }
        }
        throw Reply.fail("404", "题目不存在");
    }

    /** The app's ProblemAndAnswerSheet of a batch: its questions with the answers given and the right/wrong counts. */
    private static JsonObject sheet(Call call, Mine mine, JsonObject batch) {
        JsonArray lists = new JsonArray();
        int yes = 0;
        int no = 0;
        for (String answerId : ids(batch)) {
            JsonObject item = question(call.state, answerId).deepCopy();
            String[] answer = mine.newAnswers.get(answerId);
            if (answer != null) {
                yes += "1".equals(answer[1]) ? 1 : 0;
                no += "1".equals(answer[1]) ? 0 : 1;
            }
            item.addProperty("option", answer == null ? "" : answer[0]);
            item.addProperty("isStatus", answer == null ? "0" : answer[1]);
            item.addProperty("isCollection", "0");
            item.addProperty("isFree", "1");
            item.addProperty("isNew", "1");
            lists.add(item);
        }
        JsonObject sheet = new JsonObject();
        sheet.addProperty("total", String.valueOf(lists.size()));
        sheet.addProperty("totalYes", String.valueOf(yes));
        sheet.addProperty("totalNo", String.valueOf(no));
        sheet.add("lists", lists);
        return sheet;
    }

    /** One page (pageNum from 1) of PAGE_SIZE items. */
    private static JsonArray page(List<JsonObject> items, String pageNum) {
        int page = pageNum.matches("\\d+") ? Math.max(1, Integer.parseInt(pageNum)) : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            list.add(items.get(i));
        }
        return list;
    }

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement element : array.getAsJsonArray()) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A JavaScript string literal. */
    static String js(String s) {
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    /**
     * An H5 page: param is the app's JSON (catId, questionType, token, ...). A page of a signed-out user calls the
     * bridge's loginInvalid. themeChange, which the app runs once the page has loaded, returns the page height.
     */
    static final class Page {
        final JsonObject param;
        final State.Account account;
        final String title;
        final StringBuilder buttons = new StringBuilder();
        final StringBuilder scripts = new StringBuilder();

        Page(Call call, String title) {
            this(call, title, true);
        }

        Page(Call call, String title, boolean signedIn) {
            this.title = title;
            String json = call.param("param");
            param = json.startsWith("{") ? JsonParser.parseString(json).getAsJsonObject() : new JsonObject();
            State.Account user = null;
            if (signedIn) {
                try {
                    user = call.state.session(text(param, "token"));
                } catch (Reply expired) {
                    String msg = expired.getMessage();
                    script("android.loginInvalid(" + js(msg.substring(msg.indexOf(' ') + 1)) + ");");
                    throw pageHtml("");
                }
            }
            account = user;
        }

        String param(String name) {
            return text(param, name);
        }

        void button(String label, String script) {
            buttons.append("<button onclick=\"").append(esc(script)).append("\">").append(label).append("</button>");
        }

        void line(String line) {
            buttons.append("<p>").append(esc(line)).append("</p>");
        }

        void script(String script) {
            scripts.append(script);
        }

        /** A form that sends its two fields back to this page's address. */
        void form(String name1, String label1, String name2, String label2, String submit) {
            buttons.append("<form onsubmit=\"location.href=location.href.split('&" + name1 + "=')[0]+'&" + name1
                    + "='+encodeURIComponent(this." + name1 + ".value)+'&" + name2 + "='+encodeURIComponent(this." + name2
                    + ".value);return false;\">" + label1 + " <input id='" + name1 + "' name='" + name1 + "'><br>" + label2
                    + " <input name='" + name2 + "'><br><button>" + submit + "</button></form>");
        }

        Reply page(String text) {
            return pageHtml(text.isEmpty() ? "" : "<p>" + esc(text) + "</p>");
        }

        /** A home-tab panel: it tells the app its height (CommonJsInterfaceV2.setWebViewHeight). */
        Reply panel() {
            script("window.onload=function(){android.setWebViewHeight(String(document.body.scrollHeight), location.href);};");
            return pageHtml("");
        }

        Reply pageHtml(String html) {
            return Reply.raw("text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset='utf-8'>"
                    + "<meta name='viewport' content='width=device-width'><title>" + esc(title) + "</title><style>"
                    + "body{font-family:sans-serif;margin:12px}button{display:block;width:100%;margin:8px 0;padding:12px;"
                    + "font-size:16px}</style><script>function themeChange(){return document.body.scrollHeight;}"
                    + "function closeDialogCallback(){}" + scripts + "</script></head><body>"
                    + (title.isEmpty() ? "" : "<h3>" + esc(title) + "</h3>") + html + buttons + "</body></html>");
        }
    }
}
