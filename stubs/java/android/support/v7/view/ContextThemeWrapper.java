/*
 * Stand-in for ContextThemeWrapper of the Android support library (appcompat-v7), which JiaoZi's
 * player (not jetified here) unwraps while looking for its activity; see
 * android.support.v7.app.AppCompatActivity. The app's contexts are the platform's, never this one.
 */
package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextThemeWrapper extends ContextWrapper {

    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
