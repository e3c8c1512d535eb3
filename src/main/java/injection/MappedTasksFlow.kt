package injection

import app.args.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps a source task-list flow into UI state.
 */
class MappedTasksFlow(
    private val upstream: Flow<List<Task>>,
    private val manager: VirtualTaskManager
) : Flow<TasksUiState> {
    /**
     * Each collect starts its own upstream collection; every emitted list yields exactly one
     * state.
     */
    override suspend fun collect(collector: FlowCollector<TasksUiState>) {
        upstream.collect(TasksStateCollector(collector, manager))
    }
}
