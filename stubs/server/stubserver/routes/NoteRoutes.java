/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Call;
import stubserver.Reply;
import stubserver.State;
import stubserver.StubServer;

/**
 * Notes, likes and the "I met this in the real exam" mark, for every kind of question: notes of the practice
 * questions (type "0"), of the sprint sets ("1", the *KQCC calls) and of ICAO ("2", the *Icon calls). A user has at
 * most one note per question; everyone sees the others' notes with their likes. A question is looked up by its
 * answerId anywhere in the data files.
 */
public class NoteRoutes implements StubServer.Routes {

    /** One note. */
    static final class Note {
        final String noteId;
        final State.Account author;
        final String answerId;
        final String type;
        String content;
        String addtime;
        final Set<State.Account> likes = new HashSet<>();

        Note(String noteId, State.Account author, String answerId, String type) {
            this.noteId = noteId;
            this.author = author;
            this.answerId = answerId;
            this.type = type;
        }
    }

    private static final List<Note> notes = new ArrayList<>();
    /** answerId -> the users who met the question in the real exam. */
    private static final Map<String, Set<State.Account>> passes = new HashMap<>();
    private static int nextNoteId = 1;

    @Override
    public void register(StubServer server) {
        for (String kind : new String[]{"", "KQCC", "Icon"}) {
            server.route("get" + kind + "NotesList", call -> notesOf(call, call.required("answerId", "题目"), "0"));
            server.route("zan" + kind, call -> {
                Note note = note(call);
                if (!note.likes.remove(call.account())) {
                    note.likes.add(call.account());
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("zan", "" + note.likes.size());
                return reply;
            });
        }
        // type "0" a practice question, "1" a sprint-set one; ICAO notes are type "2".
        server.route("write", call -> write(call, call.param("type")));
        server.route("write_v2", call -> write(call, call.param("type")));
        server.route("writeIcon", call -> write(call, "2"));
        // sortFlag "1": most liked first, otherwise newest first; ten a page from page "0" or "1".
        server.route("getNotesListWithSort", call -> notesOf(call, call.required("answerId", "题目"), call.param("sortFlag")));
        for (String name : new String[]{"actSavePass", "actSavePassKQCC"}) {
            server.route(name, call -> {
                String answerId = call.required("answerId", "题目");
                question(call.state, answerId);
                Set<State.Account> users = passes.computeIfAbsent(answerId, k -> new HashSet<>());
                if (!users.remove(call.account())) {
                    users.add(call.account());
                }
                JsonObject reply = new JsonObject();
                addPass(call, reply.getAsJsonObject(), answerId);
                return reply;
            });
        }
        // The user's notes, newest first, ten a page; catId "" for every course.
        server.route("notesLists", call -> {
            State.Account me = call.account();
            String catId = call.param("catId");
            List<JsonObject> mine = new ArrayList<>();
            for (int i = notes.size() - 1; i >= 0; i--) {
                Note note = notes.get(i);
                JsonObject q = question(call.state, note.answerId);
                if (note.author == me && (catId.isEmpty() || catId.equals(PractiseRoutes.text(q, "catId")))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("notesId", note.noteId);
                    row.addProperty("answerId", note.answerId);
                    row.addProperty("type", note.type);
                    row.addProperty("content", note.content);
                    row.addProperty("zan", "" + note.likes.size());
                    row.addProperty("isStatus", "0");
                    row.addProperty("addtime", note.addtime);
                    row.add("title", q.get("title"));
                    // an ICAO item has no chapter: its part's name stands there
                    row.add("chapterTitle", q.has("part") ? call.state.section("icaoExam").getAsJsonObject("partNames").get(PractiseRoutes.text(q, "part")) : q.get("chapterTopTitle"));
                    row.add("classifyTitle", HomeRoutes.course(call.state, PractiseRoutes.text(q, "catId")).get("catName"));
                    mine.add(row);
                }
            }
            int page = Math.max(1, Integer.parseInt(call.param("pageNum").isEmpty() ? "1" : call.param("pageNum")));
            JsonArray rows = new JsonArray();
            mine.stream().skip((page - 1) * 10L).limit(10).forEach(rows::add);
            return rows;
        });
        server.route("delectNotesLists", call -> {
            String noteId = call.required("notesId", "笔记");
            for (Note note : notes) {
                if (note.noteId.equals(noteId)) {
                    if (note.author != call.account()) {
                        throw Reply.fail("0", "只能删除自己的笔记");
                    }
                    notes.remove(note);
                    return "";
                }
            }
            throw Reply.fail("404", "笔记不存在");
        });
        // One question with the user's note, the others' notes and the exam mark; as a one-question sheet too
        // (plevel: the ICAO part of the question).
        StubServer.Endpoint current = call -> {
            String answerId = call.required("answerId", "题目");
            JsonObject item = question(call.state, answerId).deepCopy();
            JsonObject noteInfo = notesOf(call, answerId, "0");
            item.add("myNotes", noteInfo.get("myNotes"));
            item.add("notes", noteInfo.get("notes"));
            item.addProperty("option", "");
            // Most callers read the picture as one text (LXAnswerInfo), some as a list (AnswerInfo): none is sent when there is none.
            if (item.has("thumb") && item.get("thumb").isJsonArray() && item.getAsJsonArray("thumb").size() == 0) {
                item.remove("thumb");
            }
            addPass(call, item);
            if (!item.has("plevel")) {
                item.addProperty("plevel", item.has("part") ? PractiseRoutes.text(item, "part") : "0");
            }
            JsonArray lists = new JsonArray();
            lists.add(item.deepCopy());
            item.add("lists", lists);
            item.addProperty("total", "1");
            item.addProperty("totalYes", "0");
            item.addProperty("totalNo", "0");
            return item;
        };
        server.route("getLXCurrentData", current);
        // the same for a sprint-set question (its notes are kept with the others)
        server.route("getKqccCurrentData", current);
    }

    /** The user's own note (an empty one with noteId "0" when none) and the others' notes of a question. */
    private static JsonObject notesOf(Call call, String answerId, String sortFlag) {
        State.Account me = call.account();
        question(call.state, answerId);
        JsonObject myNotes = new JsonObject();
        myNotes.addProperty("noteId", "0");
        myNotes.addProperty("content", "");
        myNotes.addProperty("zan", "0");
        myNotes.addProperty("isStatus", "0");
        List<Note> others = new ArrayList<>();
        for (Note note : notes) {
            if (!note.answerId.equals(answerId)) {
                continue;
            }
            if (note.author == me) {
                myNotes.addProperty("noteId", note.noteId);
                myNotes.addProperty("content", note.content);
                myNotes.addProperty("zan", "" + note.likes.size());
            } else {
                others.add(note);
            }
        }
        others.sort("1".equals(sortFlag) ? Comparator.comparingInt((Note n) -> -n.likes.size())
                : Comparator.comparing((Note n) -> -Integer.parseInt(n.noteId)));
        JsonArray list = new JsonArray();
        for (Note note : others) {
            JsonObject row = new JsonObject();
            row.addProperty("noteId", note.noteId);
            row.addProperty("content", note.content);
            row.addProperty("zan", "" + note.likes.size());
            row.addProperty("isZan", note.likes.contains(me) ? "1" : "0");
            row.add("userName", note.author.profile.get("userName"));
            row.addProperty("addtime", note.addtime);
            row.addProperty("isStatus", "0");
            list.add(row);
        }
        String page = call.param("page");
        if (!page.isEmpty() && Integer.parseInt(page) > 1) {
            JsonArray paged = new JsonArray();
            for (int i = (Integer.parseInt(page) - 1) * 10; i < list.size() && paged.size() < 10; i++) {
                paged.add(list.get(i));
            }
            list = paged;
        }
        JsonObject info = new JsonObject();
        info.add("myNotes", myNotes);
        info.add("notes", list);
        return info;
    }

    /** Writes the user's note of a question (a new one, or the one they have); empty text is refused. */
    private static Object write(Call call, String type) {
        String content = call.required("content", "您的笔记");
        String answerId = call.required("answerId", "题目");
        question(call.state, answerId);
        Note mine = null;
        for (Note note : notes) {
            if (note.answerId.equals(answerId) && note.author == call.account()) {
                mine = note;
            }
        }
        if (mine == null) {
            mine = new Note("" + nextNoteId++, call.account(), answerId, type.isEmpty() ? "0" : type);
            notes.add(mine);
        }
        mine.content = content;
        mine.addtime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        JsonObject reply = new JsonObject();
        reply.addProperty("answerId", answerId);
        return reply;
    }

    private static Note note(Call call) {
        String noteId = call.required("noteId", "笔记");
        for (Note note : notes) {
            if (note.noteId.equals(noteId)) {
                return note;
            }
        }
        throw Reply.fail("404", "笔记不存在");
    }

    /** The question with this answerId anywhere in the data files (practice, sprint-set and ICAO questions). */
    static JsonObject question(State state, String answerId) {
        JsonObject q = find(state.data, answerId);
        if (q == null) {
            throw Reply.fail("404", "题目不存在");
        }
        return q;
    }

    private static JsonObject find(JsonElement element, String answerId) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                JsonObject q = find(item, answerId);
                if (q != null) {
                    return q;
                }
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (answerId.equals(PractiseRoutes.text(object, "answerId")) && object.has("title")) {
                return object;
            }
            for (Map.Entry<String, JsonElement> field : object.entrySet()) {
                JsonObject q = find(field.getValue(), answerId);
                if (q != null) {
                    return q;
                }
            }
        }
        return null;
    }

    /** Adds the "met in the exam" count and whether the caller marked it (passNums, isPass) to a question. */
    static void addPass(Call call, JsonObject item) {
        addPass(call, item, PractiseRoutes.text(item, "answerId"));
    }

    private static void addPass(Call call, JsonObject item, String answerId) {
        Set<State.Account> users = passes.getOrDefault(answerId, new HashSet<>());
        item.addProperty("passNums", users.size());
        item.addProperty("isPass", users.contains(call.account()) ? "1" : "0");
    }

    /** The notes a user wrote, as {answerId, type, content}. */
    public static List<String[]> notesOf(State.Account account) {
        List<String[]> list = new ArrayList<>();
        for (Note note : notes) {
            if (note.author == account) {
                list.add(new String[]{note.answerId, note.type, note.content});
            }
        }
        return list;
    }
}
