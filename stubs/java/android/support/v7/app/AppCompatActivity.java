/*
 * Stand-in for AppCompatActivity of the Android support library (com.android.support:appcompat-v7),
 * whose resources can't go through the build's aapt beside androidx: JiaoZi's player (JZUtils,
 * JZVideoPlayer, built before androidx and not jetified here) looks for it to show or hide the action
 * bar and turn the screen around; the app's activities are androidx ones, so the player falls back to
 * the plain activity's window, as it does on a non-appcompat activity.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return null;
    }
}
