/*
 * Stores and reads values in one private SharedPreferences file, named by the constructor
 * argument. Primitives and strings use the matching typed getters and setters. Other serializables
 * and parcelables are turned into strings by helper functions, and collections and maps are stored
 * as string sets whose entries pair an optional tag with content, where the tag holds the map key.
 * Each save gets a fresh editor, writes, then calls apply, so every save is its own asynchronous
 * commit. The readers check the key or the set first, catch any Throwable, print it, and return
 * null instead of throwing.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable
import unnamed.ParcelEncoder

/**
 * SP_FILE_KEY names the preferences file; all instances built with the same name read and write
 * the same data.
 */
class SpUtils(
    private val SP_FILE_KEY: String
) {

    companion object {
        /**
         * File name used by create(), so every instance that create() returns shares this one
         * file.
         */
        private val DEFAULT_SP_FILE_NAME =
            "com.uniapi.gptgo.SharedPreferenceUtils.DEFAULT_SP_FILE_NAME"

        fun create(): SpUtils {
            return SpUtils(DEFAULT_SP_FILE_NAME)
        }

        @Keep
        class SpEntry(
            var data: String,
            var type: Class<*>,
            var keyType: Class<*>? = null,
            var valueType: Class<*>? = null
        ) : Serializable
    }

    /**
     * True when the key exists in the file, whatever kind of value was stored under it.
     */
    fun hasKey(
        context: Context,
        key: String
    ): Boolean {
        val sp = getPreferences(context)
        return sp.contains(key)
    }

    /**
     * Returns null for an absent key. For a present key, a mismatch between the stored kind and
     * the chosen getter throws ClassCastException, which the catch turns into a printed trace and
     * a null result.
     */
    fun <T : Serializable> getSerializable(
        context: Context,
        key: String,
        type: Class<T>
    ): T? {
        var data: T? = null
        val sp = getPreferences(context)
        val contains = sp.contains(key)
        if (contains) {
            try {
                // Branches are tried top to bottom, and the first type test that passes decides
                // which getter reads the key.
                when {
                    type.isAssignableFrom(Long::class.java) -> {
                        data = sp.getLong(key, Long.MIN_VALUE) as T
                    }

                    type.isAssignableFrom(Int::class.java) -> {
                        data = sp.getInt(key, Int.MIN_VALUE) as T
                    }

                    type.isAssignableFrom(Float::class.java) -> {
                        data = sp.getFloat(key, Float.MIN_VALUE) as T
                    }

                    type.isAssignableFrom(Boolean::class.java) -> {
                        data = sp.getBoolean(key, false) as T
                    }

                    type.isAssignableFrom(String::class.java) -> {
                        data = sp.getString(key, "") as T
                    }

                    else -> {
                        // Every other type is read as a string and decoded by
                        // stringToSerializable; the ?.let skips decoding when getString gives
                        // null.
                        sp.getString(key, "")?.let {
                            data = stringToSerializable(it, type)
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return data
    }

    /**
     * Uses the same branch order as getSerializable but has no Serializable bound. A Parcelable
     * type is parsed with Gson, and a type that matches no branch yields null even when the key is
     * present.
     */
    fun <T> getData(
        context: Context,
        key: String,
        type: Class<T>
    ): T? {
        var data: T? = null
        val sp = getPreferences(context)
        val contains = sp.contains(key)
        if (contains) {
            try {
                when {
                    type.isAssignableFrom(Long::class.java) -> {
                        data = sp.getLong(key, Long.MIN_VALUE) as T
                    }

                    type.isAssignableFrom(Int::class.java) -> {
                        data = sp.getInt(key, Int.MIN_VALUE) as T
                    }

                    type.isAssignableFrom(Float::class.java) -> {
                        data = sp.getFloat(key, Float.MIN_VALUE) as T
                    }

                    type.isAssignableFrom(Boolean::class.java) -> {
                        data = sp.getBoolean(key, false) as T
                    }

                    type.isAssignableFrom(String::class.java) -> {
                        data = sp.getString(key, "") as T
                    }

                    // Parcelable types are read back from their JSON form
                    Parcelable::class.java.isAssignableFrom(type) -> {
                        sp.getString(key, "")?.let {
                            // An empty stored string leaves data null instead of being handed to
                            // Gson.
                            if (it.isNotEmpty()) {
                                data = Gson().fromJson(it, type)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return data
    }

    /**
     * Splits each stored entry into tag and content, decodes only the content with the creator,
     * and drops entries whose split or decoding gives null. For example, three stored entries with
     * one that cannot be split give a list of two. An absent key, an empty set or any thrown error
     * gives null, never an empty collection.
     */
    fun <T : Parcelable> getParcelableCollection(
        context: Context,
        creator: Parcelable.Creator<T>,
        key: String
    ): Collection<T>? {
        if (hasKey(context, key)) {
            try {
                val sp = getPreferences(context)
                val set = sp.getStringSet(
                    key,
                    LinkedHashSet<String>()
                )
                if (!set.isNullOrEmpty()) {
                    return set.map { splitTagAndContent(it)?.second }
                        .map {
                            it?.let { stringToParcelable(it, creator) }
                        }
                        .filterNotNull()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * A blank or absent string gives null. A non-blank one is decoded by stringToParcelable with
     * the creator and returned directly, and any thrown error is printed and gives null.
     */
    fun <T : Parcelable> getParcelable(
        context: Context,
        key: String,
        creator: Parcelable.Creator<T>
    ): T? {
        var data: T? = null
        val sp = getPreferences(context)
        val contains = sp.contains(key)
        if (contains) {
            try {
                sp.getString(key, "")?.let {
                    if (!it.isBlank()) {
                        return stringToParcelable(it, creator)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return data
    }

    /**
     * Unlike the collection readers, this skips hasKey: a missing key falls back to the empty
     * default set and so returns null.
     */
    fun <K : Serializable, V : Parcelable> getParcelableMap(
        context: Context,
        keyType: Class<K>,
        creator: Parcelable.Creator<V>,
        key: String
    ): Map<K, V>? {
        val holder: MutableMap<K, V> = mutableMapOf()
        try {
            val sp = getPreferences(context)
            val set = sp.getStringSet(
                key,
                LinkedHashSet<String>()
            )
            if (!set.isNullOrEmpty()) {
                // The tag of each entry holds the map key, the content holds the value
                set.asSequence()
                    .map { splitTagAndContent(it) }
                    .filter { it != null }
                    .map { it!! }
                    .forEach {
                        // The tag is decoded as the key class. The !! makes a key that decodes to
                        // null throw, which jumps to the catch and returns null, discarding
                        // entries already collected. Two entries whose tags decode to equal keys
                        // leave the later one in the map.
                        val mapKey = stringToSerializable(it.first, keyType)!!
                        holder[mapKey] = stringToParcelable(it.second, creator)
                    }
                // toMap returns a new read-only map, so callers cannot change holder.
                return holder.toMap()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Mirrors getParcelableCollection, using stringToSerializable with the element class in place
     * of the creator. Tags are ignored and undecodable entries are dropped.
     */
    fun <T : Serializable> getSerializableCollection(
        context: Context,
        type: Class<T>,
        key: String
    ): Collection<T>? {
        if (hasKey(context, key)) {
            try {
                val sp = getPreferences(context)
                val set = sp.getStringSet(
                    key,
                    LinkedHashSet<String>()
                )
                if (!set.isNullOrEmpty()) {
                    return set.map { splitTagAndContent(it)?.second }
                        .map {
                            it?.let { stringToSerializable(it, type) }
                        }
                        .filterNotNull()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Like getParcelableMap, this has no hasKey check. Both tag and content are decoded under !!,
     * so one undecodable key or value makes the method return null instead of a partial map.
     */
    fun <K : Serializable, V : Serializable> getSerializableMap(
        context: Context,
        keyType: Class<K>,
        valueType: Class<V>,
        key: String
    ): Map<K, V>? {
        val holder: MutableMap<K, V> = mutableMapOf()
        try {
            val sp = getPreferences(context)
            val set = sp.getStringSet(
                key,
                LinkedHashSet<String>()
            )
            if (!set.isNullOrEmpty()) {
                set.asSequence()
                    .map { splitTagAndContent(it) }
                    .filter { it != null }
                    .map { it!! }
                    .forEach { tagAndContent ->
                        val mapKey = stringToSerializable(tagAndContent.first, keyType)!!
                        val value = stringToSerializable(tagAndContent.second, valueType)!!
                        holder[mapKey] = value
                    }
                return holder.toMap()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Delegates straight to saveValue, so the two behave the same for every input.
     */
    fun <T> saveData(
        context: Context,
        data: T,
        key: String
    ) {
        saveValue(context, data, key)
    }

    fun <T> saveValue(
        context: Context,
        data: T,
        key: String
    ) {
        // Parcelable is tested first, so a value that is both Parcelable and Serializable is
        // stored through saveParcelable; everything else goes to putValue.
        if (data is Parcelable) {
            saveParcelable(context, data, key)
        } else {
            val editor = getEditor(context)
            putValue(editor, data, key)
        }
    }

    private fun <T : Parcelable> putParcelable(
        editor: SharedPreferences.Editor,
        data: T,
        key: String
    ) {
        // Stores the parcelable as the string ParcelEncoder.encode returns, under the plain key
        // with no tag.
        val string = ParcelEncoder.encode(data)
        editor.putString(key, string)
        editor.apply()
    }

    private fun <T : Parcelable> putParcelableCollection(
        editor: SharedPreferences.Editor,
        collection: Collection<T>,
        key: String
    ) {
        // Each element becomes an untagged entry. toSet merges entries whose strings are equal, so
        // three elements of which two convert identically store two entries. putStringSet replaces
        // whatever set the key held.
        val set = collection.map {
            addTag(content = parcelableToString(it))
        }.toSet()
        editor.putStringSet(key, set)
        editor.apply()
    }

    fun <T : Parcelable> saveParcelableCollection(
        context: Context,
        data: Collection<T>,
        key: String
    ) {
        val editor = getEditor(context)
        putParcelableCollection(editor, data, key)
    }

    private fun <K : Serializable, V : Parcelable> putParcelableMap(
        editor: SharedPreferences.Editor,
        map: Map<K, V>,
        key: String
    ) {
        // Each map key becomes the tag of its value's entry, which is how getParcelableMap
        // recovers the keys.
        val set: MutableSet<String> = LinkedHashSet()
        map.keys.forEach {
            // Keys come from this same map and V is a non-null type, so the !! holds while the map
            // is not changed during the loop.
            val value = map[it]!!
            val content = parcelableToString(value)
            val tag = serializableToString(it)
            val taggedContent = addTag(content = content, tag = tag)
            set.add(taggedContent)
        }
        editor.putStringSet(key, set)
        editor.apply()
    }

    fun <K : Serializable, V : Parcelable> saveParcelableMap(
        context: Context,
        data: Map<K, V>,
        key: String
    ) {
        val editor = getEditor(context)
        putParcelableMap(editor, data, key)
    }

    fun <T : Parcelable> saveParcelable(
        context: Context,
        data: T,
        key: String
    ) {
        val editor = getEditor(context)
        putParcelable(editor, data, key)
    }

    private fun <T : Serializable> putSerializableCollection(
        editor: SharedPreferences.Editor,
        collection: Collection<T>,
        key: String
    ) {
        // Same as the parcelable version but converts with serializableToString; entries that
        // convert to equal strings collapse in toSet.
        val set = collection.map {
            val content = serializableToString(it)
            addTag(content = content)
        }.toSet()
        editor.putStringSet(key, set)
        editor.apply()
    }

    fun <T : Serializable> saveSerializableCollection(
        context: Context,
        data: Collection<T>,
        key: String
    ) {
        val editor = getEditor(context)
        putSerializableCollection(editor, data, key)
    }

    private fun <T> putValue(
        editor: SharedPreferences.Editor,
        data: T,
        key: String
    ) {
        // Long, Int, Float, Boolean and String are also Serializable, so their branches must stay
        // above the Serializable one. A null or non-Serializable value matches no branch, so only
        // apply runs and nothing is written.
        when (data) {
            is Long -> {
                editor.putLong(key, data)
            }

            is Int -> {
                editor.putInt(key, data)
            }

            is Float -> {
                editor.putFloat(key, data)
            }

            is Boolean -> {
                editor.putBoolean(key, data)
            }

            is String -> {
                editor.putString(key, data)
            }

            is Serializable -> {
                editor.putString(key, serializableToString(data))
            }
        }
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so this returns before the disk write ends.
        editor.apply()
    }

    private fun <K : Serializable, V : Serializable> putSerializableMap(
        editor: SharedPreferences.Editor,
        map: Map<K, V>,
        key: String
    ) {
        // Each key is serialized as the tag and each value as the content, the same pairing that
        // getSerializableMap splits apart.
        val set: MutableSet<String> = LinkedHashSet<String>()
        val keys = map.keys
        keys.forEach {
            val value = map[it]!!
            val content = serializableToString(value)
            val tag = serializableToString(it)
            val taggedContent = addTag(content = content, tag = tag)
            set.add(taggedContent)
        }
        editor.putStringSet(key, set)
        editor.apply()
    }

    fun <K : Serializable, V : Serializable> saveSerializableMap(
        context: Context,
        data: Map<K, V>,
        key: String
    ) {
        val editor = getEditor(context)
        putSerializableMap(editor, data, key)
    }

    private fun getPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app, and the framework hands back the same cached
        // instance for the same name.
        return context.getSharedPreferences(SP_FILE_KEY, Context.MODE_PRIVATE)
    }

    private fun getEditor(context: Context): SharedPreferences.Editor {
        // Each call yields a new editor, so edits from separate save calls are never batched
        // together.
        val sp = getPreferences(context)
        return sp.edit()
    }

    /**
     * Runs saveValue inside runSuspended. The trailing !! asserts that result is non-null, so a
     * null result throws NullPointerException to the caller.
     */
    suspend fun <T : Serializable> saveDataSuspended(
        context: Context,
        data: T,
        key: String
    ): Unit = runSuspended {
        saveValue(context, data, key)
    }!!
}
