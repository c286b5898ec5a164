/*
 * Stores and reads single values in one private SharedPreferences file, picking the typed put from
 * the value's runtime class name. getValue reads back through getAll, so a stored value returns
 * boxed in whatever type putValue wrote it as.
 */
package app.log;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
	private static final String FILENAME = "amap_search";

	public static void putValue(Context context, String key, Object value) {
		// Matching on the simple class name means only String, Integer, Boolean, Float and Long
		// get written; any other type is dropped while commit still runs, and a null value throws
		// here at getClass.
		String type = value.getClass().getSimpleName();
		SharedPreferences preferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		if ("String".equals(type)) {
			editor.putString(key, (String) value);
		} else if ("Integer".equals(type)) {
			editor.putInt(key, (Integer) value);
		} else if ("Boolean".equals(type)) {
			editor.putBoolean(key, (Boolean) value);
		} else if ("Float".equals(type)) {
			editor.putFloat(key, (Float) value);
		} else if ("Long".equals(type)) {
			editor.putLong(key, (Long) value);
		}
		// commit writes synchronously, and its boolean success result is ignored.
		editor.commit();
	}

	public static Object getValue(Context context, String key) {
		// The default value is always the empty string, so only the String branch applies
		String defaultType = "".getClass().getSimpleName();
		SharedPreferences preferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
		if ("String".equals(defaultType)) {
			// A missing key yields ""; a key stored by putValue comes back with its stored type.
			Object value = preferences.getAll().get(key);
			return value != null ? value : "";
		} else if ("Integer".equals(defaultType)) {
			return preferences.getInt(key, (Integer) (Object) "");
		} else if ("Boolean".equals(defaultType)) {
			return preferences.getBoolean(key, (Boolean) (Object) "");
		} else if ("Float".equals(defaultType)) {
			return preferences.getFloat(key, (Float) (Object) "");
		} else if ("Long".equals(defaultType)) {
			return preferences.getLong(key, (Long) (Object) "");
		}
		return null;
	}
}
