/*
 * Fetches the private m_store preferences through BaseApp.app on every access, so it works only
 * after BaseApp.onCreate.
 */
package com.velvidex.base.library.tool

import android.content.Context
import com.velvidex.base.business.base.BaseApp

/**
 * 基于 SharedPreferences 的键值存储
 */
object MStore {
    private val store get() = BaseApp.app.getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0): Int = store.getInt(key, default)

    fun getString(key: String, default: String): String = store.getString(key, default) ?: default

    /**
     * apply writes to disk later, but reads see the new value at once.
     */
    fun putInt(key: String, value: Int) = store.edit().putInt(key, value).apply()
}
