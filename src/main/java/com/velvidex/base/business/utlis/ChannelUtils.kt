/*
 * Reads the build channel from manifest meta-data on each call and tells whether it equals
 * particular market strings.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager
import com.velvidex.base.business.base.BaseApp

object ChannelUtils {

    /** 每次从 manifest 的 CHANNEL meta-data 读取 */
    fun getChannel(): String {
        val app = BaseApp.app
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data bundle or CHANNEL key yields an empty string, which makes every
        // market check false.
        return info.metaData?.getString("CHANNEL") ?: ""
    }

    fun isMarketHuaWei() = getChannel() == "huawei"

    fun isMarketHonor() = getChannel() == "honor"

    fun isMarketXiaomi() = getChannel() == "xiaomi"

    fun isMarketOppo() = getChannel() == "oppo"

    fun isMarketViVo() = getChannel() == "vivo"
}
