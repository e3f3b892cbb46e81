/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Call;
import stubserver.Reply;
import stubserver.State;
import stubserver.StubServer;

/**
 * Chapter practice, chapter tests, free questions. Per user: the answers given in each practice list
 * (a course's chapter, isType "1", or question type, isType "2"), the current test of each chapter with its answers
 * and the chosen test size. An answer is right when its options are the stored
 * answer's (in any order). A course not bought has its first "freeNums" questions of each list free; the rest and
 * the tests need the course bought. Questions come from "questions", the settings and free questions from "practise".
 */
public class PractiseRoutes implements StubServer.Routes {

    /** One user's records. */
    static final class Mine {
        /** Practice answers: catId/isType/isValue -> answerId -> {option, "1" right / "2" wrong}. */
        final Map<String, Map<String, String[]>> practice = new LinkedHashMap<>();
        /** Current tests: catId/chapter -> answerId (the questions drawn, in order) -> {option, right} or null. */
        final Map<String, Map<String, String[]>> tests = new LinkedHashMap<>();
        String testNums = "";

        Map<String, String[]> practice(String catId, String isType, String isValue) {
            return practice.computeIfAbsent(catId + "/" + isType + "/" + isValue, k -> new LinkedHashMap<>());
        }
    }

    private static final Map<State.Account, Mine> users = new IdentityHashMap<>();

    @Override
    public void register(StubServer server) {
        // ---------- practice ----------
        // type "1": one row per chapter, otherwise one per question type, with the user's progress in each.
        server.route("practiseLists", call -> {
            Mine mine = mine(call);
            String catId = openCourse(call);
            boolean byChapter = "1".equals(call.param("type"));
            Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
            for (JsonObject q : ExamRoutes.questions(call, catId)) {
                lists.computeIfAbsent(text(q, byChapter ? "chapterTopId" : "typeId"), k -> new ArrayList<>()).add(q);
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> list : lists.entrySet()) {
                String isType = byChapter ? "1" : "2";
                Map<String, String[]> answers = mine.practice(catId, isType, list.getKey());
                int yes = 0;
                int done = 0;
                for (JsonObject q : list.getValue()) {
                    String[] answer = answers.get(ExamRoutes.id(q));
                    if (answer != null) {
                        done++;
                        yes += "1".equals(answer[1]) ? 1 : 0;
                    }
                }
                int total = list.getValue().size();
                JsonObject row = new JsonObject();
                row.addProperty("isType", isType);
                row.addProperty("isValue", list.getKey());
                row.addProperty("chapterTitle", text(list.getValue().get(0), byChapter ? "chapterTopTitle" : "typeTitle"));
                row.addProperty("total", "" + total);
                row.addProperty("finishCount", "" + done);
                row.addProperty("noCount", "" + (total - done));
                row.addProperty("yesRate", "" + (done == 0 ? 0 : yes * 100 / done));
                row.addProperty("newestCount", "0");
                row.addProperty("fin_progress", "" + (double) done / total);
                rows.add(row);
            }
            return rows;
        });
        // The whole list on page 1 (later pages are empty), with the answers given.
        server.route("getLXData", call -> {
            Mine mine = mine(call);
            String catId = openCourse(call);
            List<JsonObject> list = practiceList(call, catId);
            if (!call.param("pageNum").isEmpty() && !"1".equals(call.param("pageNum"))) {
                list = new ArrayList<>();
            }
            return sheet(call, list, mine.practice(catId, call.param("isType"), call.param("isValue")), bought(call, catId));
        });
        // Marked by the stored answer; a wrong answer also goes into the wrong-question book.
        server.route("exercisesClickOption", call -> {
            Mine mine = mine(call);
            String catId = openCourse(call);
            List<JsonObject> list = practiceList(call, catId);
            String answerId = call.required("answerId", "题目");
            String option = call.required("option", "答案");
            for (int i = 0; i < list.size(); i++) {
                JsonObject q = list.get(i);
                if (ExamRoutes.id(q).equals(answerId)) {
                    if (!bought(call, catId) && i >= freeNums(call)) {
                        throw notBought();
                    }
                    String right = right(q, option) ? "1" : "2";
                    mine.practice(catId, call.param("isType"), call.param("isValue")).put(answerId, new String[]{option, right});
                    if ("2".equals(right)) {
                        ExamRoutes.markWrong(ExamRoutes.mine(call), answerId);
                    }
                    JsonObject reply = new JsonObject();
                    reply.addProperty("answerId", answerId);
                    reply.addProperty("isRight", right);
                    return reply;
                }
            }
            throw Reply.fail("404", "题目不存在");
        });
        server.route("exercisesClearLog", call -> {
            mine(call).practice(openCourse(call), call.param("isType"), call.param("isValue")).clear();
            return new JsonObject();
        });

        // ---------- chapter tests ----------
        server.route("getUserTestCommonSet", call -> {
            JsonObject set = new JsonObject();
            set.addProperty("users_cs_val", testNums(call, mine(call)));
            return set;
        });
        server.route("actUserCommonSet", call -> {
            String nums = call.required("setValue", "抽题数量");
            if (Integer.parseInt(nums) <= 0) {
                throw Reply.fail("0", "抽题数量须大于0");
            }
            mine(call).testNums = nums;
            return new JsonObject();
        });
        server.route("testChapterLists", call -> {
            String catId = openCourse(call);
            Map<String, JsonObject> chapters = new LinkedHashMap<>();
            for (JsonObject q : ExamRoutes.questions(call, catId)) {
                chapters.putIfAbsent(text(q, "chapterTopId"), q);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject q : chapters.values()) {
                JsonObject row = new JsonObject();
                row.addProperty("isType", "1");
                row.add("isValue", q.get("chapterTopId"));
                row.add("chapterTitle", q.get("chapterTopTitle"));
                row.add("chapterTitle2", q.get("chapterTopTitle"));
                rows.add(row);
            }
            return rows;
        });
        // hasFree "2": the course is not bought, so there is no test; otherwise the current test's size and undone.
        server.route("testAnswerCheckStep", call -> {
            String catId = openCourse(call);
            Map<String, String[]> test = mine(call).tests.get(catId + "/" + call.param("isValue"));
            int undone = 0;
            if (test != null) {
                for (String[] answer : test.values()) {
                    undone += answer == null ? 1 : 0;
                }
            }
            JsonObject step = new JsonObject();
            step.addProperty("hasFree", bought(call, catId) ? "1" : "2");
            step.addProperty("total", "" + (test == null ? 0 : test.size()));
            step.addProperty("unDone", "" + undone);
            return step;
        });
        // isType "1" draws a new test of the chosen size from the chapter, "0" goes on with the current one.
        server.route("testAnswerGlobal", call -> {
            Mine mine = mine(call);
            String catId = boughtCourse(call);
            String key = catId + "/" + call.required("isValue", "章节");
            Map<String, String[]> test = mine.tests.get(key);
            if (test == null || !"0".equals(call.param("isType"))) {
                test = new LinkedHashMap<>();
                int nums = Integer.parseInt(testNums(call, mine));
                for (JsonObject q : ExamRoutes.questions(call, catId)) {
                    if (test.size() < nums && text(q, "chapterTopId").equals(call.param("isValue"))) {
                        test.put(ExamRoutes.id(q), null);
                    }
                }
                mine.tests.put(key, test);
            }
            return sheet(call, ExamRoutes.pick(ExamRoutes.questions(call, catId), test.keySet()), test, true);
        });
        // An answer may be changed until the test is handed in.
        server.route("testAnswerClickOption", call -> {
            String catId = boughtCourse(call);
            Map<String, String[]> test = mine(call).tests.get(catId + "/" + call.param("isValue"));
            String answerId = call.required("answerId", "题目");
            if (test == null || !test.containsKey(answerId)) {
                throw Reply.fail("404", "题目不在本次测试中");
            }
            String option = call.required("option", "答案");
            String right = right(question(call, answerId), option) ? "1" : "2";
            test.put(answerId, new String[]{option, right});
            JsonObject reply = new JsonObject();
            reply.addProperty("answerId", answerId);
            reply.addProperty("isRight", right);
            return reply;
        });
        // Right and wrong per sub-chapter of the current test; the sub-chapters with a wrong answer come again with
        // their key points.
        server.route("testAnswerChapterView", call -> {
            String catId = boughtCourse(call);
            Map<String, String[]> test = mine(call).tests.get(catId + "/" + call.param("isValue"));
            return ExamRoutes.chapterView(ExamRoutes.pick(ExamRoutes.questions(call, catId), test == null ? new HashSet<>() : test.keySet()), test);
        });
        // Clears the chapter's test: the app sends this alike on leaving the result of a hand-in and on leaving the test
        // with 不保存, so no call tells a hand-in and no score is kept.
        server.route("actCleanTestAnswer", call -> {
            mine(call).tests.remove(boughtCourse(call) + "/" + call.param("isValue"));
            return "";
        });

        // ---------- free questions ----------
        server.route("getFreeData", call -> {
            call.account();
            List<String> ids = new ArrayList<>();
            for (JsonElement id : call.state.section("practise").getAsJsonArray("freeAnswerIds")) {
                ids.add(id.getAsString());
            }
            List<JsonObject> free = new ArrayList<>();
            for (String id : ids) {
                free.add(question(call, id));
            }
            return sheet(call, free, new LinkedHashMap<>(), true);
        });
    }

    // ---------- helpers ----------

    static Mine mine(Call call) {
        return users.computeIfAbsent(call.account(), a -> new Mine());
    }

    /** The practice answers of a user in one list, answerId -> {option, "1"/"2"}. */
    public static Map<String, String[]> practice(State.Account account, String catId, String isType, String isValue) {
        Mine mine = users.get(account);
        return mine == null ? new LinkedHashMap<>() : mine.practice(catId, isType, isValue);
    }

    private static boolean bought(Call call, String catId) {
        return call.account().bought.contains(catId);
    }

    private static Reply notBought() {
        return Reply.fail("200001", "您还未购买该课程，请先购买");
    }

    /** A course that is bought or has free questions. */
    private static String openCourse(Call call) {
        String catId = call.param("catId");
        JsonElement free = HomeRoutes.course(call.state, catId).get("isHasFree");
        if (!bought(call, catId) && (free == null || !free.getAsBoolean())) {
            throw notBought();
        }
        return catId;
    }

    private static String boughtCourse(Call call) {
        String catId = call.param("catId");
        if (!bought(call, catId)) {
            throw notBought();
        }
        return catId;
    }

    private static int freeNums(Call call) {
        return Integer.parseInt(call.state.section("practise").get("freeNums").getAsString());
    }

    private static String testNums(Call call, Mine mine) {
        return mine.testNums.isEmpty() ? call.state.section("practise").get("testNums").getAsString() : mine.testNums;
    }

    /** The questions of the practice list isType/isValue: a chapter ("1") or a question type. */
    private static List<JsonObject> practiceList(Call call, String catId) {
        String field = "1".equals(call.param("isType")) ? "chapterTopId" : "typeId";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : ExamRoutes.questions(call, catId)) {
            if (text(q, field).equals(call.param("isValue"))) {
                list.add(q);
            }
        }
        return list;
    }

    static JsonObject question(Call call, String answerId) {
        JsonElement all = call.state.data.get("questions");
        if (all != null) {
            for (JsonElement q : all.getAsJsonArray()) {
                if (answerId.equals(text(q.getAsJsonObject(), "answerId"))) {
                    return q.getAsJsonObject();
                }
            }
        }
        throw Reply.fail("404", "题目不存在");
    }

    /** Right when the chosen options are those of the stored answer, in any order ("B,A" for "A,B"). */
    static boolean right(JsonObject q, String option) {
        return new HashSet<>(Arrays.asList(option.replace(" ", "").split(",")))
                .equals(new HashSet<>(Arrays.asList(text(q, "answer").replace(" ", "").split(","))));
    }

    /**
     * The app's ProblemAndAnswerSheet: the questions with the answers given, the right/wrong counts, the
     * favourite mark, the "met in the exam" count and whether each question is free to answer.
     */
    private static JsonObject sheet(Call call, List<JsonObject> questions, Map<String, String[]> answers, boolean open) {
        ExamRoutes.Mine marks = ExamRoutes.mine(call);
        JsonArray lists = new JsonArray();
        int yes = 0;
        int no = 0;
        for (JsonObject q : questions) {
            String[] answer = answers.get(ExamRoutes.id(q));
            if (answer != null) {
                yes += "1".equals(answer[1]) ? 1 : 0;
                no += "1".equals(answer[1]) ? 0 : 1;
            }
            JsonObject item = ExamRoutes.item(marks, q, answer == null ? "" : answer[0]);
            item.addProperty("isStatus", answer == null ? "0" : answer[1]);
            item.addProperty("isFree", open || lists.size() < freeNums(call) ? "1" : "0");
            item.addProperty("isNew", "0");
            NoteRoutes.addPass(call, item);
            lists.add(item);
        }
        JsonObject sheet = new JsonObject();
        sheet.addProperty("total", "" + questions.size());
        sheet.addProperty("totalYes", "" + yes);
        sheet.addProperty("totalNo", "" + no);
        sheet.add("lists", lists);
        return sheet;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
