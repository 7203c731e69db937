/*
 * Builds a new JSON object of shell settings on every call, based on the project group and the
 * store channel the app was packaged for. The G5 flag is added on its own. After that, at most one
 * channel branch adds privacy and agreement links, and the first matching channel check wins. If
 * no branch matches, no link keys are added.
 */
package com.velvidex.config

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.GroupUtils

import org.json.JSONObject

object ShellConfig {

    fun shellInfo(): JSONObject {
        val params: JSONObject = JSONObject()

        // privacyBaseUrl ends in product/product, for example .../qzbcyzd/qzbcyzd, and the OPPO and vivo
        // branches add a file suffix to it.
        val privacyBaseUrl = "https://privacy.example/app/privacy/" + BaseApp.getAppInfo().product() + "/" + BaseApp.getAppInfo().product()

        // This flag is set outside the channel branches, so it can appear together with any of
        // them.
        if (GroupUtils.isG5()) {
            params.put("IS_NEED_SKIP_CALLBACK_G5", true)
        }
        when {
            // These first two branches add both link keys with empty values. For a channel that
            // matches no branch, the keys are left out entirely.
            ChannelUtils.isMarketHuaWei() -> {
                params.put("custom_privacy", "")
                params.put("custom_agreement", "")
            }
            ChannelUtils.isMarketHonor() -> {
                params.put("custom_privacy", "")
                params.put("custom_agreement", "")
            }
            ChannelUtils.isMarketXiaomi() -> {
                params.put("custom_privacy", "https://docs.example/doc/privacy")
                params.put("custom_agreement", "https://docs.example/doc/agreement")
            }
            ChannelUtils.isMarketOppo() -> {
                // The links are built from privacyBaseUrl plus a channel-specific file suffix.
                params.put("custom_privacy", "$privacyBaseUrl-oppo-a-privacy.html")
                params.put("custom_agreement", "$privacyBaseUrl-oppo-a-agreement.html")
                params.put("OPPO_ENTER_A", true)
                // FORCE_USE_GAME_BG is written only when the app is locked. When it is not locked,
                // the key is absent rather than true.
                if (AppCache.Lock.isLock()) {
                    params.put("FORCE_USE_GAME_BG", false)
                }
            }
            ChannelUtils.isMarketViVo() -> {
                params.put("custom_privacy", "$privacyBaseUrl-vivo-a-privacy.html")
                params.put("custom_agreement", "$privacyBaseUrl-vivo-a-agreement.html")
            }
        }
        return params
    }
}
