/*
 * Writes SharedPreferences through one editor per call, committed asynchronously with apply().
 * Pairs are ordered (value, key), and the value's runtime type picks the typed put. Any other
 * type, such as Double, throws UnsupportedOperationException.
 */
package app.ext

import android.content.SharedPreferences


/**
 * With no keys this just applies an empty edit.
 */
fun SharedPreferences.removeKeys(vararg keys: String) {
    edit().run {
        for (v in keys) {
            remove(v)
        }
        apply()
    }
}

fun SharedPreferences.putPair(pair: Pair<Any, String>) {
    edit().run {
        when (val value = pair.first) {
            is Int -> putInt(pair.second, value)
            is Boolean -> putBoolean(pair.second, value)
            is Float -> putFloat(pair.second, value)
            is Long -> putLong(pair.second, value)
            is String -> putString(pair.second, value)
            else -> throw UnsupportedOperationException("unsupported type of value extension")
        }
        apply()
    }
}

fun SharedPreferences.putPairs(vararg pairs: Pair<Any, String>) {
    edit().run {
        pairs.forEach {
            // The throw happens before apply(), so one unsupported value discards every edit of
            // the batch, including the earlier ones.
            when (val value = it.first) {
                is Int -> putInt(it.second, value)
                is Boolean -> putBoolean(it.second, value)
                is Float -> putFloat(it.second, value)
                is Long -> putLong(it.second, value)
                is String -> putString(it.second, value)
                else -> throw UnsupportedOperationException("unsupported type of value extension")
            }
        }
        apply()
    }
}
