/*
 * Reads device identifiers; the Android ID comes from secure settings and becomes empty when the
 * setting is absent.
 */
package com.velvidex.base.library.tool

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp

object MDevice {
    fun getAndroidId(): String = Settings.Secure.getString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** 设备标识服务取得后存在 MStore 中的 OAID; 未取得时为空 */
    fun getOaid(): String = MStore.getString("key_oaid", "")
}
