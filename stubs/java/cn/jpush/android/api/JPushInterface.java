/*
 * Stand-in for JPushInterface of JPush (cn.jiguang.sdk:jpush), a push service that no registry serves
 * and that must not be reached: the alias is written to the log.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i("JPushInterface", "alias " + sequence + " = " + alias);
    }
}
