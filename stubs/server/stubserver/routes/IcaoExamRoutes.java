/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.Call;
import stubserver.Reply;
import stubserver.State;
import stubserver.StubServer;

import static stubserver.routes.HomeRoutes.text;

/**
 * The ICAO exams and tests and their scoring by examiners. Exam parts and test questions are drawn from the
 * ICAO items of the practice (IcaoRoutes, "icaoItems", one set per part); the exam types, their parts and the offers are in "icaoExam".
 * The mock exam: the paper of an exam type, its record (the answers of each part) and the history; self-chosen
 * and practice tests: the questions chosen, the answers and time kept until the test is left or done, and their
 * records; OPI interviews booked with an examiner; examiners (users whose isGroup is "1") take the orders of
 * records sent for scoring (one order, one examiner), score them and the student reads the report. Sending a record
 * for scoring uses one of the user's scorings; more are bought (actDoneIcaoNums), paid through the payment service
 * (ShopRoutes "pay"), which answers unpaid unless test code set State.paid.
 */
public class IcaoExamRoutes implements StubServer.Routes {

    /** A finished exam or test: its answers per part and its scoring state ("0" not sent, "1" scoring, "2" scored). */
    static final class Record {
        String id;
        String title;
        String typeId;
        String part;
        boolean exam;
        String doneTime;
        int total;
        int done;
        JsonArray logs = new JsonArray();
        String isStatus = "0";
        String testId = "";
        State.Account owner;
    }

    /** An order for an examiner: a record to score, or an OPI interview. state "0" in the pool, "1" taken, "2" scored. */
    static final class Order {
        String id;
        int group;
        String title;
        String price;
        Record record;
        JsonObject booking;
        String endTime;
        State.Account owner;
        State.Account examiner;
        String state = "0";
        String startTime;
        JsonObject result;
    }

    /** A test in progress: its questions, the answers given and the time spent. */
    static final class Session {
        final List<String> ids = new ArrayList<>();
        final Map<String, String> answers = new LinkedHashMap<>();
        String outtime = "0";
    }

    /** One user's exams and tests. */
    static final class Mine {
        final List<Record> records = new ArrayList<>();
        final Map<String, Session> sessions = new LinkedHashMap<>();
        final List<JsonObject> bookings = new ArrayList<>();
        int grades = -1;
        int opis;
        boolean freeAsked;
        /** Choice questions answered wrong in tests and exams, and those taken off the wrong list. */
        final Set<String> wrong = new LinkedHashSet<>();
        final Set<String> cancelled = new HashSet<>();
        /** Answers given while going over the favourites and the wrong questions. */
        final Map<String, String> collectAnswers = new LinkedHashMap<>();
        final Map<String, String> wrongAnswers = new LinkedHashMap<>();
    }

    private static final Map<State.Account, Mine> users = new IdentityHashMap<>();
    private static final Map<String, Record> records = new LinkedHashMap<>();
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static int nextId = 1;

    @Override
    public void register(StubServer server) {
        // ---------- mock exam ----------
        server.route("getexamChange", call -> {
            State.Account me = call.account();
            JsonObject info = new JsonObject();
            info.addProperty("examDescs", text(exam(call), "examDescs"));
            JsonArray types = new JsonArray();
            for (JsonElement element : exam(call).getAsJsonArray("types")) {
                JsonObject type = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("typeId", text(type, "typeId"));
                row.addProperty("typeName", text(type, "typeName"));
                row.addProperty("score", text(type, "score"));
                types.add(row);
            }
            info.add("examTypeArr", types);
            info.add("examHistoryLog", history(mine(call, me), true));
            return info;
        });
        server.route("canExam", call -> {
            bought(call);
            type(call, call.required("typeId", "考试类型"));
            return "";
        });
        server.route("getP1ExamLists", call -> {
            bought(call);
            JsonArray parts = new JsonArray();
            for (JsonElement part : type(call, call.required("typeId", "考试类型")).getAsJsonArray("parts")) {
                parts.add(examPart(call, part.getAsString()));
            }
            return parts;
        });
        server.route("icaoActSaveExamHistoryLog", call -> saveRecord(call, true));
        server.route("iconGetExamHistoryLogLists", call -> {
            Record record = record(call, call.required("isValue", "考试记录"));
            JsonArray parts = new JsonArray();
            for (JsonElement log : record.logs) {
                JsonObject part = new JsonObject();
                part.addProperty("typeId", text(log.getAsJsonObject(), "typeId"));
                part.add("list", answered(call, log.getAsJsonObject()));
                parts.add(part);
            }
            return parts;
        });
        server.route("getBuyNums", call -> offer(call, mine(call, call.account())));
        server.route("actSaveExamBuyTest", call -> {
            Mine mine = mine(call, call.account());
            Record record = record(call, call.required("isValue", "记录"));
            sendable(record);
            if (mine.grades <= 0) {
                throw Reply.fail("0", "人工评分次数不足，请先购买");
            }
            mine.grades--;
            order(call, record, record.exam ? 1 : 2, text(exam(call).getAsJsonObject("gradeOffer"), "orderPrice"));
            return "";
        });
        // Buying more scorings (or OPI interviews): the order waits for the payment service, which answers unpaid.
        server.route("actDoneIcaoNums", call -> {
            Mine mine = mine(call, call.account());
            String buyId = call.required("buyId", "商品");
            boolean opi = buyId.equals(text(exam(call).getAsJsonObject("opiOffer"), "buyId"));
            if (!opi && !buyId.equals(text(exam(call).getAsJsonObject("gradeOffer"), "buyId"))) {
                throw Reply.fail("404", "商品不存在");
            }
            int nums = Integer.parseInt(text(exam(call).getAsJsonObject(opi ? "opiOffer" : "gradeOffer"), "buyNums"));
            JsonObject payInfo = new JsonObject();
            String tradeNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + "I" + (nextId++);
            // Paid (only if test code set State.paid), the order adds its scorings or interviews.
            ShopRoutes.payable(tradeNo, () -> {
                if (opi) {
                    mine.opis += nums;
                } else {
                    mine.grades += nums;
                }
            });
            payInfo.addProperty("orderInfo", "icao=" + buyId + "&payment=" + call.param("payment") + "&out_trade_no=" + tradeNo);
            payInfo.addProperty("out_trade_no", tradeNo);
            payInfo.addProperty("coin_fin", "0");
            return payInfo;
        });
        // The free assessment: once per user, the record goes to the examiners without using a scoring.
        server.route("actSaveExamFreeTest", call -> {
            Mine mine = mine(call, call.account());
            call.required("name", "真实姓名");
            call.required("school", "航校/学校");
            Record record = record(call, call.required("isValue", "记录"));
            sendable(record);
            if (mine.freeAsked) {
                throw Reply.fail("1", "免费测评只能申请一次");
            }
            mine.freeAsked = true;
            order(call, record, record.exam ? 1 : 2, "0");
            return "";
        });

        // ---------- self-chosen tests (zx) and practice tests (pt) ----------
        server.route("getTestChange", call -> {
            State.Account me = call.account();
            JsonObject info = new JsonObject();
            info.addProperty("zxTestDesc", text(exam(call), "zxTestDesc"));
            info.addProperty("ptTestDesc", text(exam(call), "ptTestDesc"));
            JsonArray chapters = new JsonArray();
            for (int part = 1; part <= 5; part++) {
                JsonObject chapter = new JsonObject();
                chapter.addProperty("isValue", String.valueOf(part));
                chapter.addProperty("typeId", String.valueOf(part));
                chapter.addProperty("chapterTitle", "Part " + part + " " + text(exam(call).getAsJsonObject("partNames"), String.valueOf(part)));
                chapters.add(chapter);
            }
            info.add("chapterArr", chapters);
            info.add("p2GroupArr", exam(call).getAsJsonArray("p2Groups"));
            info.add("testHistoryLog", history(mine(call, me), false));
            return info;
        });
        server.route("iconZxTestAnswerCheckStep", call -> progress(session(call, "zx" + call.param("isValue"), false)));
        server.route("iconZxTestChapterChild", call -> {
            call.account();
            Map<String, JsonObject> heads = new LinkedHashMap<>();
            for (JsonObject item : items(call, call.param("isValue"))) {
                String chapterId = text(item, "chapterId");
                if (!heads.containsKey(chapterId)) {
                    JsonObject head = new JsonObject();
                    head.addProperty("chapterId", chapterId);
                    head.addProperty("chapterTitle", "Part " + text(item, "part"));
                    JsonArray childs = new JsonArray();
                    JsonObject child = new JsonObject();
                    child.addProperty("chapterId", chapterId);
                    child.addProperty("chapterTitle", "第" + (heads.size() + 1) + "组");
                    childs.add(child);
                    head.add("childs", childs);
                    heads.put(chapterId, head);
                }
            }
            JsonArray list = new JsonArray();
            heads.values().forEach(list::add);
            return list;
        });
        server.route("iconZxTestChapterAnswer", call -> {
            call.account();
            JsonArray list = new JsonArray();
            for (JsonObject item : items(call, call.param("isValue"))) {
                if (text(item, "chapterId").equals(call.param("chapterId"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("answerId", text(item, "answerId"));
                    row.addProperty("title", text(item, "title"));
                    list.add(row);
                }
            }
            return list;
        });
        server.route("iconZxTestAnswerGlobal", call -> {
            bought(call);
            String key = "zx" + call.param("isValue");
            if ("1".equals(call.param("isType"))) {
                Session fresh = new Session();
                for (JsonElement id : JsonParser.parseString(call.param("questionIds").isEmpty() ? "[]" : call.param("questionIds")).getAsJsonArray()) {
                    fresh.ids.add(text(IcaoRoutes.item(call.state, id.getAsString()), "answerId"));
                }
                if (fresh.ids.isEmpty()) {
                    throw Reply.fail("0", "请选择试题");
                }
                mine(call, call.account()).sessions.put(key, fresh);
            }
            return sheet(call, session(call, key, true));
        });
        server.route("icanZxTestAnswerClickOption", call -> answer(call, session(call, "zx" + call.param("isValue"), true)));
        server.route("actSaveZxTestTime", call -> {
            session(call, "zx" + call.param("isValue"), true).outtime = call.param("useTime");
            return "";
        });
        server.route("actCleanZxTestAnswer", call -> {
            mine(call, call.account()).sessions.remove("zx" + call.param("isValue"));
            return "";
        });
        server.route("iconTestAnswerCheckStep", call -> progress(ptSession(call, call.param("typeId"), false)));
        server.route("getP1TestLists", call -> {
            bought(call);
            if ("1".equals(call.param("isType"))) {
                mine(call, call.account()).sessions.remove(ptKey(call, call.param("isGroup")));
            }
            return sheet(call, ptSession(call, call.param("isGroup"), true));
        });
        server.route("icanTestAnswerClickOption", call -> answer(call, ptSession(call, call.param("isGroup"), true)));
        server.route("actSaveTestTime", call -> {
            ptSession(call, call.param("isGroup"), true).outtime = call.param("useTime");
            return "";
        });
        server.route("actCleanIconTestp1Answer", call -> {
            mine(call, call.account()).sessions.remove(ptKey(call, call.param("isGroup")));
            return "";
        });
        server.route("icaoActSaveTestHistoryLog", call -> saveRecord(call, false));
        server.route("iconGetTestHistoryLogLists", call -> {
            Record record = record(call, call.required("isValue", "测试记录"));
            JsonArray parts = new JsonArray();
            for (JsonElement log : record.logs) {
                JsonObject part = new JsonObject();
                part.addProperty("typeId", record.part);
                part.add("list", answered(call, log.getAsJsonObject()));
                parts.add(part);
            }
            return parts;
        });

        // ---------- wrong questions and favourites ----------
        server.route("getIcaousersCollectionLists", call -> {
            State.Account me = call.account();
            Mine mine = mine(call, me);
            JsonArray tabs = new JsonArray();
            for (int part = 1; part <= 5; part++) {
                List<JsonObject> favourites = picked(call, String.valueOf(part), IcaoRoutes.mine(me).collected);
                JsonObject tab = new JsonObject();
                tab.addProperty("tabId", String.valueOf(part));
                tab.addProperty("isValue", String.valueOf(part));
                tab.addProperty("chapterTitle", text(exam(call).getAsJsonObject("partNames"), String.valueOf(part)));
                JsonArray childs = new JsonArray();
                if (!favourites.isEmpty()) {
                    childs.add(group(String.valueOf(part), "我的收藏", favourites, mine.collectAnswers, true));
                }
                tab.add("childs", childs);
                tabs.add(tab);
            }
            return tabs;
        });
        server.route("getIcaousersErrorAnswerLists", call -> {
            State.Account me = call.account();
            Mine mine = mine(call, me);
            JsonArray list = new JsonArray();
            for (int part = 1; part <= 5; part++) {
                List<JsonObject> wrong = picked(call, String.valueOf(part), wrong(me, mine));
                if (!wrong.isEmpty()) {
                    list.add(group(String.valueOf(part), "Part " + part + " " + text(exam(call).getAsJsonObject("partNames"), String.valueOf(part)), wrong, mine.wrongAnswers, false));
                }
            }
            if (list.isEmpty()) {
                throw Reply.fail("404", "暂无数据");
            }
            return list;
        });
        server.route("getIconCollectionData", call -> {
            State.Account me = call.account();
            return sheet(picked(call, call.param("isValue"), IcaoRoutes.mine(me).collected), mine(call, me).collectAnswers, IcaoRoutes.mine(me).collected);
        });
        server.route("iconUsersCollectionClickOption", call -> {
            State.Account me = call.account();
            if (!IcaoRoutes.mine(me).collected.contains(call.param("answerId"))) {
                throw Reply.fail("404", "该题不在收藏中");
            }
            return review(call, mine(call, me), mine(call, me).collectAnswers);
        });
        server.route("iconUsersCollectionClearLog", call -> {
            clearPart(call, mine(call, call.account()).collectAnswers);
            return new JsonObject();
        });
        server.route("getIconWrongData", call -> {
            State.Account me = call.account();
            Mine mine = mine(call, me);
            return sheet(picked(call, call.param("isValue"), wrong(me, mine)), mine.wrongAnswers, IcaoRoutes.mine(me).collected);
        });
        server.route("iconusersErrorClickOption", call -> {
            State.Account me = call.account();
            Mine mine = mine(call, me);
            if (!wrong(me, mine).contains(call.param("answerId"))) {
                throw Reply.fail("404", "该题不在错题中");
            }
            return review(call, mine, mine.wrongAnswers);
        });
        // Taking a question off the wrong list; a later wrong answer puts it back.
        server.route("icaoActCancelErrorAnswer", call -> {
            Mine mine = mine(call, call.account());
            String id = call.required("answerId", "题目");
            mine.wrong.remove(id);
            mine.cancelled.add(id);
            mine.wrongAnswers.remove(id);
            return new JsonObject();
        });
        server.route("iconerrorAnswerClearLog", call -> {
            clearPart(call, mine(call, call.account()).wrongAnswers);
            return new JsonObject();
        });

        // ---------- OPI interview with an examiner ----------
        server.route("iconOpiBuyTest", call -> {
            Mine mine = mine(call, call.account());
            JsonObject opi = exam(call).getAsJsonObject("opiOffer");
            JsonObject teacher = new JsonObject();
            JsonObject ext = opi.deepCopy();
            ext.addProperty("useNums", String.valueOf(mine.opis));
            teacher.add("ext", ext);
            teacher.addProperty("banner", text(opi, "buyThumb"));
            teacher.addProperty("typeId", 4);
            // isDone "1": an interview booked is not reported yet, so no other can be booked.
            String waiting = "0";
            JsonArray tests = new JsonArray();
            for (JsonObject booking : mine.bookings) {
                tests.add(booking);
                waiting = "0".equals(text(booking, "isDone")) ? "1" : waiting;
            }
            teacher.addProperty("isDone", waiting);
            teacher.add("testList", tests);
            return teacher;
        });
        server.route("iconActSaveOpiTest", call -> {
            Mine mine = mine(call, call.account());
            String name = call.required("name", "姓名");
            call.required("address", "考场");
            String testTime = call.required("testTime", "考试时间");
            if (mine.opis <= 0) {
                throw Reply.fail("0", "请先购买OPI面试");
            }
            mine.opis--;
            JsonObject booking = new JsonObject();
            String id = String.valueOf(nextId++);
            booking.addProperty("isValue", id);
            booking.addProperty("title", "OPI面试 " + name + " " + testTime);
            booking.addProperty("typeId", "4");
            booking.addProperty("totalNums", "1");
            booking.addProperty("zhpj", "");
            booking.addProperty("isDone", "0");
            booking.addProperty("address", call.param("address"));
            mine.bookings.add(booking);
            Order order = new Order();
            order.id = id;
            order.group = 4;
            order.title = text(booking, "title");
            order.price = text(exam(call).getAsJsonObject("opiOffer"), "orderPrice");
            order.booking = booking;
            order.endTime = testTime.substring(testTime.indexOf("至") + 1);
            order.owner = call.account();
            order.startTime = now();
            orders.put(order.id, order);
            return "";
        });
        // The OPI report: the examiner's levels, read by the student (or by the examiner to score it).
        server.route("startTestOpi", call -> {
            Order order = readable(call, call.required("id", "面试"));
            JsonObject report = order.result == null ? new JsonObject() : order.result.deepCopy();
            report.addProperty("uname", text(order.owner.profile, "userName"));
            return report;
        });

        // ---------- examiners ----------
        server.route("iconGetIcaoTestLists", call -> {
            State.Account me = examiner(call);
            String type = call.param("type");
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (Order order : orders.values()) {
                boolean listed = "0".equals(type) ? "0".equals(order.state)
                        : order.examiner == me && order.state.equals(type);
                if (!listed) {
                    continue;
                }
                JsonObject group = groups.computeIfAbsent(order.group, g -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("typeId", g);
                    o.addProperty("typeName", text(exam(call).getAsJsonObject("groupNames"), String.valueOf(g)));
                    o.add("lists", new JsonArray());
                    return o;
                });
                JsonObject row = new JsonObject();
                row.addProperty("id", order.id);
                row.addProperty("title", order.title);
                row.addProperty("price", order.price);
                row.addProperty("nums", order.record == null ? "1" : String.valueOf(order.record.total));
                row.addProperty("startTime", order.startTime);
                row.addProperty("endTime", order.record == null ? order.endTime : "");
                group.getAsJsonArray("lists").add(row);
            }
            JsonArray list = new JsonArray();
            groups.values().forEach(list::add);
            return list;
        });
        // One order, one examiner: an order already taken is refused.
        server.route("iconActGrabOrders", call -> {
            State.Account me = examiner(call);
            Order order = order(call.required("id", "工单"));
            if (!"0".equals(order.state)) {
                throw Reply.fail("1", "该工单已被其他考试员抢走");
            }
            if (order.owner == me) {
                throw Reply.fail("1", "不能测评自己的考试");
            }
            order.state = "1";
            order.examiner = me;
            return "";
        });
        server.route("actDropIcaotest", call -> {
            Order order = taken(call);
            order.state = "0";
            order.examiner = null;
            return "";
        });
        server.route("startTeacherTest", call -> {
            Order order = taken(call);
            if (order.record == null) {
                throw Reply.fail("1", "该工单不是考试记录");
            }
            JsonArray parts = new JsonArray();
            for (JsonElement log : order.record.logs) {
                JsonObject part = new JsonObject();
                part.addProperty("typeId", order.record.exam ? text(log.getAsJsonObject(), "typeId") : order.record.part);
                part.add("list", answered(call, log.getAsJsonObject()));
                parts.add(part);
            }
            return parts;
        });
        server.route("actSaveTestResult", call -> {
            Order order = taken(call);
            if (order.record == null) {
                throw Reply.fail("1", "该工单不是考试记录");
            }
            score(order, call.required("result", "评分"));
            order.record.isStatus = "2";
            order.record.testId = order.id;
            return new JsonObject();
        });
        server.route("actSaveTestResult1", call -> {
            Order order = taken(call);
            if (order.booking == null) {
                throw Reply.fail("1", "该工单不是OPI面试");
            }
            score(order, call.required("result", "评分"));
            order.booking.addProperty("zhpj", text(order.result, "pj"));
            order.booking.addProperty("isDone", "1");
            return new JsonObject();
        });
        // The report of a scored record, for its student or its examiner.
        server.route("getTestResult", call -> {
            Order order = readable(call, call.required("id", "报告"));
            if (order.result == null) {
                throw Reply.fail("1", "考试员尚未完成评分");
            }
            JsonObject report = order.result.deepCopy();
            report.addProperty("uname", text(order.owner.profile, "userName"));
            // Each scored answer with its question (title, audio, options), as the per-part review reads it.
            for (JsonElement part : report.has("historyBeanList") ? report.getAsJsonArray("historyBeanList") : new JsonArray()) {
                JsonArray list = part.getAsJsonObject().has("list") ? part.getAsJsonObject().getAsJsonArray("list") : new JsonArray();
                for (int i = 0; i < list.size(); i++) {
                    JsonObject answer = list.get(i).getAsJsonObject();
                    JsonObject row = question(IcaoRoutes.item(call.state, text(answer, "answerId")), text(answer, "ext_option"));
                    answer.entrySet().forEach(field -> row.add(field.getKey(), field.getValue()));
                    list.set(i, row);
                }
            }
            return report;
        });
    }

    private static JsonObject exam(Call call) {
        return call.state.section("icaoExam");
    }

    private static Mine mine(Call call, State.Account account) {
        Mine mine = users.computeIfAbsent(account, a -> new Mine());
        if (mine.grades < 0) {
            mine.grades = exam(call).has("freeGrades") ? exam(call).get("freeGrades").getAsInt() : 0;
        }
        return mine;
    }

    /** The ICAO course must be bought. */
    private static void bought(Call call) {
        if (!call.account().bought.contains(call.param("catId"))) {
            throw Reply.fail("200001", "您还未购买该课程，请先购买");
        }
    }

    private static JsonObject type(Call call, String typeId) {
        for (JsonElement element : exam(call).getAsJsonArray("types")) {
            if (text(element.getAsJsonObject(), "typeId").equals(typeId)) {
                return element.getAsJsonObject();
            }
        }
        throw Reply.fail("404", "考试类型不存在");
    }

    /** The ICAO items of one part ("1".."5"). */
    private static List<JsonObject> items(Call call, String part) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : IcaoRoutes.items(call.state)) {
            if (text(item, "part").equals(part)) {
                list.add(item);
            }
        }
        return list;
    }

    /** One part of an exam paper: its instructions and its questions (the items of the part), unanswered. */
    private static JsonObject examPart(Call call, String part) {
        JsonObject section = new JsonObject();
        section.addProperty("typeId", part);
        section.addProperty("chapterId", part);
        section.addProperty("chapterName", "Part " + part);
        JsonObject descs = exam(call).getAsJsonObject("partDescs").getAsJsonObject(part).deepCopy();
        descs.addProperty("mp3Url", audio("0"));
        section.add("examDescsArr", descs);
        JsonArray all = new JsonArray();
        for (JsonObject item : items(call, part)) {
            all.add(question(item, ""));
        }
        JsonObject lists = new JsonObject();
        lists.add("all", all);
        lists.add("level3", new JsonArray());
        lists.add("continueStr", new JsonArray());
        section.add("lists", lists);
        return section;
    }

    /**
     * An item as a question row, with its audio and the given answer (a recording's address for spoken parts); an
     * unanswered item carries no option (the results count an item with one as answered).
     */
    private static JsonObject question(JsonObject item, String option) {
        JsonObject row = item.deepCopy();
        String id = text(item, "answerId");
        row.addProperty("mp3Url", audio(id));
        if (!option.isEmpty()) {
            row.addProperty("option", option);
        }
        row.addProperty("ext_option", option);
        row.addProperty("logMp3Url", IcaoRoutes.spoken(item) ? option : "");
        row.addProperty("chapterThumb", text(item, "thumbOne"));
        if (IcaoRoutes.spoken(item)) {
            row.addProperty("p3AnswerMp3", audio(id + "0"));
        }
        return row;
    }

    /** The questions of one logged part with their answers (log: {typeId, list: [{answerId, ext_option}]}). */
    private static JsonArray answered(Call call, JsonObject log) {
        JsonArray list = new JsonArray();
        if (log.has("list")) {
            for (JsonElement element : log.getAsJsonArray("list")) {
                JsonObject answer = element.getAsJsonObject();
                list.add(question(IcaoRoutes.item(call.state, text(answer, "answerId")), text(answer, "ext_option")));
            }
        }
        return list;
    }

    /** Keeps a finished exam or test (its logs, one per part) and answers with the scorings left. */
    private static Object saveRecord(Call call, boolean exam) {
        State.Account me = call.account();
        Mine mine = mine(call, me);
        Record record = new Record();
        record.id = String.valueOf(nextId++);
        record.exam = exam;
        record.owner = me;
        record.title = call.param("title");
        record.typeId = call.param("typeId");
        record.doneTime = now();
        String logs = call.required("logs", "答题记录");
        for (JsonElement log : JsonParser.parseString(logs).getAsJsonArray()) {
            JsonObject part = log.getAsJsonObject();
            if (part.has("list")) {
                for (JsonElement answer : part.getAsJsonArray("list")) {
                    record.total++;
                    String option = text(answer.getAsJsonObject(), "ext_option");
                    if (!option.isEmpty()) {
                        record.done++;
                    }
                    checkChoice(mine, IcaoRoutes.item(call.state, text(answer.getAsJsonObject(), "answerId")), option);
                    if (record.part == null) {
                        record.part = text(IcaoRoutes.item(call.state, text(answer.getAsJsonObject(), "answerId")), "part");
                    }
                }
            }
            record.logs.add(part);
        }
        if (record.total == 0) {
            throw Reply.fail("0", "没有试题，无法保存");
        }
        mine.records.add(0, record);
        records.put(record.id, record);
        JsonObject result = offer(call, mine);
        result.addProperty("isValue", Integer.parseInt(record.id));
        result.addProperty("typeId", record.typeId.matches("\\d+") ? Integer.parseInt(record.typeId) : 0);
        return result;
    }

    /** The scoring offer and the scorings left. */
    private static JsonObject offer(Call call, Mine mine) {
        JsonObject result = new JsonObject();
        JsonObject ext = exam(call).getAsJsonObject("gradeOffer").deepCopy();
        ext.addProperty("useNums", String.valueOf(mine.grades));
        result.add("ext", ext);
        return result;
    }

    /** A record can be sent for scoring once, and only with answers. */
    private static void sendable(Record record) {
        if (!"0".equals(record.isStatus)) {
            throw Reply.fail("1", "已提交人工评分，请在记录中关注评分进度");
        }
        if (record.done == 0) {
            throw Reply.fail("1", "本次没有作答，无法人工评分");
        }
    }

    private static void order(Call call, Record record, int group, String price) {
        Order order = new Order();
        order.id = String.valueOf(nextId++);
        order.group = group;
        order.title = record.title;
        order.price = price;
        order.record = record;
        order.owner = record.owner;
        order.startTime = now();
        orders.put(order.id, order);
        record.isStatus = "1";
        record.testId = order.id;
    }

    private static JsonArray history(Mine mine, boolean exam) {
        JsonArray list = new JsonArray();
        for (Record record : mine.records) {
            if (record.exam != exam) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("isValue", record.id);
            row.addProperty("title", record.title);
            row.addProperty("typeId", record.typeId);
            row.addProperty("isStatus", record.isStatus);
            row.addProperty("testId", record.testId);
            row.addProperty("totalNums", String.valueOf(record.total));
            row.addProperty("speed", String.valueOf(record.done * 100 / record.total));
            row.addProperty("doneTime", record.doneTime);
            row.addProperty("extTitle", record.title);
            row.addProperty("extValue", record.part == null ? "" : exam ? record.typeId : record.part);
            list.add(row);
        }
        return list;
    }

    private static Record record(Call call, String id) {
        Record record = records.get(id);
        if (record == null || record.owner != call.account()) {
            throw Reply.fail("404", "记录不存在");
        }
        return record;
    }

    /** The user's test of one part: "zx<part>" for a self-chosen test, "pt<part>-<group>" for a practice test. */
    private static Session session(Call call, String key, boolean create) {
        Mine mine = mine(call, call.account());
        Session session = mine.sessions.get(key);
        if (session == null && create) {
            throw Reply.fail("0", "请选择试题");
        }
        return session;
    }

    private static String ptKey(Call call, String group) {
        return "pt" + call.param("isValue") + "-" + group;
    }

    /** A practice test holds every item of its part. */
    private static Session ptSession(Call call, String group, boolean create) {
        Mine mine = mine(call, call.account());
        String key = ptKey(call, group);
        Session session = mine.sessions.get(key);
        if (session == null && create) {
            session = new Session();
            for (JsonObject item : items(call, call.param("isValue"))) {
                session.ids.add(text(item, "answerId"));
            }
            if (session.ids.isEmpty()) {
                throw Reply.fail("404", "暂无试题");
            }
            mine.sessions.put(key, session);
        }
        return session;
    }

    private static JsonObject progress(Session session) {
        JsonObject info = new JsonObject();
        info.addProperty("hasFree", "0");
        info.addProperty("total", String.valueOf(session == null ? 0 : session.ids.size()));
        info.addProperty("unDone", String.valueOf(session == null ? 0 : session.ids.size() - session.answers.size()));
        return info;
    }

    private static JsonObject sheet(Call call, Session session) {
        JsonArray lists = new JsonArray();
        int yes = 0;
        for (String id : session.ids) {
            String option = session.answers.getOrDefault(id, "");
            lists.add(question(IcaoRoutes.item(call.state, id), option));
            yes += option.isEmpty() ? 0 : 1;
        }
        JsonObject sheet = new JsonObject();
        sheet.addProperty("outtime", session.outtime);
        sheet.addProperty("total", String.valueOf(session.ids.size()));
        sheet.addProperty("totalYes", String.valueOf(yes));
        sheet.addProperty("totalNo", String.valueOf(session.ids.size() - yes));
        sheet.add("lists", lists);
        return sheet;
    }

    /** An answer of a test question; a chosen option is checked against the item's answer. */
    private static Object answer(Call call, Session session) {
        String id = call.required("answerId", "题目");
        if (!session.ids.contains(id)) {
            throw Reply.fail("404", "题目不在本次测试中");
        }
        JsonObject item = IcaoRoutes.item(call.state, id);
        String option = call.required("option", "答案");
        session.answers.put(id, option);
        checkChoice(mine(call, call.account()), item, option);
        JsonObject reply = new JsonObject();
        reply.addProperty("answerId", id);
        reply.addProperty("answer", text(item, "answer"));
        reply.addProperty("isPass", IcaoRoutes.spoken(item) || option.equals(text(item, "answer")) ? "1" : "2");
        return reply;
    }

    private static State.Account examiner(Call call) {
        State.Account me = call.account();
        if (!"1".equals(text(me.profile, "isGroup"))) {
            throw Reply.fail("1", "您还不是考试员");
        }
        return me;
    }

    private static Order order(String id) {
        Order order = orders.get(id);
        if (order == null) {
            throw Reply.fail("404", "工单不存在");
        }
        return order;
    }

    /** An order the calling examiner has taken and not scored yet. */
    private static Order taken(Call call) {
        State.Account me = examiner(call);
        Order order = order(call.required("id", "工单"));
        if (order.examiner != me || !"1".equals(order.state)) {
            throw Reply.fail("1", "该工单不在您的待评测列表中");
        }
        return order;
    }

    /** An order its student or its examiner may read. */
    private static Order readable(Call call, String id) {
        State.Account me = call.account();
        Order order = order(id);
        if (order.owner != me && order.examiner != me) {
            throw Reply.fail("404", "报告不存在");
        }
        return order;
    }

    private static void score(Order order, String result) {
        order.result = JsonParser.parseString(result).getAsJsonObject();
        order.state = "2";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** The wrong questions: wrong in the practice (IcaoRoutes) or in a test or exam, less those taken off. */
    private static Set<String> wrong(State.Account me, Mine mine) {
        Set<String> wrong = new LinkedHashSet<>(mine.wrong);
        for (Map.Entry<String, String[]> answer : IcaoRoutes.mine(me).answers.entrySet()) {
            if ("2".equals(answer.getValue()[1]) && !mine.cancelled.contains(answer.getKey())) {
                wrong.add(answer.getKey());
            }
        }
        return wrong;
    }

    /** A choice answered wrong joins the wrong list. */
    private static void checkChoice(Mine mine, JsonObject item, String option) {
        if (!IcaoRoutes.spoken(item) && !option.isEmpty() && !option.equals(text(item, "answer"))) {
            mine.wrong.add(text(item, "answerId"));
            mine.cancelled.remove(text(item, "answerId"));
        }
    }

    /** The items of a part whose ids are in the set. */
    private static List<JsonObject> picked(Call call, String part, Set<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items(call, part)) {
            if (ids.contains(text(item, "answerId"))) {
                list.add(item);
            }
        }
        return list;
    }

    /** A row of the favourites or wrong list: a part's questions, how many and how far they are gone over. */
    private static JsonObject group(String part, String title, List<JsonObject> items, Map<String, String> answers, boolean withChild) {
        int done = 0;
        for (JsonObject item : items) {
            done += answers.containsKey(text(item, "answerId")) ? 1 : 0;
        }
        JsonObject row = new JsonObject();
        row.addProperty("chapterTitle", title);
        row.addProperty("isType", "1");
        row.addProperty("isValue", part);
        row.addProperty("totalNum", String.valueOf(items.size()));
        row.addProperty("speed", String.valueOf(done * 100 / items.size()));
        if (withChild) {
            JsonArray child2 = new JsonArray();
            JsonObject child = new JsonObject();
            child.addProperty("isType", "1");
            child.addProperty("isValue", part);
            child2.add(child);
            row.add("child2", child2);
        }
        return row;
    }

    private static JsonObject sheet(List<JsonObject> items, Map<String, String> answers, Set<String> collected) {
        JsonArray lists = new JsonArray();
        int yes = 0;
        for (JsonObject item : items) {
            String option = answers.getOrDefault(text(item, "answerId"), "");
            JsonObject row = question(item, option);
            row.addProperty("isCollection", collected.contains(text(item, "answerId")) ? "1" : "0");
            lists.add(row);
            yes += option.isEmpty() ? 0 : 1;
        }
        JsonObject sheet = new JsonObject();
        sheet.addProperty("total", String.valueOf(items.size()));
        sheet.addProperty("totalYes", String.valueOf(yes));
        sheet.addProperty("totalNo", String.valueOf(items.size() - yes));
        sheet.add("lists", lists);
        return sheet;
    }

    /** An answer given while going over favourites or wrong questions. */
    private static Object review(Call call, Mine mine, Map<String, String> answers) {
        JsonObject item = IcaoRoutes.item(call.state, call.required("answerId", "题目"));
        String option = call.required("option", "答案");
        answers.put(text(item, "answerId"), option);
        checkChoice(mine, item, option);
        JsonObject reply = new JsonObject();
        reply.addProperty("answerId", text(item, "answerId"));
        reply.addProperty("answer", text(item, "answer"));
        reply.addProperty("isPass", IcaoRoutes.spoken(item) || option.equals(text(item, "answer")) ? "1" : "2");
        return reply;
    }

    private static void clearPart(Call call, Map<String, String> answers) {
        for (JsonObject item : items(call, call.param("isValue"))) {
            answers.remove(text(item, "answerId"));
        }
    }

    /** An item's audio (and "<id>0", its reference answer's), served by IcaoRoutes. */
    private static String audio(String id) {
        return System.getProperty(StubServer.SERVER_PROPERTY, "") + "icao/audio/" + id + ".wav";
    }
}
