/*
 * Base for debug tabs that holds its activity only weakly; hosts run initView before reading
 * mRootView and call release on destroy.
 */
package com.velvidex.base.debug.page.base

import android.app.Activity
import android.view.View
import java.lang.ref.WeakReference

/**
 * 调试页的一个标签页
 */
abstract class BaseView(val weakActivity: WeakReference<Activity>) {
    var mRootView: View? = null

    abstract fun initView()

    abstract fun release()
}
