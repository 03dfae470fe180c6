package lib.app.core.data.store

import com.orhanobut.hawk.Hawk

/**
 * The app's key-value store, backed by Hawk (the same store every other storage helper uses).
 */
class LocalStore {

    fun <T> get(key: String, defaultValue: T): T = Hawk.get(key, defaultValue)

    fun <T> put(key: String, value: T): Boolean = Hawk.put(key, value)
}
