/*
 * Its start() helper launches the screen from any given activity and does nothing when that
 * activity is null.
 */
package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Stand-in for the ad SDK's hot splash screen: the ad service is not rebuilt here,
 * so this activity shows no ad and closes itself at once.
 */
class SplashHotActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing here closes the screen before any content is set.
        finish()
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }
}
