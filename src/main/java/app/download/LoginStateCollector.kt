/*
 * Suspending helpers for a LoginActivity: one collects the view model's login state while the
 * activity is started, and the other delegates to LoginActivity.performLogin.
 */
package app.download

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.EventCollector as IndexedFlowCollector
import org.lorveza.loader.ui.view.LoginActivity

class LoginStateCollector(private val activity: LoginActivity) {

    suspend fun collectLifecycle() {
        // Collection is cancelled when the lifecycle drops below STARTED and starts again on each
        // return to it.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.loginState.collect(
                IndexedFlowCollector(4, activity)
            )
        }
    }

    suspend fun performLogin() {
        LoginActivity.performLogin(activity)
    }
}
