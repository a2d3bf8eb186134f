/*
 * Collects the MainActivity view model's main state into an IndexedFlowCollector. collectLifecycle
 * limits this to the STARTED window by calling collectState again each time the activity is
 * restarted.
 */
package app.download

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.EventCollector as IndexedFlowCollector
import org.lorveza.loader.ui.view.MainActivity

class MainStateCollector(private val activity: MainActivity) {

    suspend fun collectLifecycle() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState()
        }
    }

    suspend fun collectState() {
        activity.viewModel.mainState.collect(
            IndexedFlowCollector(5, activity)
        )
    }
}
