/*
 * Routes each emitted flow value to one of several handlers chosen by the integer id fixed at
 * construction, and casts the shared context to whatever type that handler needs. Across the
 * handlers, values update a progress state, unwrap stored states, trigger a preferences reload,
 * start stylus handwriting, react to login and main-screen events, or track active UI
 * interactions. Any id without its own branch stores the value in a reference and aborts the
 * collection. The id and context must match: a context of the wrong type fails with
 * ClassCastException on the first emitted value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.snapshots.SnapshotStateList
import events.LoginError
import events.LoginIdle
import events.LoginMessage
import events.LoginResult
import events.LoginSuccess
import events.MainError
import events.MainEvent
import events.MainMessage
import input.InputMethodHost
import input.StylusHandwriting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.language.AppLanguage
import language.LocalizedStrings
import kotlin.jvm.internal.Ref
import org.lorveza.loader.ui.view.LoginActivity
import org.lorveza.loader.ui.view.MainActivity
import org.lorveza.loader.utils.Constants
import storage.FixedState
import storage.InitialState
import storage.PreferencesStore
import storage.ReplaceableState
import storage.State
import storage.VersionedState

/**
 * The same id drives every call to emit, so one instance always handles values the same way, and
 * context must be the type that the id's branch casts to.
 */
class EventCollector(
    val id: Int,
    val context: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (id) {

            0 -> {
                // The value only has to be a Number, so an Int 1 reaches the progress state as
                // 1.0f.
                val progress = (value as Number).toFloat()
                val viewModel = context as ProgressViewModel
                viewModel.progress.update(progress)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = context as FlowCollector<Any?>
                // Failure results rethrow their stored exception and only VersionedState forwards
                // its value downstream; FixedState and InitialState are treated as states that
                // must never reach this point.
                when (val result = value as State) {
                    is ReplaceableState -> throw result.error
                    is VersionedState   -> collector.emit(result.value)
                    is FixedState       ->
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    is InitialState     ->
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    else                -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                // The emitted value is ignored in this branch; each emission only triggers a check
                // of the cached state.
                val prefs = context as PreferencesStore
                val preferences = prefs.cache.state
                // PreferencesStore.load runs only when the current state isn't FixedState, so an
                // existing FixedState is left untouched.
                if (preferences !is FixedState) {
                    PreferencesStore.load(prefs, true)
                }
            }

            3 -> {
                val host = context as InputMethodHost
                // Handwriting is started only on API 34 and above; on older versions each emission
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val imm = host.inputMethodManager()
                    val view = host.view
                    StylusHandwriting.INSTANCE.start(imm, view)
                }
            }

            4 -> {
                val result = value as LoginResult
                val activity = context as LoginActivity
                when (result) {
                    is LoginSuccess -> {
                        val expires = result.expireTime
                        val email = activity.emailInput.value.trim()
                        activity.getViewModel().repository.saveCredentials(
                            email,
                            activity.rememberMe.value,
                            activity.isLoading.value
                        )
                        activity.getViewModel().repository.saveSession(email, expires)
                        // The shared Constants are set only after both repository saves return, so
                        // a throwing save leaves them unchanged.
                        Constants.expireTime = expires
                        Constants.userKey = email
                        // A language with no case here throws after the credentials and session
                        // are already saved, so neither the toast nor the navigation happens.
                        val msg = when (AppLanguage.current()) {
                            AppLanguage.ENGLISH -> "Logged in successfully"
                            AppLanguage.CHINESE -> "\u767B\u5F55\u6210\u529F"
                            AppLanguage.ARABIC  -> "\u062A\u0645 \u062A\u0633\u062C\u064A\u0644 \u0627\u0644\u062F\u062E\u0648\u0644 \u0628\u0646\u062C\u0627\u062D"
                            else                -> throw NoWhenBranchMatchedException()
                        }
                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                        // The login activity is finished after MainActivity starts, which removes
                        // it from the back stack.
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    }
                    is LoginError -> {
                        val errorMsg = result.code
                        Toast.makeText(activity, LocalizedStrings.forCode(errorMsg), Toast.LENGTH_LONG).show()
                        // Resetting to LoginIdle lets the login screen accept another attempt; the
                        // success path skips this because the activity finishes.
                        activity.getViewModel().loginState.value = LoginIdle
                    }
                    is LoginMessage -> {
                        val errorMsg = result.message
                        Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
                        activity.getViewModel().loginState.value = LoginIdle
                    }
                    else -> {}
                }
            }

            5 -> {
                val result = value as MainEvent
                val activity = context as MainActivity
                when (result) {
                    is MainError -> {
                        val errorMsg = result.code
                        // Error codes are turned into display text by LocalizedStrings, while
                        // MainMessage text is shown as it arrives and any other MainEvent is
                        // ignored.
                        val msg = LocalizedStrings.forCode(errorMsg)
                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                    }
                    is MainMessage -> {
                        val message = result.message
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
            }

            6 -> {
                // The list holds only interactions still in progress, so an Enter followed by its
                // own Exit leaves the list as it was, and kinds not listed below, such as presses,
                // never change it.
                val event = value as Interaction
                @Suppress("UNCHECKED_CAST")
                val list = context as SnapshotStateList<Interaction>
                // Add events insert the event itself, while removals pass the interaction that it
                // ends, not the event.
                when (event) {
                    is HoverInteraction.Enter -> list.add(event)
                    is HoverInteraction.Exit -> list.remove(event.enter)
                    is FocusInteraction.Focus -> list.add(event)
                    is FocusInteraction.Unfocus -> list.remove(event.focus)
                    is DragInteraction.Start -> list.add(event)
                    is DragInteraction.Stop -> list.remove(event.start)
                    is DragInteraction.Cancel -> list.remove(event.start)
                    else   -> {}
                }
            }

            else -> {
                // Keeps the received value and stops the collection by throwing.
                val iter = context as Ref.ObjectRef<Any?>
                // Any id from 7 upward lands here, and the captured value stays in the reference
                // for the code that catches the abort.
                iter.element = value
                // The exception carries this collector, so the catching code can tell this abort
                // apart from one thrown by another collector.
                throw AbortFlowException(this)
            }
        }
    }
}
