/*
 * Opens the debug page and checks its list: fourteen rows, the first and last keys, the version
 * code value and the key column's minimum width.
 */
package com.velvidex.app

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import com.velvidex.base.debug.page.DebugPageActivity
import com.velvidex.base.library.tool.MScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugPageTest {

    @Test
    fun jenkinsTabShowsOneRowPerBuildParameter() {
        val activity = Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        list.measure(0, 0)
        // RecyclerView creates children only on layout; 5000 px of height holds all 14 rows, so
        // child index equals adapter position.
        list.layout(0, 0, 1080, 5000)
        assertEquals(14, list.adapter!!.itemCount)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val keys = rows.map { it.findViewById<TextView>(R.id.debug_info_key)!! }
        assertEquals("init_ks_sdk_when_lock", keys[0].text)
        assertEquals("lib_a_include_switch", keys[13].text)
        val versionCode = rows[keys.indexOfFirst { it.text == "version_code" }]
        assertEquals("111", versionCode.findViewById<TextView>(R.id.debug_info_value)!!.text)
        // The expected width goes through MScreen, so the check holds at any screen density.
        assertEquals(MScreen.dp2px(110), keys[0].minWidth)
    }
}
