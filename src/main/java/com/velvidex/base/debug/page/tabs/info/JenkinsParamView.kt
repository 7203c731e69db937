/*
 * A debug-panel page that lists the build parameters stored in BuildConfig.JENKINS_PARAMS as key
 * and value rows. initView inflates a list layout, gives it a vertical LinearLayoutManager and
 * fills an InfoAdapter with the result of getData. getData parses the string as JSON and turns
 * each top-level key into one InfoData. A parse error is logged and leaves the list empty, so the
 * page still opens.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.BuildConfig
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * Jenkins打包参数
 *
 */
class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    override fun initView() {
        // If the activity has already been collected, nothing is built and mRootView is left
        // unchanged.
        val activity = weakActivity.get() ?: return
        val inflater = LayoutInflater.from(activity)

        mRootView = inflater.inflate(R.layout.debug_plugin_list, null)

        val recyclerView = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        val adapter = InfoAdapter(activity).apply {
            // The minimum key width is 110 dp, converted to pixels for the current screen.
            keyMinWidth = MScreen.dp2px(110)
            updateData(getData())
        }
        recyclerView?.adapter = adapter
    }

    private fun getData(): ArrayList<InfoData> {
        MLog.d("JenkinsParamView", "Jenkins打包参数: ${BuildConfig.JENKINS_PARAMS}")
        // Starting with an empty object means a failed parse produces an empty list instead of
        // throwing out of getData.
        var json = JSONObject()
        try {
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: ${BuildConfig.JENKINS_PARAMS}")
            // 按 ISO-8859-1 取字节后以 UTF-8 重新解码
            json = JSONObject(String(BuildConfig.JENKINS_PARAMS.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
        } catch (exception: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${exception.message}")
        }
        val result = ArrayList<InfoData>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // optString gives the string form of every value, so nested objects, arrays and
            // numbers all appear as text in a single row.
            val value = json.optString(key)
            result.add(InfoData(key, value, 1))
        }
        return result
    }

    override fun release() {}
}
