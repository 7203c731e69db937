/*
 * Checks what happens when the app returns from the background. BaseApp reports the time since its
 * last activity stopped. The tests expect SplashHotActivity to start only when that time exceeds
 * Group.data.hotTime, isShowAd is 0 and lockTwo is off.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.debug.page.DebugPageActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class HotSplashTest {

    /** Takes an activity of the app to the background for [millis] and back; returns what it started. */
    private fun returnAfter(millis: Long): String? {
        // In a later call of the same test, this start already reports a near-zero gap since the
        // previous teardown, which stays under hotTime.
        val controller = Robolectric.buildActivity(DebugPageActivity::class.java).setup()
        controller.pause().stop()
        // Moves the clock BaseApp reads, so the reported absence is exactly millis.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
        controller.restart().resume()
        val started = shadowOf(controller.get()).nextStartedActivity?.component?.className
        // Teardown brings BaseApp's count back to zero for the next call.
        controller.pause().stop().destroy()
        return started
    }

    @After
    fun reset() {
        AppCache.Lock.lockTwo = false
        AppCache.Group.data = AppCache.Group.Data()
    }

    @Test
    fun returnAfterHotTimeStartsSplash() {
        AppCache.Group.data.hotTime = 5_000
        assertEquals(SplashHotActivity::class.java.name, returnAfter(5_001))
    }

    @Test
    fun shortReturnOpenCountOrLockTwoStartNothing() {
        AppCache.Group.data.hotTime = 5_000
        // Exactly hotTime does not start it; 5 001 above shows the gap must be strictly larger.
        assertNull(returnAfter(5_000))
        AppCache.Group.data.isShowAd = 1
        assertNull(returnAfter(60_000))
        AppCache.Group.data.isShowAd = 0
        AppCache.Lock.lockTwo = true
        assertNull(returnAfter(60_000))
    }
}
