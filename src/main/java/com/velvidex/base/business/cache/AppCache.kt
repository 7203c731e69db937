/*
 * Holds process-wide settings in memory: two lock flags checked together, the group config and the
 * logged-in user id; none of it is written to storage.
 */
package com.velvidex.base.business.cache

object AppCache {

    object Lock {
        var lockOne = false
        var lockTwo = false

        fun isLock(): Boolean = lockOne || lockTwo
    }

    object Group {
        /** 分组配置, 由收到它的一方设置 */
        var data = Data()

        class Data(var isShowAd: Int = 0, var hotTime: Long = 0, var customerId: String = "")
    }

    object User {
        /** 登录用户的 id, 未登录时为空 */
        var userId = ""

        fun isLogin(): Boolean = userId.isNotEmpty()
    }
}
