/*
 * Builds request parameters: with() gives an empty holder, and putDefault() copies the app's
 * common identity fields into its JSONObject, returning the same holder so calls can be chained.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp
import org.json.JSONObject

/**
 * 请求参数
 */
class MParams private constructor() {
    val params = JSONObject()

    /** 放入公共参数 */
    fun putDefault(): MParams {
        // Reading app info needs BaseApp.onCreate to have run first.
        val info = BaseApp.getAppInfo()
        params.put("app_id", info.appId())
            .put("pkg_id", info.pkgId())
            .put("product", info.product())
            .put("channel", info.channel())
            .put("version_name", info.appVersion())
            .put("version_code", info.appVersionCode())
            .put("os", info.os())
            .put("oaid", info.oaid())
            .put("android_id", info.androidId())
        return this
    }

    companion object {
        fun with() = MParams()
    }
}
