/*
 * Answers ad SDK questions from build-time config, so the results never change while the app runs.
 */
package com.velvidex.b.base.ad

import com.velvidex.base.BuildConfig

object MixAdManager {
    /** 本包的广告 SDK 是否为 2 号 SDK */
    fun adSdkIsValid_2(): Boolean = BuildConfig.AD_SDK_TYPE == 2
}
