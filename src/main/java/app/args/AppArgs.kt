package app.args

/**
 * The arguments of one engine request, decoded from the "content" of an
 * "org.jalbetro.action.request" intent (app/request/RequestIntents.kt writes them as the
 * app/transfer specs; each args class has the shape of one spec).
 */
interface AppArgs

/** The caller's identifier, under which the result is put into IdfFlowProvider (null: none given). */
fun AppArgs.identifierOrNull(): String? = when (this) {
    is InstallArgs -> identifier
    is UninstallArgs -> identifier
    is ClearAppCacheArgs -> identifier
    is ClearAppDataArgs -> identifier
    is ForceStopAppArgs -> identifier
    is GenerateDeviceArgs -> identifier
    is RepairArgs -> identifier
    is InverseGoogleInstallerArgs -> identifier
    else -> null
}

/** The space the request is for. */
fun AppArgs.targetSpace(): Int = when (this) {
    is InstallArgs -> space
    is UninstallArgs -> space
    is ClearAppCacheArgs -> space
    is ClearAppDataArgs -> space
    is ForceStopAppArgs -> space
    is GenerateDeviceArgs -> space
    is RepairArgs -> space
    is InverseGoogleInstallerArgs -> space
    else -> -1
}

/**
 * The request's source: "package://pkg", a content/file URI or a path of an APK for an install;
 * the package name for the other requests; "enable"/"disable" for the Google installer switch.
 */
fun AppArgs.targetSource(): String? = when (this) {
    is InstallArgs -> source
    is UninstallArgs -> source
    is ClearAppCacheArgs -> source
    is ClearAppDataArgs -> source
    is ForceStopAppArgs -> source
    is GenerateDeviceArgs -> source
    is RepairArgs -> source
    is InverseGoogleInstallerArgs -> source
    else -> null
}

/** Whether the caller asked for the progress dialog while the request runs. */
fun AppArgs.isShowDialog(): Boolean = when (this) {
    is InstallArgs -> showDialog
    is UninstallArgs -> showDialog
    is ClearAppCacheArgs -> showDialog
    is ClearAppDataArgs -> showDialog
    is ForceStopAppArgs -> showDialog
    is GenerateDeviceArgs -> showDialog
    is RepairArgs -> showDialog
    is InverseGoogleInstallerArgs -> showDialog
    else -> false
}

/** The package the request is about ("package://pkg" gives pkg; an APK source gives null). */
fun AppArgs.targetPackage(): String? {
    val source = targetSource() ?: return null
    return when {
        source.startsWith("package://") -> source.removePrefix("package://")
        this is InstallArgs -> null
        this is InverseGoogleInstallerArgs -> null
        else -> source
    }
}
