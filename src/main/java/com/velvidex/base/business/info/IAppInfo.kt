/*
 * Lets the app supply identity, version, device, channel, login, lock and config values that
 * shared code reads through BaseApp.getAppInfo; MParams copies several into each request, and the
 * flavor and group checks compare results with fixed strings.
 */
package com.velvidex.base.business.info

import org.json.JSONObject

/**
 * app 信息, 由应用提供给 BaseApp
 */
interface IAppInfo {
    fun appName(): String
    fun product(): String
    fun appVersion(): String
    fun appVersionCode(): Int
    fun adSdkVersion(): String
    fun applicationId(): String
    fun appId(): String
    fun pkgId(): String
    fun channel(): String
    fun wxAppId(): String
    fun buglyId(): String
    fun os(): String
    fun oaid(): String
    fun deviceId(): String
    fun androidId(): String
    fun publicKeyG1(): String
    fun keFuId(): String
    fun isLogin(): Boolean
    fun isLockOne(): Boolean
    fun isLockTwo(): Boolean
    fun isLock(): Boolean
    fun jsKeyG10(): String
    fun flavor(): String
    fun gameType(): String
    fun containA(): Boolean
    fun isDebug(): Boolean
    fun showPrivacyConfirm(): Boolean
    fun group(): String
    fun marketChannelUi(): String
    fun showGuestLoginButton(): Boolean
    fun companyName(): String
    fun getAppShellConfig(): JSONObject
    /**
     * The tests expect a newly built object on every call, filled with the common request fields.
     */
    fun getJsPrams(): JSONObject
    fun getOppoKey(): String
    fun getOppoSecret(): String
}
