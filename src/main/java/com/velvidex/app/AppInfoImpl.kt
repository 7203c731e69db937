/*
 * Implements IAppInfo, which supplies the app's identity and state. Most values are BuildConfig
 * constants or fixed strings. The version name and code can be overridden through MStore debug
 * keys, device IDs come from MDevice, and login and lock state come from AppCache.
 * showGuestLoginButton reads the shell JSON built by ShellConfig, so that method can rebuild it on
 * a call.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

/**
 * app 信息
 *
 */
class AppInfoImpl : IAppInfo {

    override fun appName(): String {
        return BuildConfig.APP_NAME
    }

    override fun product(): String {
        return BuildConfig.PRODUCT
    }

    /**
     * BuildConfig.VERSION_NAME is only the default passed to MStore, so a value stored under the
     * debug key takes its place.
     */
    override fun appVersion(): String {
        return MStore.getString("key_debug_app_version_name", BuildConfig.VERSION_NAME)
    }

    /**
     * Uses the same override pattern as appVersion but under its own key, so the version name and
     * code can be overridden separately and may disagree.
     */
    override fun appVersionCode(): Int {
        return MStore.getInt("key_debug_app_version_code", BuildConfig.VERSION_CODE)
    }

    override fun adSdkVersion(): String {
        return BuildConfig.DEFAULT_AD_SDK_VERSION_NAME
    }

    override fun applicationId(): String {
        return BuildConfig.APPLICATION_ID
    }

    override fun appId(): String {
        return BuildConfig.APP_ID
    }

    override fun pkgId(): String {
        return BuildConfig.PKG_ID
    }

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }

    override fun wxAppId(): String {
        return "WX_APP_ID_PLACEHOLDER"
    }

    override fun buglyId(): String {
        return "BUGLY_APP_ID_PLACEHOLDER"
    }

    override fun os(): String {
        return "android"
    }

    override fun oaid(): String {
        return MDevice.getOaid()
    }

    override fun deviceId(): String {
        return MDevice.getOaid()
    }

    override fun androidId(): String {
        return MDevice.getAndroidId()
    }

    override fun publicKeyG1(): String {
        return ""
    }

    /**
     * The group's customerId is used when it has any non-whitespace character. An empty or blank
     * value falls back to BuildConfig.KE_FU_ID.
     */
    override fun keFuId(): String {
        return if (AppCache.Group.data.customerId.isNotBlank()) AppCache.Group.data.customerId else BuildConfig.KE_FU_ID
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin()
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    /**
     * Delegates to AppCache.Lock.isLock instead of combining lockOne and lockTwo here, so its
     * result can differ from either flag read alone.
     */
    override fun isLock(): Boolean {
        return AppCache.Lock.isLock()
    }

    override fun jsKeyG10(): String {
        return ""
    }

    override fun flavor(): String {
        return BuildConfig.FLAVOR
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun containA(): Boolean {
        return false
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }

    override fun group(): String {
        return BuildConfig.PROJECT_GROUP
    }

    override fun marketChannelUi(): String {
        return BuildConfig.MARKET_CHANNEL_UI
    }

    /**
     * In Kotlin && binds tighter than ||, so the G5 check pairs only with isClipApp. The button
     * shows if the app is in debug, if isShenHeApp holds, if both G5 and clip hold, or if the
     * shell JSON has showGuestBtn set to true. A missing key counts as false. Because ||
     * short-circuits, the shell JSON is built only when all earlier checks are false.
     */
    override fun showGuestLoginButton(): Boolean {
        return BaseApp.isDebug() || FlavorUtils.isShenHeApp() || GroupUtils.isG5() && FlavorUtils.isClipApp() || BaseApp.getAppInfo().getAppShellConfig().optBoolean("showGuestBtn", false)
    }

    override fun companyName(): String {
        return BuildConfig.COMPANY_NAME
    }

    /**
     * Each call returns a new JSONObject, because shellInfo builds one from scratch every time.
     */
    override fun getAppShellConfig(): JSONObject {
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
        return MParams.with().putDefault().params
    }

    override fun getOppoKey(): String {
        return BuildConfig.OPPO_APP_KEY
    }

    override fun getOppoSecret(): String {
        return BuildConfig.OPPO_APP_SECRET
    }
}
