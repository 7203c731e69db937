/*
 * Converts dp to px, rounding half up: 3 dp at density 1.5 gives 5.
 */
package com.velvidex.base.library.tool

import android.content.res.Resources

object MScreen {
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
