package app.launch

import app.virtual.HiddenPackages

/**
 * Package lists the item menus check: the Google Play packages (the store and the Google services
 * it needs) get their own uninstall warning and cannot be cloned one by one.
 */
object PackageAllowLists {
    const val VENDING = "com.android.vending"

    private val googlePlayPackages: Set<String> = setOf(VENDING) + HiddenPackages.getPackages()

    @JvmStatic
    fun getGooglePlayPackages(): Set<String> = googlePlayPackages
}
