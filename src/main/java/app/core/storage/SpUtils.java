/*
 * Reads and writes one private SharedPreferences file through the application context. Primitives
 * are stored directly, and doubles are stored as their raw long bits. Objects go into a JSON
 * envelope holding the runtime class name, the Gson JSON value and, for collections, an element
 * class name, so getObject(key) can rebuild them without a type argument. Every write uses apply,
 * which returns before the file is saved.
 */
package app.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lib.base.util.AppUtils;

/**
 * 本地存储：应用的SharedPreferences，对象以JSON保存（带类型，读取时还原）
 */
public final class SpUtils {

    /**
     * All keys share this one file, so two callers using the same key overwrite each other.
     */
    private static final String NAME = "weather_storage";
    private static final Gson GSON = new Gson();

    private SpUtils() {
    }

    /**
     * Android caches preferences by name, so calling this on every access does not reopen the file
     * each time.
     */
    private static SharedPreferences sp() {
        return AppUtils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static double getDouble(String key) {
        // The default is the bit pattern of 0.0, so a missing key reads as 0.0. Storing the long
        // bits keeps full double precision.
        return Double.longBitsToDouble(sp().getLong(key, Double.doubleToLongBits(0d)));
    }

    public static void putDouble(String key, double value) {
        sp().edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static <T> T getObject(String key, Class<T> type) {
        String json = sp().getString(key, null);
        if (json == null) return null;
        // Only the envelope's "value" is read here, and the stored type name is ignored in favour
        // of the caller's class.
        JsonObject stored = JsonParser.parseString(json).getAsJsonObject();
        return GSON.fromJson(stored.get("value"), type);
    }

    /** 读取putObject保存的对象，按保存时的类型还原（列表按其元素类型） */
    public static Object getObject(String key) {
        String json = sp().getString(key, null);
        if (json == null) return null;
        try {
            JsonObject stored = JsonParser.parseString(json).getAsJsonObject();
            JsonElement value = stored.get("value");
            // With no "element" entry the value is a single object, restored as the class recorded
            // in "type".
            if (!stored.has("element")) {
                return GSON.fromJson(value, Class.forName(stored.get("type").getAsString()));
            }
            // Any saved collection comes back as an ArrayList; for example, a saved HashSet reads
            // as a List of its element class.
            Class<?> element = Class.forName(stored.get("element").getAsString());
            List<Object> list = new ArrayList<>();
            for (JsonElement item : value.getAsJsonArray()) {
                list.add(GSON.fromJson(item, element));
            }
            return list;
        } catch (ClassNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static void putObject(String key, Object value) {
        // Saving null removes the key, so a later getObject returns null.
        if (value == null) {
            sp().edit().remove(key).apply();
            return;
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("type", value.getClass().getName());
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            // The element name starts as Object so an empty collection still records a loadable
            // class. Each item then overwrites it, so the class of the last item is the one used
            // to read every element.
            String element = Object.class.getName();
            for (Object item : (Collection<?>) value) {
                element = item.getClass().getName();
                array.add(GSON.toJsonTree(item));
            }
            stored.addProperty("element", element);
            stored.add("value", array);
        } else {
            stored.add("value", GSON.toJsonTree(value));
        }
        sp().edit().putString(key, stored.toString()).apply();
    }

    /**
     * Identical to putObject.
     */
    public static void db(String key, Object value) {
        putObject(key, value);
    }
}
