/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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
 * Pre-exam sprint sets (kqcc), course videos with their quizzes, training-class (live) videos with
 * theirs, the mnemonic PDFs and syllabus news, the teacher Q&A group. Three quiz areas ("kqcc", "video",
 * "live") keep, per user, the answers of each set (a sprint set, a video, a live lesson: its "questions", answerIds of
 * "questions"), their wrong ones and favourites; an answer is right when its options are the stored answer's. A
 * chapter's study progress is the furthest video the app sent on leaving the player (an earlier one sent later keeps it),
 * and the video after it to go on with. Data: "video".
 */
public class VideoRoutes implements StubServer.Routes {

    /** One user's records. */
    static final class Mine {
        /** area/set -> answerId -> {option, "1" right / "2" wrong}. */
        final Map<String, Map<String, String[]>> answers = new LinkedHashMap<>();
        /** area -> wrong answerIds, area -> favourite answerIds. */
        final Map<String, Set<String>> wrong = new LinkedHashMap<>();
        final Map<String, Set<String>> favourite = new LinkedHashMap<>();
        /** chapter (tid) -> the furthest video watched, and the video to go on with. */
        final Map<String, String> watched = new LinkedHashMap<>();
        final Map<String, String> next = new LinkedHashMap<>();

        Map<String, String[]> answers(String area, String set) {
            return answers.computeIfAbsent(area + "/" + set, k -> new LinkedHashMap<>());
        }

        Set<String> wrong(String area) {
            return wrong.computeIfAbsent(area, k -> new LinkedHashSet<>());
        }

        Set<String> favourite(String area) {
            return favourite.computeIfAbsent(area, k -> new LinkedHashSet<>());
        }
    }

    private static final Map<State.Account, Mine> users = new IdentityHashMap<>();

    @Override
    public void register(StubServer server) {
        // ---------- sprint sets ----------
        server.route("ccLists", call -> {
            Mine mine = mine(call);
            String catId = ExamRoutes.boughtCourse(call);
            JsonArray lists = new JsonArray();
            for (JsonObject set : list(call, "kqcc")) {
                if (text(set, "catId").equals(catId) && text(set, "isType").equals(call.param("isType"))) {
                    lists.add(setRow(mine, "kqcc", text(set, "isValue"), set));
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("descs", text(call.state.section("video"), "kqccDescs"));
            info.add("lists", lists);
            return info;
        });
        server.route("kqccAnswerGlobal", call -> sheet(call, "kqcc", call.param("isValue")));
        server.route("kqccAnswerClickOption", call -> answer(call, "kqcc", call.param("isValue")));
        server.route("kqccAnswerChapterView", call -> chapterView(call, "kqcc", call.param("isValue")));
        server.route("clearLog", call -> clear(call, "kqcc", call.param("isValue")));
        server.route("getWrongKQCCList", call -> {
            set(call, "kqcc", call.param("isValue"));
            List<JsonObject> questions = new ArrayList<>();
            for (String id : ExamRoutes.ids(call.param("wrongList"))) {
                questions.add(PractiseRoutes.question(call, id));
            }
            return sheetOf(call, "kqcc", questions, mine(call).answers("kqcc", call.param("isValue")));
        });

        // ---------- course videos ----------
        // The chapters of a sprint video type, with the videos and questions in each.
        server.route("getvideoTypeSpurt", call -> {
            ExamRoutes.bought(call, call.param("classifyId"));
            JsonArray rows = new JsonArray();
            for (JsonObject chapter : list(call, "chapters")) {
                if (text(chapter, "classifyId").equals(call.param("classifyId")) && text(chapter, "videoTypeId").equals(call.param("videoTypeId"))) {
                    int questions = 0;
                    for (JsonElement video : chapter.getAsJsonArray("videos")) {
                        questions += video.getAsJsonObject().getAsJsonArray("questions").size();
                    }
                    JsonObject row = new JsonObject();
                    row.add("chapterId", chapter.get("chapterId"));
                    row.add("chapterTitle", chapter.get("chapterTitle"));
                    row.addProperty("total", "" + chapter.getAsJsonArray("videos").size());
                    row.addProperty("totalNum", "" + questions);
                    row.addProperty("nextId", mine(call).next.getOrDefault(text(chapter, "chapterId"), ""));
                    rows.add(row);
                }
            }
            return rows;
        });
        // The chapter's videos with their quiz: courseSpeed the share answered, yesCourse the share right of those,
        // studySpeed the share of the chapter's videos watched (up to the furthest one).
        server.route("getVideoSpurtStudy", call -> {
            Mine mine = mine(call);
            JsonObject chapter = find(list(call, "chapters"), "chapterId", call.param("chapterId"));
            ExamRoutes.bought(call, text(chapter, "classifyId"));
            String watched = mine.watched.get(text(chapter, "chapterId"));
            JsonArray videos = chapter.getAsJsonArray("videos");
            int seen = 0;
            for (int i = 0; i < videos.size(); i++) {
                if (text(videos.get(i).getAsJsonObject(), "id").equals(watched)) {
                    seen = i + 1;
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonElement element : chapter.getAsJsonArray("videos")) {
                JsonObject video = element.getAsJsonObject();
                List<JsonObject> questions = questions(call, video);
                Map<String, String[]> answers = mine.answers("video", text(video, "id"));
                int yes = 0;
                for (String[] answer : answers.values()) {
                    yes += "1".equals(answer[1]) ? 1 : 0;
                }
                JsonObject ext = new JsonObject();
                ext.addProperty("totalNum", "" + questions.size());
                ext.addProperty("courseSpeed", "" + (questions.isEmpty() ? 0 : answers.size() * 100 / questions.size()));
                ext.addProperty("studySpeed", "" + seen * 100 / videos.size());
                ext.addProperty("yesCourse", "" + (answers.isEmpty() ? 0 : yes * 100 / answers.size()));
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "title", "timeLength"}) {
                    row.add(field, video.get(field));
                }
                row.addProperty("tid", text(chapter, "chapterId"));
                row.addProperty("videoUrl", System.getProperty(StubServer.SERVER_PROPERTY) + "videos/" + text(video, "id") + ".mp4");
                row.add("ext", ext);
                rows.add(row);
            }
            return rows;
        });
        server.route("upVideoBaseStudySpeed", call -> {
            Mine mine = mine(call);
            for (JsonElement history : JsonParser.parseString(call.required("histories", "学习记录")).getAsJsonArray()) {
                JsonObject h = history.getAsJsonObject();
                String tid = text(h, "tid");
                mine.watched.put(tid, furthest(call, tid, mine.watched.get(tid), text(h, "videoId")));
                if (h.has("localVideo")) {
                    mine.next.put(tid, furthest(call, tid, mine.next.get(tid), text(h.getAsJsonObject("localVideo"), "id")));
                }
            }
            return new JsonObject();
        });
        server.route("videoClearLog", call -> clear(call, "video", call.param("id")));
        server.route("kqccVideoAnswerGlobal", call -> sheet(call, "video", call.param("isValue")));
        server.route("videoKqccAnswerClickOption", call -> answer(call, "video", call.param("isValue")));
        server.route("kqccVideoAnswerChapterView", call -> chapterView(call, "video", call.param("isValue")));
        server.route("videoCcWrongLists", call -> marked(call, "video", mine(call).wrong("video"), call.param("classifyId")));
        server.route("videoCollectionLists", call -> marked(call, "video", mine(call).favourite("video"), call.param("classifyId")));
        server.route("collectedKQCCVideo", call -> collect(call, "video"));
        server.route("actVideoCancelLog", call -> {
            mine(call).wrong("video").remove(call.required("answerId", "题目"));
            return new JsonObject();
        });

        // ---------- training-class (live) videos ----------
        server.route("getLiveVideoList", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject live : lessons(call)) {
                JsonObject row = new JsonObject();
                row.add("title", live.get("title"));
                row.addProperty("videoUrl", System.getProperty(StubServer.SERVER_PROPERTY) + "videos/" + text(live, "id") + ".mp4");
                rows.add(row);
            }
            return rows;
        });
        // The live lessons as quiz sets, with the user's progress in each.
        server.route("getliveVideoStudyList", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject live : lessons(call)) {
                rows.add(setRow(mine(call), "live", text(live, "id"), live));
            }
            return rows;
        });
        server.route("liveAnswerGlobal", call -> sheet(call, "live", call.param("isValue")));
        server.route("liveClickOption", call -> answer(call, "live", call.param("isValue")));
        server.route("pxLiveAnswerChapterView", call -> chapterView(call, "live", call.param("isValue")));
        server.route("liveClearLog", call -> clear(call, "live", call.param("isValue")));
        server.route("liveCcWrongLists", call -> marked(call, "live", mine(call).wrong("live"), null));
        server.route("liveCollectionLists", call -> marked(call, "live", mine(call).favourite("live"), null));
        server.route("collectedPXVideo", call -> collect(call, "live"));
        server.route("liveCancelLog", call -> {
            mine(call).wrong("live").remove(call.required("answerId", "题目"));
            return new JsonObject();
        });
        // The files at the videoUrls above: every video and live lesson plays data/video.mp4 (1 s of one colour, 64x64).
        JsonObject data = StubServer.state().section("video");
        List<JsonElement> videos = new ArrayList<>();
        data.getAsJsonArray("chapters").forEach(chapter -> chapter.getAsJsonObject().getAsJsonArray("videos").forEach(videos::add));
        data.getAsJsonArray("live").forEach(videos::add);
        for (JsonElement video : videos) {
            server.route("videos/" + text(video.getAsJsonObject(), "id") + ".mp4", call -> Reply.raw("video/mp4", clip()));
        }

        // ---------- PDFs and syllabus ----------
        server.route("getExamFormulaPDF", call -> {
            call.account();
            JsonArray rows = new JsonArray();
            for (JsonObject pdf : list(call, "pdfs")) {
                if (text(pdf, "catId").equals(call.param("catId"))) {
                    JsonObject row = new JsonObject();
                    row.add("title", pdf.get("title"));
                    row.addProperty("files", System.getProperty(StubServer.SERVER_PROPERTY) + "formulaFile?id=" + text(pdf, "id"));
                    rows.add(row);
                }
            }
            return rows;
        });
        // The PDF file itself (its URL as getExamFormulaPDF gives it), made from the entry's text.
        server.route("formulaFile", call -> Reply.raw("application/pdf", pdf(text(find(list(call, "pdfs"), "id", call.param("id")), "text"))));
        server.route("getExamNews", call -> {
            call.account();
            JsonArray rows = new JsonArray();
            for (JsonObject news : list(call, "news")) {
                if (text(news, "catId").equals(call.param("catId"))) {
                    rows.add(news);
                }
            }
            return rows;
        });

        // ---------- teacher Q&A group ----------
        server.route("getChatGroup", call -> {
            call.account();
            return call.state.section("video").get("chatGroup");
        });
    }

    // ---------- helpers ----------

    static Mine mine(Call call) {
        return users.computeIfAbsent(call.account(), a -> new Mine());
    }

    private static List<JsonObject> list(Call call, String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject video = call.state.section("video");
        if (video.has(name)) {
            for (JsonElement element : video.getAsJsonArray(name)) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject item : list) {
            if (text(item, field).equals(value)) {
                return item;
            }
        }
        throw Reply.fail("404", "暂无数据");
    }

    /** The live lessons of a course's (classifyId) video type (videoTypeId). */
    private static List<JsonObject> lessons(Call call) {
        List<JsonObject> lessons = new ArrayList<>();
        for (JsonObject live : list(call, "live")) {
            if (text(live, "classifyId").equals(call.param("classifyId")) && text(live, "videoTypeId").equals(call.param("videoTypeId"))) {
                lessons.add(live);
            }
        }
        return lessons;
    }

    /**
     * The quiz set of an area: a sprint set (kqcc) of the bought course and list (catId, isType "1" 考前冲刺, "2" 我的培训班),
     * a video of a chapter of a bought course (video) or a live lesson (live).
     */
    private static JsonObject set(Call call, String area, String set) {
        if ("kqcc".equals(area)) {
            String catId = ExamRoutes.boughtCourse(call);
            for (JsonObject kqcc : list(call, "kqcc")) {
                if (text(kqcc, "isValue").equals(set) && text(kqcc, "catId").equals(catId) && text(kqcc, "isType").equals(call.param("isType"))) {
                    return kqcc;
                }
            }
            throw Reply.fail("404", "暂无数据");
        }
        if ("live".equals(area)) {
            return find(list(call, "live"), "id", set);
        }
        for (JsonObject chapter : list(call, "chapters")) {
            for (JsonElement video : chapter.getAsJsonArray("videos")) {
                if (text(video.getAsJsonObject(), "id").equals(set)) {
                    ExamRoutes.bought(call, text(chapter, "classifyId"));
                    return video.getAsJsonObject();
                }
            }
        }
        throw Reply.fail("404", "暂无数据");
    }

    /** Of a chapter's stored video and a new one, the one further on (the new one when neither is in the chapter). */
    private static String furthest(Call call, String tid, String stored, String video) {
        int was = -1;
        int at = -1;
        for (JsonObject chapter : list(call, "chapters")) {
            if (text(chapter, "chapterId").equals(tid)) {
                JsonArray videos = chapter.getAsJsonArray("videos");
                for (int i = 0; i < videos.size(); i++) {
                    String id = text(videos.get(i).getAsJsonObject(), "id");
                    was = id.equals(stored) ? i : was;
                    at = id.equals(video) ? i : at;
                }
            }
        }
        return at >= was ? video : stored;
    }

    private static List<JsonObject> questions(Call call, JsonObject set) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : set.getAsJsonArray("questions")) {
            list.add(PractiseRoutes.question(call, id.getAsString()));
        }
        return list;
    }

    private static JsonObject sheet(Call call, String area, String set) {
        return sheetOf(call, area, questions(call, set(call, area, set)), mine(call).answers(area, set));
    }

    /** The app's ProblemAndAnswerSheet / LXinfoBean: the questions with the answers given and the right/wrong counts. */
    private static JsonObject sheetOf(Call call, String area, List<JsonObject> questions, Map<String, String[]> answers) {
        JsonObject sheet = ExamRoutes.sheet(ExamRoutes.mine(call), questions, answers);
        for (JsonElement item : sheet.getAsJsonArray("lists")) {
            JsonObject q = item.getAsJsonObject();
            q.addProperty("isCollection", mine(call).favourite(area).contains(ExamRoutes.id(q)) ? "1" : "0");
        }
        return sheet;
    }

    /** Marks the answer by the stored one (the app's own judgement is not trusted); a wrong one joins the wrong list. */
    private static Object answer(Call call, String area, String set) {
        Mine mine = mine(call);
        String answerId = call.required("answerId", "题目");
        String option = call.required("option", "答案");
        JsonObject q = null;
        for (JsonObject candidate : questions(call, set(call, area, set))) {
            if (ExamRoutes.id(candidate).equals(answerId)) {
                q = candidate;
            }
        }
        if (q == null) {
            throw Reply.fail("404", "题目不存在");
        }
        boolean right = PractiseRoutes.right(q, option);
        mine.answers(area, set).put(answerId, new String[]{option, right ? "1" : "2"});
        if (!right) {
            mine.wrong(area).add(answerId);
        }
        if (!right && "kqcc".equals(area)) {
            // the sprint sets' wrong ones are the course's sprint wrong list (ccWrongLists), as the papers' are
            ExamRoutes.mine(call).paperWrong.add(answerId);
        }
        JsonObject reply = sheetOf(call, area, questions(call, set(call, area, set)), mine.answers(area, set));
        reply.addProperty("answerId", answerId);
        reply.addProperty("option", option);
        return reply;
    }

    /** The app's TestRuseltInfo: right/wrong counts and rate per chapter of the set's answered questions. */
    private static Object chapterView(Call call, String area, String set) {
        Map<String, String[]> answers = mine(call).answers(area, set);
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, JsonObject> firsts = new LinkedHashMap<>();
        JsonArray erro = new JsonArray();
        for (JsonObject q : questions(call, set(call, area, set))) {
            String chapter = text(q, "chapterChildId");
            int[] count = counts.computeIfAbsent(chapter, k -> new int[2]);
            firsts.putIfAbsent(chapter, q);
            String[] answer = answers.get(ExamRoutes.id(q));
            if (answer != null) {
                count["1".equals(answer[1]) ? 0 : 1]++;
            }
        }
        JsonArray child = new JsonArray();
        for (Map.Entry<String, int[]> entry : counts.entrySet()) {
            JsonObject q = firsts.get(entry.getKey());
            int[] count = entry.getValue();
            int done = count[0] + count[1];
            JsonObject row = new JsonObject();
            row.add("code", q.get("chapterChildCode"));
            row.add("title", q.get("chapterChildTitle"));
            row.addProperty("totalYes", "" + count[0]);
            row.addProperty("totalNo", "" + count[1]);
            row.addProperty("rate", "" + (done == 0 ? 0 : count[0] * 100 / done));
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

    /** A quiz set as the app's list rows read it: its size, the questions left and "0" new, "1" begun, "2" done. */
    private static JsonObject setRow(Mine mine, String area, String id, JsonObject set) {
        int total = set.getAsJsonArray("questions").size();
        int done = mine.answers(area, id).size();
        JsonObject row = new JsonObject();
        row.addProperty("isValue", id);
        row.add("title", set.get("title"));
        row.addProperty("nums", "" + total);
        row.addProperty("otherNums", "" + (total - done));
        row.addProperty("isStatus", done == 0 ? "0" : done < total ? "1" : "2");
        row.addProperty("timeOutText", "");
        return row;
    }

    /** Test access: a user's answers in a quiz set of an area ("kqcc", "video", "live"). */
    public static Map<String, String[]> answers(State.Account account, String area, String set) {
        return users.computeIfAbsent(account, a -> new Mine()).answers(area, set);
    }

    /** Test access: the video a user goes on with in a chapter. */
    public static String nextVideo(State.Account account, String chapterId) {
        return users.computeIfAbsent(account, a -> new Mine()).next.get(chapterId);
    }

    private static Object clear(Call call, String area, String set) {
        set(call, area, set);
        mine(call).answers(area, set).clear();
        return new JsonObject();
    }

    /** The marked questions of an area; those of the course videos need classifyId's course bought. */
    private static Object marked(Call call, String area, Set<String> ids, String classifyId) {
        if (classifyId != null) {
            ExamRoutes.bought(call, classifyId);
        }
        List<JsonObject> questions = new ArrayList<>();
        for (String id : ids) {
            questions.add(PractiseRoutes.question(call, id));
        }
        return sheetOf(call, area, questions, new LinkedHashMap<>());
    }

    /** Toggles each question's favourite mark. */
    private static Object collect(Call call, String area) {
        Set<String> favourite = mine(call).favourite(area);
        for (String id : ExamRoutes.ids(call.param("answerIds"))) {
            if (!favourite.remove(id)) {
                favourite.add(id);
            }
        }
        return new JsonObject();
    }

    static byte[] clip() {
        try {
            return Files.readAllBytes(Paths.get("stubs/server/data/video.mp4"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A one-page PDF showing the text (ASCII), with a correct cross-reference table. */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 40 760 Td (" + text.replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    static String text(JsonObject object, String name) {
        return PractiseRoutes.text(object, name);
    }
}
