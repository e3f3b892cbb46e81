/*
 * Serves the mock-exam, wrong-question, favourite/unsure and test-paper routes from the
 * "questions", "exam" and "papers" data sections and from per-user records. These records are kept
 * in a static IdentityHashMap keyed by the account object, not in State. Most handlers reach those
 * records through mine(call), which looks the account up with call.account(). Most course handlers
 * also pass boughtCourse, which rejects a catId missing from the account's bought set with code
 * "200001". Question lists are filtered by catId, narrowed by pick to the recorded answerIds, and
 * shaped by item, sheet, groups or chapterView into the app's rows. Review answers go into
 * per-book maps ("wrong", "0", "1") and paper answers into per-paper maps, each entry holding the
 * option and the app's right flag.
 */
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Call;
import stubserver.Reply;
import stubserver.State;
import stubserver.StubServer;

/**
 * Mock exam and score, wrong questions, favourites and unsure questions, test papers: per user,
 * the exams taken, the wrong-question book, the favourite and unsure marks, the answers given while reviewing them
 * and the answers and statistics of each test paper. Questions, the exam rule and the papers come from the data
 * files ("questions", "exam", "papers"). Every call about a course needs the course bought.
 */
public class ExamRoutes implements StubServer.Routes {

    /** One user's records. */
    static final class Mine {
        final List<JsonObject> exams = new ArrayList<>();
        final Set<String> examWrong = new LinkedHashSet<>();
        /** answerId -> day it became wrong (yyyy-mm-dd). */
        final Map<String, String> wrong = new LinkedHashMap<>();
        final Set<String> favourite = new LinkedHashSet<>();
        final Set<String> unsure = new LinkedHashSet<>();
        /** Answers given while reviewing the wrong book, favourites ("0") and unsure ("1"): answerId -> {option, isRight}. */
        final Map<String, Map<String, String[]>> answers = new LinkedHashMap<>();
        /** Paper answers: paper id -> answerId -> {option, isRight}. */
        final Map<String, Map<String, String[]>> papers = new LinkedHashMap<>();
        final Set<String> paperWrong = new LinkedHashSet<>();
        final Set<String> paperFavourite = new LinkedHashSet<>();
        final List<JsonObject> paperHistory = new ArrayList<>();
        String delectTimes = "0";

        Map<String, String[]> answers(String book) {
            return answers.computeIfAbsent(book, k -> new LinkedHashMap<>());
        }

        Map<String, String[]> paper(String id) {
            return papers.computeIfAbsent(id, k -> new LinkedHashMap<>());
        }
    }

    private static final Map<State.Account, Mine> users = new IdentityHashMap<>();

    @Override
    public void register(StubServer server) {
        // ---------- mock exam ----------
        server.route("examFirstDataNew", call -> {
            Mine mine = mine(call);
            String catId = boughtCourse(call);
            JsonObject info = call.state.section("exam").deepCopy();
            info.remove("paperDescs");
            JsonObject profile = call.account().profile;
            info.add("userName", profile.get("userName"));
            info.add("faces", profile.get("faces"));
            List<JsonObject> exams = new ArrayList<>();
            int passed = 0;
            for (JsonObject exam : mine.exams) {
                if (exam.get("catId").getAsString().equals(catId)) {
                    exams.add(exam);
                    passed += exam.get("pass").getAsBoolean() ? 1 : 0;
                }
            }
            info.addProperty("totalNums", "" + exams.size());
            info.addProperty("passNums", "" + passed);
            info.addProperty("newScore", exams.isEmpty() ? "0" : exams.get(exams.size() - 1).get("score").getAsString());
            return info;
        });
        // The diagnosis' popup of a chapter: its code, title and key points.
        server.route("getChapterDetail", call -> {
            call.account();
            for (JsonElement q : call.state.data.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                if (HomeRoutes.text(question, "chapterId").equals(call.param("chapterId"))) {
                    JsonObject chapter = new JsonObject();
                    chapter.add("code", question.get("chapterChildCode"));
                    chapter.add("title", question.get("chapterChildTitle"));
                    chapter.add("content", question.get("chapterContent"));
                    return chapter;
                }
            }
            throw Reply.fail("404", "暂无数据");
        });
        // The whole question bank of the course; the app draws the paper from it by the exam rule's chapter shares.
        server.route("getExamLists", call -> {
            Mine mine = mine(call);
            JsonArray list = new JsonArray();
            for (JsonObject q : questions(call, boughtCourse(call))) {
                list.add(item(mine, q, ""));
            }
            return list;
        });
        server.route("getExamErrorAnswerLists", call -> {
            Mine mine = mine(call);
            JsonArray list = new JsonArray();
            for (JsonObject q : questions(call, boughtCourse(call))) {
                if (mine.examWrong.contains(id(q))) {
                    list.add(item(mine, q, ""));
                }
            }
            return list;
        });
        // Wrong answers of a handed-in exam go to the exam's wrong list and to the wrong-question book.
        server.route("actSaveExamErrorAnswer", call -> {
            Mine mine = mine(call);
            for (String answerId : ids(call.param("answerIds"))) {
                mine.examWrong.add(answerId);
                markWrong(mine, answerId);
            }
            return "";
        });
        // The pass is decided here from the exam rule's pass mark: a score at the mark passes.
        server.route("actSaveExamLog", call -> {
            Mine mine = mine(call);
            String catId = boughtCourse(call);
            int score = Integer.parseInt(call.required("score", "分数"));
            JsonObject exam = new JsonObject();
            exam.addProperty("catId", catId);
            exam.addProperty("score", "" + score);
            exam.addProperty("pass", score >= Integer.parseInt(call.state.section("exam").get("examScore").getAsString()));
            mine.exams.add(exam);
            return "";
        });
        // type "0" favourite, "1" unsure: each question's mark is switched.
        server.route("collected", call -> {
            Mine mine = mine(call);
            Set<String> marks = "1".equals(call.param("type")) ? mine.unsure : mine.favourite;
            for (String answerId : ids(call.param("answerIds"))) {
                if (!marks.remove(answerId)) {
                    marks.add(answerId);
                }
            }
            return new JsonObject();
        });

        // ---------- wrong questions ----------
        server.route("wrongLists", call -> {
            Mine mine = mine(call);
            List<JsonObject> wrong = pick(questions(call, boughtCourse(call)), mine.wrong.keySet());
            int today = 0;
            for (JsonObject q : wrong) {
                if (today().equals(mine.wrong.get(id(q)))) {
                    today++;
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("userSet", mine.delectTimes);
            info.addProperty("allTotal", "" + wrong.size());
            info.addProperty("todayTotal", "" + today);
            JsonArray options = new JsonArray();
            for (String nums : new String[]{"0", "1", "2", "3", "5"}) {
                JsonObject option = new JsonObject();
                option.addProperty("nums", nums);
                option.addProperty("name", "0".equals(nums) ? "不自动移除" : "答对" + nums + "次后移除");
                options.add(option);
            }
            info.add("setOption", options);
            info.add("lists", groups(wrong, call.param("type")));
            return info;
        });
        server.route("setDelectTimes", call -> {
            String nums = call.required("nums", "次数");
            Integer.parseInt(nums);
            mine(call).delectTimes = nums;
            return new JsonObject();
        });
        server.route("clearWrongLists", call -> {
            Mine mine = mine(call);
            mine.wrong.clear();
            mine.answers("wrong").clear();
            return new JsonObject();
        });
        // isClass "0" all, "1" added today, "2" one chapter, "3" one question type (isValue names it).
        server.route("getWrongLXData", call -> {
            Mine mine = mine(call);
            List<JsonObject> wrong = new ArrayList<>();
            for (JsonObject q : pick(questions(call, boughtCourse(call)), mine.wrong.keySet())) {
                String isClass = call.param("isClass");
                if ("1".equals(isClass) ? today().equals(mine.wrong.get(id(q))) : inGroup(q, isClass, call.param("isValue"))) {
                    wrong.add(q);
                }
            }
            return sheet(mine, wrong, mine.answers("wrong"));
        });
        server.route("usersErrorClickOption", call -> answer(call, mine(call).answers("wrong")));
        server.route("actCancelErrorAnswer", call -> {
            Mine mine = mine(call);
            String answerId = call.required("answerId", "题目");
            mine.wrong.remove(answerId);
            mine.answers("wrong").remove(answerId);
            return new JsonObject();
        });
        server.route("errorAnswerClearLogV1", call -> {
            mine(call).answers("wrong").clear();
            return new JsonObject();
        });

        // ---------- favourites ("0") and unsure ("1") ----------
        server.route("usersCollectionLists", call -> {
            Mine mine = mine(call);
            return groups(pick(questions(call, boughtCourse(call)), marks(mine, call.param("isClass"))), call.param("type"));
        });
        server.route("clearCollectLists", call -> {
            Mine mine = mine(call);
            mine.favourite.clear();
            mine.answers("0").clear();
            return new JsonObject();
        });
        server.route("clearVagueLists", call -> {
            Mine mine = mine(call);
            mine.unsure.clear();
            mine.answers("1").clear();
            return new JsonObject();
        });
        // isValue/isType name a chapter (isType "1") or a question type (isType "2") of the marked questions.
        server.route("getCollectionLXData", call -> {
            Mine mine = mine(call);
            List<JsonObject> marked = new ArrayList<>();
            for (JsonObject q : pick(questions(call, boughtCourse(call)), marks(mine, call.param("isClass")))) {
                if (inGroup(q, "1".equals(call.param("isType")) ? "2" : "3", call.param("isValue"))) {
                    marked.add(q);
                }
            }
            return sheet(mine, marked, mine.answers(call.param("isClass")));
        });
        server.route("usersCollectionClickOption", call -> answer(call, mine(call).answers(call.param("isClass"))));
        server.route("usersCollectionClearLogV1", call -> {
            mine(call).answers(call.param("isClass")).clear();
            return new JsonObject();
        });

        // ---------- test papers ----------
        // A paper is "0" not started, "1" in progress, "2" done (every question answered).
        server.route("ccListsV2", call -> {
            Mine mine = mine(call);
            JsonArray lists = new JsonArray();
            for (JsonObject paper : papers(call, boughtCourse(call))) {
                String id = paper.get("isValue").getAsString();
                int total = paper.getAsJsonArray("answerIds").size();
                int done = mine.paper(id).size();
                JsonObject row = paper.deepCopy();
                row.remove("answerIds");
                row.addProperty("nums", total + "题");
                row.addProperty("otherNums", (total - done) + "题");
                row.addProperty("isStatus", done == 0 ? "0" : done < total ? "1" : "2");
                lists.add(row);
            }
            JsonObject info = new JsonObject();
            info.add("descs", call.state.section("exam").get("paperDescs"));
            info.add("lists", lists);
            return info;
        });
        server.route("clearLog_v2", call -> {
            boughtCourse(call);
            mine(call).paper(call.required("isValue", "试卷")).clear();
            return new JsonObject();
        });
        server.route("paperCommonAnswerGlobal", call -> {
            Mine mine = mine(call);
            JsonObject paper = paper(call, boughtCourse(call), call.param("isValue"));
            return sheet(mine, pick(questions(call, paper), ids(paper.get("answerIds").toString())), mine.paper(paper.get("isValue").getAsString()));
        });
        // A wrong answer puts the question into the papers' wrong list, a right one takes it out.
        server.route("paperCommonAnswerClickOption", call -> {
            Mine mine = mine(call);
            JsonObject paper = paper(call, boughtCourse(call), call.param("isValue"));
            String answerId = call.required("answerId", "题目");
            answer(call, mine.paper(paper.get("isValue").getAsString()));
            if ("1".equals(call.param("isRight"))) {
                mine.paperWrong.remove(answerId);
            } else {
                mine.paperWrong.add(answerId);
            }
            return new JsonObject();
        });
        // Per chapter of the paper: right and wrong counts and the rate; the chapters with a wrong answer are listed
        // again for their explanation.
        server.route("paperCommonAnswerChapterView", call -> {
            Mine mine = mine(call);
            JsonObject paper = paper(call, boughtCourse(call), call.param("isValue"));
            Map<String, String[]> answers = mine.paper(paper.get("isValue").getAsString());
            return chapterView(pick(questions(call, paper), ids(paper.get("answerIds").toString())), answers);
        });
        server.route("actSaveExamHistoryLog_v1", call -> {
            JsonObject log = new JsonObject();
            for (String name : new String[]{"title", "catId", "progress", "total", "yes", "no"}) {
                log.addProperty(name, call.param(name));
            }
            mine(call).paperHistory.add(log);
            return "";
        });
        server.route("ccWrongLists", call -> {
            Mine mine = mine(call);
            return sheet(mine, pick(questions(call, boughtCourse(call)), mine.paperWrong), new LinkedHashMap<>());
        });
        server.route("collectionLists", call -> {
            Mine mine = mine(call);
            return sheet(mine, pick(questions(call, boughtCourse(call)), mine.paperFavourite), new LinkedHashMap<>());
        });
        server.route("collectedByPaperCommon", call -> {
            Mine mine = mine(call);
            for (String answerId : ids(call.param("answerIds"))) {
                if (!mine.paperFavourite.remove(answerId)) {
                    mine.paperFavourite.add(answerId);
                }
            }
            return new JsonObject();
        });
        server.route("collectedKQCC", call -> {
            Mine mine = mine(call);
            for (String answerId : ids(call.param("answerIds"))) {
                if (!mine.paperFavourite.remove(answerId)) {
                    mine.paperFavourite.add(answerId);
                }
            }
            return new JsonObject();
        });
        server.route("actCancelErrorAnswerKQCC", call -> {
            mine(call).paperWrong.remove(call.required("answerId", "题目"));
            return new JsonObject();
        });
    }

    // ---------- helpers ----------

    static Mine mine(Call call) {
        return users.computeIfAbsent(call.account(), a -> new Mine());
    }

    /** The records of a signed-in user (the web pages know the user from their param). */
    static Mine mine(State.Account account) {
        return users.computeIfAbsent(account, a -> new Mine());
    }

    /** The course of the call, which the user must have bought: "200001" otherwise (the app offers the shop). */
    static String boughtCourse(Call call) {
        return bought(call, call.param("catId"));
    }

    /** The course, which the user must have bought: "200001" otherwise. */
    static String bought(Call call, String catId) {
        if (!call.account().bought.contains(catId)) {
            throw Reply.fail("200001", "您还未购买该课程，请先购买");
        }
        return catId;
    }

    /** Right and wrong per sub-chapter of these questions and the rate; the sub-chapters with a wrong answer are
     * listed again with their key points. */
    static JsonObject chapterView(List<JsonObject> questions, Map<String, String[]> answers) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, JsonObject> chapters = new LinkedHashMap<>();
        for (JsonObject q : questions) {
            String chapter = HomeRoutes.text(q, "chapterChildId");
            chapters.putIfAbsent(chapter, q);
            int[] count = counts.computeIfAbsent(chapter, k -> new int[2]);
            String[] answer = answers.get(id(q));
            if (answer != null) {
                count["1".equals(answer[1]) ? 0 : 1]++;
            }
        }
        JsonArray child = new JsonArray();
        JsonArray erro = new JsonArray();
        for (Map.Entry<String, int[]> entry : counts.entrySet()) {
            JsonObject q = chapters.get(entry.getKey());
            int[] count = entry.getValue();
            JsonObject row = new JsonObject();
            row.add("code", q.get("chapterChildCode"));
            row.add("title", q.get("chapterChildTitle"));
            row.addProperty("totalYes", "" + count[0]);
            row.addProperty("totalNo", "" + count[1]);
            row.addProperty("rate", (count[0] + count[1] == 0 ? 0 : count[0] * 100 / (count[0] + count[1])) + "%");
            child.add(row);
            if (count[1] > 0) {
                JsonObject weak = new JsonObject();
                weak.add("code", q.get("chapterChildCode"));
                weak.add("title", q.get("chapterChildTitle"));
                weak.add("content", q.get("chapterContent"));
                erro.add(weak);
            }
        }
        JsonObject info = new JsonObject();
        info.add("chapterChild", child);
        info.add("chapterChildErro", erro);
        return info;
    }

    static List<JsonObject> questions(Call call, String catId) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement all = call.state.data.get("questions");
        if (all != null) {
            for (JsonElement q : all.getAsJsonArray()) {
                if (catId.equals(q.getAsJsonObject().get("catId").getAsString())) {
                    list.add(q.getAsJsonObject());
                }
            }
        }
        return list;
    }

    static List<JsonObject> papers(Call call, String catId) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement all = call.state.data.get("papers");
        if (all != null) {
            for (JsonElement paper : all.getAsJsonArray()) {
                if (catId.equals(paper.getAsJsonObject().get("catId").getAsString())) {
                    list.add(paper.getAsJsonObject());
                }
            }
        }
        return list;
    }

    static JsonObject paper(Call call, String catId, String id) {
        for (JsonObject paper : papers(call, catId)) {
            if (paper.get("isValue").getAsString().equals(id)) {
                return paper;
            }
        }
        throw Reply.fail("404", "试卷不存在");
    }

    static List<JsonObject> questions(Call call, JsonObject paper) {
        return questions(call, paper.get("catId").getAsString());
    }

    static String id(JsonObject q) {
        return q.get("answerId").getAsString();
    }

    static List<String> ids(String json) {
        List<String> ids = new ArrayList<>();
        if (!json.isEmpty()) {
            for (JsonElement id : JsonParser.parseString(json).getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    static List<JsonObject> pick(List<JsonObject> questions, java.util.Collection<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : questions) {
            if (ids.contains(id(q))) {
                list.add(q);
            }
        }
        return list;
    }

    private static Set<String> marks(Mine mine, String isClass) {
        return "1".equals(isClass) ? mine.unsure : mine.favourite;
    }

    static void markWrong(Mine mine, String answerId) {
        mine.wrong.putIfAbsent(answerId, today());
    }

    static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** isClass "2": the chapter isValue, "3": the question type isValue, otherwise every question. */
    private static boolean inGroup(JsonObject q, String isClass, String isValue) {
        if ("2".equals(isClass)) {
            return q.get("chapterTopId").getAsString().equals(isValue);
        }
        if ("3".equals(isClass)) {
            return q.get("typeId").getAsString().equals(isValue);
        }
        return true;
    }

    /** The questions by chapter (type "1") or by question type (otherwise), as the app's ExercisesInfo rows. */
    static JsonArray groups(List<JsonObject> questions, String type) {
        boolean byChapter = "1".equals(type);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject q : questions) {
            String key = q.get(byChapter ? "chapterTopId" : "typeId").getAsString();
            JsonObject group = groups.get(key);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("isType", byChapter ? "1" : "2");
                group.addProperty("isValue", key);
                group.add("chapterTitle", q.get(byChapter ? "chapterTopTitle" : "typeTitle"));
                group.addProperty("total", "0");
                groups.put(key, group);
            }
            group.addProperty("total", "" + (group.get("total").getAsInt() + 1));
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return list;
    }

    /** A question as the app's ExamBean / question-list row: its marks and the answer given ("" when none). */
    static JsonObject item(Mine mine, JsonObject q, String option) {
        JsonObject item = q.deepCopy();
        item.addProperty("isCollection", mine.favourite.contains(id(q)) ? "1" : "0");
        item.addProperty("isCollection2", mine.unsure.contains(id(q)) ? "1" : "0");
        item.addProperty("option", option == null ? "" : option);
        item.addProperty("isFree", "1");
        return item;
    }


    /** The app's ProblemAndAnswerSheet: the questions with the answers given and the right/wrong counts. */
    static JsonObject sheet(Mine mine, List<JsonObject> questions, Map<String, String[]> answers) {
        JsonArray lists = new JsonArray();
        int yes = 0;
        int no = 0;
        for (JsonObject q : questions) {
            String[] answer = answers.get(id(q));
            if (answer != null) {
                if ("1".equals(answer[1])) {
                    yes++;
                } else {
                    no++;
                }
            }
            JsonObject item = item(mine, q, answer == null ? "" : answer[0]);
            item.addProperty("isStatus", answer == null ? "0" : "1".equals(answer[1]) ? "1" : "2");
            lists.add(item);
        }
        JsonObject sheet = new JsonObject();
        sheet.addProperty("total", "" + questions.size());
        sheet.addProperty("totalYes", "" + yes);
        sheet.addProperty("totalNo", "" + no);
        sheet.add("lists", lists);
        return sheet;
    }

    /**
     * Records an answer given while reviewing: the option (some screens send none) and whether it was right, as the
     * app judged it ("1" right, "2" wrong).
     */
    private static Object answer(Call call, Map<String, String[]> answers) {
        answers.put(call.required("answerId", "题目"), new String[]{call.param("option"), call.required("isRight", "结果")});
        JsonObject reply = new JsonObject();
        reply.addProperty("answerId", call.param("answerId"));
        return reply;
    }
}
