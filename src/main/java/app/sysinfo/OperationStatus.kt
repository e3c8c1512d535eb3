package app.sysinfo

/**
 * The state stored in VirtualAppInfo.status: 0 until the engine reports the operation done.
 */
enum class OperationStatus(val code: Int) {
    NONE(0),
    SUCCESS(1),
    FAILED(-1)
}
