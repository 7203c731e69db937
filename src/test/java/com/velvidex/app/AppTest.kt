/*
 * Boots App from the manifest under Robolectric and checks the values its app info returns. Tests
 * seed the preferences file behind MStore, secure settings, the manifest channel and AppCache,
 * then read back through BaseApp.getAppInfo. reset clears AppCache after each test because its
 * static fields keep their values into the next test.
 */
package com.velvidex.app

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.library.tool.MStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * getAppInfo reads BaseApp.app, so App's onCreate must already have run when this instance is
     * built.
     */
    private val info = BaseApp.getAppInfo()

    /**
     * Writes the same file MStore reads (mode 0 is MODE_PRIVATE), so seeded values show through
     * info.
     */
    private fun store() = app.getSharedPreferences("m_store", 0).edit()

    private fun setChannel(channel: String) {
        // Edits the installed package's meta-data in place, so the next getChannel call reads the
        // new value; it assumes the manifest already has a meta-data bundle.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", channel)
    }

    @After
    fun reset() {
        AppCache.Lock.lockOne = false
        AppCache.Lock.lockTwo = false
        AppCache.Group.data = AppCache.Group.Data()
        AppCache.User.userId = ""
    }

    @Test
    fun appStartsFromManifest() {
        assertTrue(app is App && info is AppInfoImpl)
        // One onCreate on this test's fresh preferences leaves the launch count at exactly 1.
        assertEquals(1, MStore.getInt("key_open_app_times"))
    }

    @Test
    fun appInfoFollowsStoreDeviceAndCache() {
        assertEquals("1.1.1", info.appVersion())
        assertEquals(111, info.appVersionCode())
        assertEquals("ALIYUN_MAN_CHANNEL", info.channel())
        assertEquals("", info.oaid())
        // With an empty customer id, keFuId falls back to "0".
        assertEquals("0", info.keFuId())
        assertFalse(info.isLogin() || info.isLock())
        assertFalse(info.showGuestLoginButton())

        // Debug override keys in the store are expected to win over the built version name and
        // code.
        store().putString("key_debug_app_version_name", "2.0.0").putInt("key_debug_app_version_code", 200)
            .putString("key_oaid", "oaid-1").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "aid-1")
        // A blank customer id still gives "0", so whitespace-only counts as empty; "kf-9" below
        // shows a real id passing through.
        AppCache.Group.data.customerId = " "
        AppCache.User.userId = "u1"
        AppCache.Lock.lockTwo = true
        assertEquals("2.0.0", info.appVersion())
        assertEquals(200, info.appVersionCode())
        assertEquals("oaid-1", info.deviceId())
        assertEquals("aid-1", info.androidId())
        assertEquals("0", info.keFuId())
        // Only lockTwo is set, yet isLock is true, matching the either-flag rule of AppCache.Lock.
        assertTrue(info.isLogin() && info.isLockTwo() && info.isLock())
        assertFalse(info.isLockOne())
        AppCache.Group.data.customerId = "kf-9"
        assertEquals("kf-9", info.keFuId())
    }

    @Test
    fun shellConfigFollowsChannelAndLock() {
        assertEquals(0, info.getAppShellConfig().length())
        val privacyBaseUrl = "https://privacy.example/app/privacy/qzbcyzd/qzbcyzd"
        setChannel("oppo")
        // replace undoes org.json's escaping of slashes so the literal compares.
        assertEquals(
            "{\"custom_privacy\":\"$privacyBaseUrl-oppo-a-privacy.html\",\"custom_agreement\":\"$privacyBaseUrl-oppo-a-agreement.html\",\"OPPO_ENTER_A\":true}",
            info.getAppShellConfig().toString().replace("\\/", "/"))
        AppCache.Lock.lockOne = true
        // getBoolean throws on a missing key, so this proves lockOne adds the key with false.
        assertFalse(info.getAppShellConfig().getBoolean("FORCE_USE_GAME_BG"))
        setChannel("vivo")
        assertEquals("$privacyBaseUrl-vivo-a-privacy.html", info.getAppShellConfig().getString("custom_privacy"))
        assertEquals("$privacyBaseUrl-vivo-a-agreement.html", info.getAppShellConfig().getString("custom_agreement"))
        setChannel("xiaomi")
        assertEquals("https://docs.example/doc/agreement", info.getAppShellConfig().getString("custom_agreement"))
        // lockOne is still set, yet these channels get only the two keys, both empty.
        for (channel in listOf("huawei", "honor")) {
            setChannel(channel)
            assertEquals("{\"custom_privacy\":\"\",\"custom_agreement\":\"\"}", info.getAppShellConfig().toString())
        }
    }

    @Test
    fun jsParamsAreFreshCommonFields() {
        // commit writes synchronously, so the next read sees the OAID.
        store().putString("key_oaid", "oaid-1").commit()
        val params = info.getJsPrams()
        assertEquals("1823", params.getString("app_id"))
        assertEquals("1428", params.getString("pkg_id"))
        assertEquals("qzbcyzd", params.getString("product"))
        assertEquals("ALIYUN_MAN_CHANNEL", params.getString("channel"))
        assertEquals("1.1.1", params.getString("version_name"))
        assertEquals(111, params.getInt("version_code"))
        assertEquals("android", params.getString("os"))
        assertEquals("oaid-1", params.getString("oaid"))
        assertEquals(info.androidId(), params.getString("android_id"))
        // A new object per call lets callers add fields without changing later results.
        assertNotSame(params, info.getJsPrams())
    }
}
