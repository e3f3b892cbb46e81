/*
 * Stand-in for Fragment of the Android support library (com.android.support:support-fragment), whose
 * resources can't go through the build's aapt beside androidx: Glide 3 names it in its with(..)
 * overloads and checks for it, so the class must exist; the app has no such fragment.
 */
package android.support.v4.app;

public class Fragment {
}
