/*
 * Application base that records itself as the shared app, bumps a stored launch count and follows
 * every activity's lifecycle. A counter of started activities marks when the app last went fully
 * to the background. The next start then passes the time spent there to the ad info. The companion
 * gives other code the app info and the top activity.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

/**
 * 应用基类: 持有应用给的 app 与广告信息, 记录启动次数、栈顶 activity 与在后台的时长
 */
abstract class BaseApp(private val appInfo: IAppInfo, private val adInfo: IAdInfo) : Application(),
    Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private var backgroundSince = 0L

    override fun onCreate() {
        super.onCreate()
        // Set before the MStore calls below, which reach their preferences through app.
        app = this
        MStore.putInt("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        topActivity = activity
        // Post-increment tests the old count, so only the first start after everything stopped
        // reports; backgroundSince stays 0 until a stop, so the cold launch reports nothing.
        if (startedActivities++ == 0 && backgroundSince > 0) {
            adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - backgroundSince)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) backgroundSince = SystemClock.elapsedRealtime()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (topActivity === activity) topActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        lateinit var app: BaseApp
            private set
        private var topActivity: Activity? = null

        fun getAppInfo(): IAppInfo = app.appInfo

        fun getTopActivity(): Activity? = topActivity

        fun isDebug(): Boolean = getAppInfo().isDebug()
    }
}
