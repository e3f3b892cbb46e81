/*
 * Static helpers over one SharedPreferences file. Strings and booleans are stored as they are;
 * lists and beans are stored as Gson JSON, with the element or bean class name kept under
 * key + CLASS_SUFFIX, so that the two-argument getDataList and getBean can read them back as the
 * classes that were saved.
 */
package com.lanravan.koalaflight.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SpUtil {
    /**
     * Every helper shares this one private file. Keys written by different methods live side by
     * side, so a list and a bean must not reuse a key.
     */
    private static final String SP_NAME = "koalaflight_sp";
    /**
     * Appended to a data key to name the companion entry that holds the saved class name; delete()
     * removes both entries.
     */
    private static final String CLASS_SUFFIX = "#class";
    private static final Gson gson = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveStringToSP(Context context, String key, String value) {
        // commit() writes synchronously, blocking the calling thread until the file is written;
        // the other save methods do the same.
        sp(context).edit().putString(key, value).commit();
    }

    public static String getStringSP(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveBooleanToSP(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanSP(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void delete(Context context, String key) {
        sp(context).edit().remove(key).remove(key + CLASS_SUFFIX).commit();
    }

    /**
     * 保存对象（Gson），getBean 按保存时的类读回
     */
    public static void saveBean(Context context, String key, Object bean) {
        // Saving null removes the entry and its class entry instead of storing JSON "null".
        if (bean == null) {
            delete(context, key);
            return;
        }
        // Stores the runtime class rather than the declared type, so a subclass is read back as
        // that subclass.
        sp(context).edit().putString(key, gson.toJson(bean))
                .putString(key + CLASS_SUFFIX, bean.getClass().getName()).commit();
    }

    public static Object getBean(Context context, String key) {
        String json = sp(context).getString(key, null);
        Class<?> clazz = savedClass(context, key);
        // A missing JSON entry, a missing class entry or a class name that does not load each give
        // null.
        if (json == null || clazz == null) {
            return null;
        }
        try {
            // Gson parse failures are caught, so a stored value that no longer fits the class also
            // gives null.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存列表（Gson），元素的类取第一个元素的类
     */
    public static <T> void saveDataList(Context context, String key, List<T> list) {
        if (list == null) {
            delete(context, key);
            return;
        }
        SharedPreferences.Editor editor = sp(context).edit().putString(key, gson.toJson(list));
        // The class of the first non-null element stands for every element, so a list of mixed
        // subclasses is read back as that one class. An empty or all-null list writes no class
        // entry.
        for (T t : list) {
            if (t != null) {
                editor.putString(key + CLASS_SUFFIX, t.getClass().getName());
                break;
            }
        }
        editor.commit();
    }

    public static <T> List<T> getDataList(Context context, String key, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        String json = sp(context).getString(key, null);
        if (json == null) {
            return list;
        }
        try {
            // Parses one element at a time with the given class. If the JSON is not an array or an
            // element fails, the elements read so far are returned.
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement element : array) {
                list.add(gson.fromJson(element, clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getDataList(Context context, String key) {
        // When no class is saved, Object.class is used, and Gson then returns its generic forms
        // (maps, lists, doubles) instead of beans.
        Class<T> clazz = (Class<T>) savedClass(context, key);
        return getDataList(context, key, clazz == null ? (Class<T>) Object.class : clazz);
    }

    public static void saveStrListValue(Context context, String key, List<String> list) {
        // Writes no class entry; getStrListValue reads the list back as strings.
        sp(context).edit().putString(key, gson.toJson(list)).commit();
    }

    public static List<String> getStrListValue(Context context, String key) {
        String json = sp(context).getString(key, null);
        // A missing key or a stored JSON null gives an empty list, so callers never get null.
        List<String> list = json == null ? null : gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void removeStrList(Context context, String key) {
        delete(context, key);
    }

    private static Class<?> savedClass(Context context, String key) {
        String name = sp(context).getString(key + CLASS_SUFFIX, null);
        if (name == null) {
            return null;
        }
        try {
            // A name that no longer loads is treated as if no class had been saved.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
