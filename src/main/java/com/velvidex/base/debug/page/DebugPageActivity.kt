/*
 * Shows one debug tab's root view as the whole page and releases the tab on destroy.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.os.Bundle
import com.velvidex.base.debug.page.tabs.info.JenkinsParamView
import java.lang.ref.WeakReference

/**
 * 调试页
 */
class DebugPageActivity : Activity() {
    private val jenkinsParamView = JenkinsParamView(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mRootView starts null in BaseView, so the tab is set up before its root is read.
        jenkinsParamView.initView()
        setContentView(jenkinsParamView.mRootView)
    }

    override fun onDestroy() {
        jenkinsParamView.release()
        super.onDestroy()
    }
}
