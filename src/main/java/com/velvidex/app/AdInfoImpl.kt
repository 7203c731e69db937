package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {
    override fun adPosSplash(): Int {
        return 1010162
    }

    override fun adPosStaticImage(): Int {
        return 1010163
    }

    override fun adPosFixedPosition(): Int {
        return 1010164
    }

    override fun adPosRewardVideo(): Int {
        return 1010165
    }

    override fun adPosInsertScreen(): Int {
        return 1010166
    }

    override fun adPosFullscreen(): Int {
        return 0
    }

    override fun adPosBanner(): Int {
        return 1010167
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

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // The hot splash ad is considered only once the stored app-open count is greater than the
        // group's isShowAd value; an equal count shows nothing.
        if (MStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd) {
            val isOpenHotTime = appInBackgroundDuration > AppCache.Group.data.hotTime
            // The time spent in the background must exceed the group's hotTime, lockTwo must be
            // off and the ad SDK must be valid, or nothing starts.
            if (isOpenHotTime && !BaseApp.getAppInfo().isLockTwo() && MixAdManager.adSdkIsValid_2()) {
                SplashHotActivity.start(BaseApp.getTopActivity())
            }
        }
    }
}
