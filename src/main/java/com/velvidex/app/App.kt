/*
 * Hands BaseApp this app's own app info and ad info implementations.
 */
package com.velvidex.app

import com.velvidex.base.business.base.BaseApp

class App : BaseApp(AppInfoImpl(), AdInfoImpl())
