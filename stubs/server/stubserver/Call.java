/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver;

import java.util.Map;

/** One request to an endpoint: its form parameters and the server state. */
public final class Call {

    public final State state;
    private final Map<String, String> params;
    /** The request's path, without the leading "/". */
    public String path = "";

    Call(State state, Map<String, String> params) {
        this.state = state;
        this.params = params;
    }

    /** A parameter, "" when it was not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** A parameter that must not be empty; refuses the call otherwise. */
    public String required(String name, String label) {
        String value = param(name).trim();
        if (value.isEmpty()) {
            throw Reply.fail("0", "请输入" + label);
        }
        return value;
    }

    /** The account of the caller's token; refuses with "2" (expired or unknown), "4" (signed in elsewhere) or "5" (deleted). */
    public State.Account account() {
        return state.session(param("token"));
    }
}
