/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A reply of the stub server: code "200" with a model, or a refusal (thrown by an endpoint). Extras are added as
 * top-level fields beside code, msg and model; raw replies (pages, files) are sent as they are.
 */
public final class Reply extends RuntimeException {

    final String code;
    final String msg;
    final Object model;
    final Map<String, Object> extras = new LinkedHashMap<>();
    byte[] raw;
    String contentType;

    private Reply(String code, String msg, Object model) {
        super(code + " " + msg, null, false, false);
        this.code = code;
        this.msg = msg;
        this.model = model;
    }

    public static Reply ok(Object model) {
        return new Reply("200", "成功", model);
    }

    public static Reply fail(String code, String msg) {
        return new Reply(code, msg, "");
    }

    public static Reply raw(String contentType, String text) {
        Reply reply = new Reply("200", "", null);
        reply.contentType = contentType;
        reply.raw = text.getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    public static Reply raw(String contentType, byte[] body) {
        Reply reply = raw(contentType, "");
        reply.raw = body;
        return reply;
    }

    public Reply with(String field, Object value) {
        extras.put(field, value);
        return this;
    }
}
