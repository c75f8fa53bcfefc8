/*
 * Application subclass whose onCreate fills the companion's process-wide singletons: the
 * application context, a PrefManager built on this application, and a pretty-printing Gson. The
 * lateinit fields throw if read before onCreate runs, and the companion also holds mutable shared
 * state: the current video player URL and an optional scrolling listener.
 */
package com.group.darsoone

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.group.darsoone.interfaces.OnProductInformationScrolling
import com.group.darsoone.storage.PrefManager

class Loader : Application() {
    companion object {
        const val IS_BAZAAR_VERSION = false
        const val BAZAAR_KEY =
            "YOUR_BAZAAR_PUBLIC_KEY"

        lateinit var context: Context

        lateinit var prefManager: PrefManager
        lateinit var gson: Gson
        @JvmField
        var currentVideoPlayerUrl = ""

        @JvmField
        var onProductInformationScrolling: OnProductInformationScrolling? = null
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        prefManager = PrefManager(this)
        gson = GsonBuilder().apply {
            setPrettyPrinting()
        }.create()
    }
}
