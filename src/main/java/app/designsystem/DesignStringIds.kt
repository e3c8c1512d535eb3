package app.designsystem

/**
 * Texts of the design system read by id.
 */
object DesignStringIds {
    /** "%s": the reason a permission is asked for, shown in the permission request. */
    @JvmField
    val permissionRequestFormat: Int = R.string.permission_request_format
}
