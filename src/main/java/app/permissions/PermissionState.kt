package app.permissions

/**
 * isRationaleRequired is nullable, so callers must handle null as well as true and false.
 */
data class PermissionState(
    val permission: String,  // ToDo convert to enum
    val isGranted: Boolean,
    val isRationaleRequired: Boolean?
)
