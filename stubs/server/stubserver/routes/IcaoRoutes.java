/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Reply;
import stubserver.State;
import stubserver.StubServer;

import static stubserver.routes.HomeRoutes.text;

/**
 * ICAO practice by part (1 listening, 2 repeating, 3 radio exchanges, 4 retelling, 5 OPI interview, 6
 * maintenance English). Items come from "icaoItems", one set per part (its
 * isValue, as the app sends it: "11-11"); the ICAO course must be bought. A choice item (parts 1 and 6) is right
 * when the option is its answer; a spoken item is answered by a recording that was uploaded here (State.uploads, the
 * OSS SDK's puts), listed back as the item's logMp3Url. Each item's audio is a short tone this server makes, one pitch per item.
 */
public class IcaoRoutes implements StubServer.Routes {

    /** One user's practice: answerId -> {option, "1" right / "2" wrong}, and the favourites. */
    public static final class Mine {
        public final Map<String, String[]> answers = new LinkedHashMap<>();
        public final Set<String> collected = new HashSet<>();
    }

    private static final Map<State.Account, Mine> users = new IdentityHashMap<>();

    @Override
    public void register(StubServer server) {
        server.route("getIconLXData", call -> {
            State.Account me = call.account();
            String catId = call.param("catId");
            if (!me.bought.contains(catId)) {
                throw Reply.fail("200001", "您还未购买该课程，请先购买");
            }
            Mine mine = mine(me);
            JsonArray lists = new JsonArray();
            int right = 0;
            int wrong = 0;
            for (JsonObject item : items(call.state)) {
                if (text(item, "isValue").equals(call.param("isValue")) && text(item, "catId").equals(catId)) {
                    JsonObject row = item.deepCopy();
                    String id = text(item, "answerId");
                    String[] answer = mine.answers.get(id);
                    row.addProperty("option", answer == null ? "" : answer[0]);
                    row.addProperty("logMp3Url", answer == null || !spoken(item) ? "" : answer[0]);
                    row.addProperty("isCollection", mine.collected.contains(id) ? "1" : "0");
                    row.addProperty("mp3Url", base() + "icao/audio/" + id + ".wav");
                    if (spoken(item)) {
                        row.addProperty("p3AnswerMp3", base() + "icao/audio/" + id + "0.wav");
                    }
                    right += answer != null && answer[1].equals("1") ? 1 : 0;
                    wrong += answer != null && answer[1].equals("2") ? 1 : 0;
                    lists.add(row);
                }
            }
            JsonObject sheet = new JsonObject();
            sheet.addProperty("total", String.valueOf(lists.size()));
            // The answers so far: right (every recording counts as one) and wrong.
            sheet.addProperty("totalYes", String.valueOf(right));
            sheet.addProperty("totalNo", String.valueOf(wrong));
            sheet.add("lists", lists);
            return sheet;
        });
        server.route("iconExercisesClickOption", call -> {
            Mine mine = mine(call.account());
            JsonObject item = item(call.state, call.required("answerId", "题目"));
            String option = call.required("option", "答案");
            boolean right;
            if (spoken(item)) {
                if (!uploaded(call.state, option)) {
                    throw Reply.fail("0", "录音不存在，请重新录音");
                }
                right = true;
            } else {
                right = option.equals(text(item, "answer"));
            }
            mine.answers.put(text(item, "answerId"), new String[]{option, right ? "1" : "2"});
            JsonObject reply = new JsonObject();
            reply.addProperty("answerId", text(item, "answerId"));
            reply.addProperty("answer", text(item, "answer"));
            reply.addProperty("answerContent", text(item, "answerContent"));
            reply.addProperty("isPass", right ? "1" : "2");
            return reply;
        });
        server.route("iconExercisesClearLog", call -> {
            Mine mine = mine(call.account());
            for (JsonObject item : items(call.state)) {
                if (text(item, "isValue").equals(call.param("isValue"))) {
                    mine.answers.remove(text(item, "answerId"));
                }
            }
            return new JsonObject();
        });
        // Each id given changes sides: a favourite is dropped, any other is added.
        server.route("iconCollected", call -> {
            Mine mine = mine(call.account());
            for (JsonElement id : JsonParser.parseString(call.required("answerIds", "题目")).getAsJsonArray()) {
                String answerId = text(item(call.state, id.getAsString()), "answerId");
                if (!mine.collected.remove(answerId)) {
                    mine.collected.add(answerId);
                }
            }
            return new JsonObject();
        });
        // The items' audio.
        server.route("GET", call -> {
            if (!call.path.matches("icao/audio/\\d+\\.wav")) {
                throw Reply.fail("404", "暂无数据");
            }
            String id = call.path.substring("icao/audio/".length()).replace(".wav", "");
            return Reply.raw("audio/wav", tone(200 + Integer.parseInt(id) % 1000 * 7));
        });
    }

    /** The user's practice, made on first use. */
    public static Mine mine(State.Account account) {
        return users.computeIfAbsent(account, a -> new Mine());
    }

    /** Whether a recording's URL names a file uploaded here (by its "android_mp3/<time>.mp3" key, whatever the host). */
    static boolean uploaded(State state, String url) {
        int at = url.indexOf("android_mp3/");
        if (at < 0) {
            return false;
        }
        for (String path : state.uploads.keySet()) {
            if (path.endsWith("/" + url.substring(at))) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> items(State state) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement all = state.data.get("icaoItems");
        if (all != null) {
            for (JsonElement item : all.getAsJsonArray()) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    static JsonObject item(State state, String answerId) {
        for (JsonObject item : items(state)) {
            if (text(item, "answerId").equals(answerId)) {
                return item;
            }
        }
        throw Reply.fail("404", "题目不存在");
    }

    /** Parts 2 to 5 are answered by speaking; 1 and 6 by choosing. */
    static boolean spoken(JsonObject item) {
        return !item.has("options");
    }



    private static String base() {
        return System.getProperty(StubServer.SERVER_PROPERTY, "");
    }

    /** Half a second of a sine tone at hz, as 8 kHz 8-bit mono WAV. */
    static byte[] tone(int hz) {
        int rate = 8000;
        int samples = rate / 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        le(out, 36 + samples, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes());
        le(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            out.write((int) (128 + 100 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(value >> (8 * i) & 0xff);
        }
    }
}
