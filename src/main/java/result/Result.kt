package result

/**
 * The outcome of a [tasks.Task]: a value on success, an error code on failure.
 */
class Result private constructor(
    val isSuccess: Boolean,
    val value: Any?,
    val errorCode: Int,
) {
    override fun toString(): String = if (isSuccess) "Success($value)" else "Failure($errorCode)"

    companion object {
        @JvmStatic
        fun success(value: Any?): Result = Result(true, value, 0)

        @JvmStatic
        fun failure(errorCode: Int): Result = Result(false, null, errorCode)
    }
}
