/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver.routes;

import com.google.gson.JsonObject;

import stubserver.Reply;
import stubserver.StubServer;

/** Start-up version and session check, heartbeat, operation log upload. */
public class StartRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
        // The splash asks with an empty token for the version and pass texts, then with the user's token: status
        // "1" means the session is still valid.
        server.route("checkToken", call -> {
            JsonObject result = call.state.section("app").deepCopy();
            String status = "0";
            if (!call.param("token").isEmpty()) {
                try {
                    call.account();
                    status = "1";
                } catch (Reply expired) {
                    status = "0";
                }
            }
            result.addProperty("status", status);
            return result;
        });
        // time_out (seconds) sets the app's next heartbeat; extra_data lists the coins awarded since the last one.
        server.route("heartbeat", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("status", "1");
            return Reply.ok(result).with("time_out", call.state.section("app").get("heartbeatSeconds").getAsString())
                    .with("extra_data", HomeRoutes.takeAwards(call.account()));
        });
        server.route("commonUploadlog", call -> {
            call.state.logs.add(call.param("log"));
            return new JsonObject();
        });
    }
}
