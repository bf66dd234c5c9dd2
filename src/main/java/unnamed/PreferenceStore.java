/*
 * Wraps one private SharedPreferences file as a lazily created singleton that stores primitives,
 * Strings and Parcelables. put picks the storage call from the value's runtime type and writes a
 * Parcelable as Base64 text of its marshalled bytes; getParcel reverses that, while get picks the
 * type from its default value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import ixnovio.mvpframe.base.BaseApplication;

public class PreferenceStore {

    private final SharedPreferences preferences;

    private PreferenceStore() {
        // BaseApplication.getInstance() must already return a Context when the first getInstance()
        // call runs.
        preferences = BaseApplication.getInstance().getSharedPreferences("PREFER_MALL", Context.MODE_PRIVATE);
    }

    public static final PreferenceStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A value of any other type, including null, writes nothing, though commit still runs.
     */
    public void put(String key, Object object) {
        SharedPreferences.Editor editor = preferences.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Parcelable) {
            byte[] data = ParcelUtils.marshall((Parcelable) object);
            // SharedPreferences holds no byte arrays, so the marshalled bytes go in as Base64
            // text; getParcel decodes with the same DEFAULT flags.
            editor.putString(key, Base64.encodeToString(data, Base64.DEFAULT));
        }
        // commit writes synchronously and blocks the calling thread until the write finishes.
        editor.commit();
    }

    /**
     * The default's class chooses the getter, so a null default or an unsupported type returns
     * null. Asking for a type other than the one stored makes SharedPreferences throw
     * ClassCastException.
     */
    public <T> T get(String key, T defaultObject) {
        if (defaultObject instanceof String) {
            return (T) preferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return (T) Integer.valueOf(preferences.getInt(key, (Integer) defaultObject));
        } else if (defaultObject instanceof Boolean) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) defaultObject));
        } else if (defaultObject instanceof Float) {
            return (T) Float.valueOf(preferences.getFloat(key, (Float) defaultObject));
        } else if (defaultObject instanceof Long) {
            return (T) Long.valueOf(preferences.getLong(key, (Long) defaultObject));
        }
        return null;
    }

    public Parcel getParcel(String key) {
        String data = preferences.getString(key, null);
        return data != null ? ParcelUtils.unmarshall(Base64.decode(data, Base64.DEFAULT)) : null;
    }

    /**
     * 移除某个key值已经对应的值
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * The holder class is initialised on first access to INSTANCE, so the preferences file is
     * opened on the first getInstance() call, once, under the JVM's class-initialisation lock.
     */
    static class SingletonHolder {
        private static final PreferenceStore INSTANCE = new PreferenceStore();
    }
}
