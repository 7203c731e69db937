/*
 * Lets the app supply ad position ids, per-SDK app ids and an SDK init switch, and react when
 * BaseApp reports how many milliseconds the app spent in the background.
 */
package com.velvidex.base.business.info

/**
 * 广告信息, 由应用提供给 BaseApp
 */
interface IAdInfo {
    fun adPosSplash(): Int
    fun adPosStaticImage(): Int
    fun adPosFixedPosition(): Int
    fun adPosRewardVideo(): Int
    fun adPosInsertScreen(): Int
    fun adPosFullscreen(): Int
    fun adPosBanner(): Int
    fun ttAppId(): String
    fun gdtAppId(): String
    fun ksAppId(): String
    fun initKsAdSdk(): Boolean
    fun showSplashHotActivityAd(appInBackgroundDuration: Long)
}
