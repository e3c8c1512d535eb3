package app.args

/**
 * Where one engine request stands: it is analysed (its source resolved), waits for its turn,
 * runs against the engine, and ends in SUCCESS or FAILED.
 */
enum class TaskStatus {
    WAITING,
    ANALYZING,
    READY,
    RUNNING,
    SUCCESS,
    FAILED;

    val isFinal: Boolean get() = this == SUCCESS || this == FAILED
}

/**
 * One engine request taken by the request activity. [identifier] keys the task in the task list
 * and the result in IdfFlowProvider; [code] is the engine's result (1 = success).
 */
data class Task(
    val identifier: String,
    val type: Int,
    val args: AppArgs,
    val status: TaskStatus = TaskStatus.WAITING,
    val pkg: String? = args.targetPackage(),
    val label: String? = null,
    val code: Int = 0
)

fun Task.isFailed(): Boolean = status == TaskStatus.FAILED
