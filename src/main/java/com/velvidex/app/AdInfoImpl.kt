/*
 * Supplies ad settings through the IAdInfo interface. Slot IDs come straight from BuildConfig
 * constants and the SDK app IDs are fixed strings. The one method with real logic decides whether
 * to show a hot-start splash when the app comes back from the background. That check reads the
 * open count from MStore and its thresholds from AppCache.Group.data, and it launches
 * SplashHotActivity on the current top activity.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {
    override fun adPosSplash(): Int {
        return BuildConfig.AD_POS_SPLASH
    }

    override fun adPosStaticImage(): Int {
        return BuildConfig.AD_POS_STATIC_IMAGE
    }

    override fun adPosFixedPosition(): Int {
        return BuildConfig.AD_POS_FIXED_POSITION
    }

    override fun adPosRewardVideo(): Int {
        return BuildConfig.AD_POS_REWARD_VIDEO
    }

    override fun adPosInsertScreen(): Int {
        return BuildConfig.AD_POS_INSERT_SCREEN
    }

    override fun adPosFullscreen(): Int {
        return BuildConfig.AD_POS_FULLSCREEN
    }

    override fun adPosBanner(): Int {
        return BuildConfig.AD_POS_BANNER
    }

    override fun ttAppId(): String {
        return "TT_APP_ID_PLACEHOLDER"
    }

    override fun gdtAppId(): String {
        return "GDT_APP_ID_PLACEHOLDER"
    }

    override fun ksAppId(): String {
        return "KS_APP_ID_PLACEHOLDER"
    }

    override fun initKsAdSdk(): Boolean {
        return false
    }

    /**
     * The splash shows only when all four checks pass: the stored open count is strictly above
     * isShowAd, the time in background is strictly above hotTime, isLockTwo is false and
     * adSdkIsValid_2 is true. For example, with isShowAd at 2, a count of 3 passes and a count of
     * 2 does not. The duration is compared to hotTime directly, so both must use the same unit.
     */
    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        if (MStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd) {
            val isOpenHotTime = appInBackgroundDuration > AppCache.Group.data.hotTime
            if (isOpenHotTime && !BaseApp.getAppInfo().isLockTwo() && MixAdManager.adSdkIsValid_2()) {
                SplashHotActivity.start(BaseApp.getTopActivity())
            }
        }
    }
}
