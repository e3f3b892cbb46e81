package stubserver.routes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubserver.Reply;
import stubserver.StubServer;

/**
 * The update package. When the data's app version is raised above the app's versionCode, checkToken's
 * appAndroidUrl points here (the splash's and settings' update buttons hand it to DownloadByNotification). The
 * package served is the app's resource package that the build made.
 */
public class UpdateRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
        server.route("download/koalaflight.apk", call -> {
            File apk = new File("target/resources.ap_");
            try {
                return Reply.raw("application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
            } catch (IOException e) {
                throw Reply.fail("404", "暂无安装包");
            }
        });
    }
}
