/*
 * Hands out one lazily created AsShardPreUtils through getInstant(), and every call reaches the
 * preferences through MyApp's instance, so nothing may run before MyApp.onCreate. Each setter
 * commits with apply(), and reads never throw on a missing key: they return "", false, 0, an empty
 * list or null. putBean(null) and removeSharedPreferenceByKey both clear a key.
 */
package com.example.module_core.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.example.module_core.app.MyApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The app's key-value store (one SharedPreferences file): strings, booleans, numbers, string lists
 * (kept as JSON) and Serializable beans (kept as Base64 of their Java serialization).
 */
class AsShardPreUtils private constructor() {

    /**
     * Fetched on each access instead of held, so the singleton needs no Context of its own.
     */
    private val sp: SharedPreferences
        get() = MyApp.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun setStrPreference(key: String, value: String?) {
        // apply() writes to disk in the background, but the next read in this process already sees
        // the new value.
        sp.edit().putString(key, value).apply()
    }

    /** The stored string, or "" when none is stored. */
    fun getStrPreferenceByParamName(key: String): String = sp.getString(key, "") ?: ""

    fun setBoolPreference(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    /**
     * JvmOverloads gives Java callers a one-argument form whose default is false.
     */
    @JvmOverloads
    fun getBoolPreferenceByParamName(key: String, defValue: Boolean = false): Boolean =
        sp.getBoolean(key, defValue)

    fun setIntPreference(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    /**
     * A missing key reads as 0, the same as a stored 0.
     */
    fun getIntPreferenceByParamName(key: String): Int = sp.getInt(key, 0)

    fun setLongPreference(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    fun getLongPreferenceByParamName(key: String): Long = sp.getLong(key, 0L)

    fun setListPreference(key: String, list: List<String>) {
        sp.edit().putString(key, Gson().toJson(list)).apply()
    }

    /** The stored list, or an empty one. */
    fun getListPreference(key: String): List<String> {
        // A missing key yields a fresh empty list, so callers may add to the result.
        val json = sp.getString(key, null) ?: return ArrayList()
        return Gson().fromJson<ArrayList<String>>(json, object : TypeToken<ArrayList<String>>() {}.type)
            ?: ArrayList()
    }

    fun putBean(key: String, bean: Serializable?) {
        // Null clears the key, so getBean then returns null.
        if (bean == null) {
            removeSharedPreferenceByKey(key)
            return
        }
        val bytes = ByteArrayOutputStream()
        // use closes the stream, which flushes it before the bytes are read below.
        ObjectOutputStream(bytes).use { it.writeObject(bean) }
        sp.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply()
    }

    /** The stored bean, or null when none is stored or it no longer reads back. */
    fun getBean(key: String): Any? {
        val text = sp.getString(key, null) ?: return null
        // A bad Base64 string or a class that no longer deserializes gives null instead of an
        // exception.
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT))).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }

    fun removeSharedPreferenceByKey(key: String) {
        sp.edit().remove(key).apply()
    }

    companion object {
        private const val SP_NAME = "as_shared_preference"
        private val INSTANCE by lazy { AsShardPreUtils() }

        @JvmStatic
        fun getInstant(): AsShardPreUtils = INSTANCE
    }
}
