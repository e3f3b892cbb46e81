/*
 * Stand-in for ActionBar of the Android support library (appcompat-v7), the type JiaoZi's player
 * (not jetified here) gets from AppCompatActivity.getSupportActionBar(); see AppCompatActivity.
 */
package android.support.v7.app;

public abstract class ActionBar {

    public abstract void show();

    public abstract void hide();

    public abstract void setShowHideAnimationEnabled(boolean enabled);
}
