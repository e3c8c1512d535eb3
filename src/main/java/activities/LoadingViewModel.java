/*
 * Holds a loading flag as a StateFlow that starts false; showLoading and hideLoading set it, and
 * observers read it through the read-only view.
 */
package activities;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoadingViewModel extends ViewModel {

    private final MutableStateFlow<Boolean> loadingState;
    private final StateFlow<Boolean> loadingFlow;

    public LoadingViewModel() {
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // asStateFlow hides the mutable type; since StateFlow skips equal values, calling
        // showLoading twice emits only once.
        this.loadingFlow = FlowKt.asStateFlow(this.loadingState);
    }

    public final StateFlow<Boolean> getLoadingFlow() {
        return this.loadingFlow;
    }

    public final void showLoading() {
        this.loadingState.setValue(Boolean.TRUE);
    }

    public final void hideLoading() {
        this.loadingState.setValue(Boolean.FALSE);
    }
}
