/*
 * Stand-in for FragmentActivity of the Android support library (com.android.support:support-fragment),
 * whose resources can't go through the build's aapt beside androidx: Glide 3 names it in its
 * with(..) overloads and checks for it, so the class must exist; the app's activities are androidx
 * ones, which Glide serves as plain activities.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
