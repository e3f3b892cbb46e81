/*
 * Static helpers that read and write SharedPreferences files in private mode. Each write opens an
 * editor and commits it synchronously. Every operation takes an explicit file name, and a set of
 * Default variants forwards to the same operations using a shared, settable default name; the
 * first-use flag and clearPreferences also use that default file. Strings can be stored through
 * EncryptUtils.encrypt and read back through its decrypt call, both with the same fixed first
 * argument.
 */
package org.daldalia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PreferenceUtils {

    /**
     * Shared by all Default variants, isFirstUse, markFirstUseDone and clearPreferences; changing
     * it redirects later calls to another file, while values already written stay in the old one.
     */
    private static String defaultPrefName = "solroto";

    public static void saveString(Context context, String key, String value, String prefName) {
        SharedPreferences prefer = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Editor editor = prefer.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void saveBoolean(Context context, String key, boolean value, String prefName) {
        SharedPreferences prefer = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Editor editor = prefer.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Uses one editor and one commit for the whole map; existing keys that are not in the map are
     * left as they are.
     */
    public static void saveStringMap(Context context, Map<String, String> map, String prefName) {
        Set<String> keySet = map.keySet();
        SharedPreferences prefer = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Editor editor = prefer.edit();
        Iterator<String> keyIt = keySet.iterator();
        String key = null;
        while (keyIt.hasNext()) {
            key = keyIt.next();
            editor.putString(key, map.get(key));
        }
        editor.commit();
    }

    public static void removeString(Context context, String key, String prefName) {
        SharedPreferences prefer = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Editor editor = prefer.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes every key, but only from the current default file; files written under an explicit
     * name are not touched.
     */
    public static void clearPreferences(Context context) {
        SharedPreferences prefer = context.getSharedPreferences(defaultPrefName, Context.MODE_PRIVATE);
        Editor editor = prefer.edit();
        editor.clear();
        editor.commit();
    }


    /**
     * A missing key reads as the empty string, so callers cannot tell it apart from a stored empty
     * value.
     */
    public static String getString2(Context context, String key, String prefName) {
        SharedPreferences prefer = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (prefer != null) {
            return prefer.getString(key, "");
        }
        return "";
    }

    /**
     * A missing key reads as true, not false, so an unset flag makes getDefaultBoolean return
     * true.
     */
    public static boolean getBoolean2(Context context, String key, String prefName) {
        SharedPreferences prefer = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (prefer != null) {
            return prefer.getBoolean(key, true);
        }
        return true;
    }

    /**
     * Takes prefName before key, the reverse of the plain getters. A missing or empty stored value
     * returns null without calling decrypt; otherwise the stored text goes through
     * EncryptUtils.decrypt with the same fixed first argument used when saving.
     */
    public static String getDecryptedString(Context context, String prefName, String key) {
        SharedPreferences prefer = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        String value = prefer.getString(key, "");
        if ("".equals(value)) {
            return null;
        }

        return EncryptUtils.decrypt("solroto", value);
    }

    //判断是否第一次使用该ＡＰＰ
    public static boolean isFirstUse(Context context) {
        // An absent flag means true, so this stays true until markFirstUseDone writes false; after
        // the default name changes, it is read from the new file and starts true again.
        SharedPreferences prefer = context.getSharedPreferences(defaultPrefName, Context.MODE_PRIVATE);
        return prefer.getBoolean("firstUse", true);
    }

    /**
     * A null value leaves the store unchanged rather than removing the key, so any earlier value
     * survives.
     */
    public static void saveEncryptedString(Context context, String prefName, String key, String value) {
        if (value == null) {
            return;
        }
        SharedPreferences prefer = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        Editor editor = prefer.edit();
        editor.putString(key, EncryptUtils.encrypt("solroto", value));
        editor.commit();
    }

    public static void markFirstUseDone(Context context) {
        SharedPreferences prefer = context.getSharedPreferences(defaultPrefName, Context.MODE_PRIVATE);
        Editor editor = prefer.edit();
        editor.putBoolean("firstUse", false);
        editor.commit();
    }

    public static void saveDefaultString(Context context, String key, String value) {
        saveString(context, key, value, defaultPrefName);
    }

    public static void saveDefaultBoolean(Context context, String key, boolean value) {
        saveBoolean(context, key, value, defaultPrefName);
    }

    public static void saveDefaultStringMap(Context context, Map<String, String> map) {
        saveStringMap(context, map, defaultPrefName);
    }

    public static void removeDefaultString(Context context, String key) {
        removeString(context, key, defaultPrefName);
    }

    public static String getDefaultString(Context context, String key) {
        return getString2(context, key, defaultPrefName);
    }

    public static boolean getDefaultBoolean(Context context, String key) {
        return getBoolean2(context, key, defaultPrefName);
    }


    public static String getDecryptedDefaultString(Context context, String key) {
        return getDecryptedString(context, defaultPrefName, key);
    }

    public static void saveEncryptedDefaultString(Context context, String key, String value) {
        saveEncryptedString(context, defaultPrefName, key, value);
    }

    public static void setDefaultPrefName(String defaultPrefName) {
        PreferenceUtils.defaultPrefName = defaultPrefName;
    }
}
