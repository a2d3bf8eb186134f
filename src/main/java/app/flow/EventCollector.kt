package app.flow

import app.coroutine.a_2
import android.content.Intent
import android.os.Build
import android.widget.Toast
import app.coroutines.c0_2
import app.coroutines.c_2
import app.coroutines.d0_2
import app.coroutines.f0_2
import app.coroutines.k0_2
import app.coroutines.l0_2
import events.LoginError
import events.LoginIdle
import events.LoginMessage
import events.LoginResult
import events.LoginSuccess
import events.MainError
import events.MainEvent
import events.MainMessage
import h0.o_2
import kotlinx.coroutines.flow.FlowCollector
import app.language.AppLanguage
import language.LocalizedStrings
import kotlin.jvm.internal.Ref
import org.lorveza.loader.ui.view.LoginActivity
import org.lorveza.loader.ui.view.MainActivity
import org.lorveza.loader.utils.Constants
import z.d_2
import z.e_2
import z.f
import z.g_2
import z.h_2
import z.j_2
import z.k_2
import z.l_2
import z0.p_2

/**
 * One collector serves several flows, and id picks the expected value and context types; a
 * mismatched pair fails with ClassCastException at the cast.
 */
class EventCollector(
    val id: Int,
    val context: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (id) {

            0 -> {
                val progress = (value as Number).toFloat()
                val viewModel = context as ProgressViewModel
                viewModel.progress.update(progress)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = context as FlowCollector<Any?>
                // Failure results rethrow their stored exception and only c_2 forwards its payload
                // downstream; d0_2 and l0_2 are treated as states that must never reach this
                // point.
                when (val result = value as k0_2) {
                    is f0_2  -> throw result.b
                    is c_2   -> collector.emit(result.b)
                    is d0_2  ->
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    is l0_2  ->
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    else     -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val prefs = context as c0_2
                val preferences = prefs.k.m()
                // c0_2.f runs only when the current state isn't d0_2, so an existing d0_2 state is
                // left untouched.
                if (preferences !is d0_2) {
                    c0_2.f(prefs, true)
                }
            }

            3 -> {
                val host = context as o_2
                // Below API 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    val imm = host.a()
                    val view = host.b
                    h0.f.a.a(imm, view)
                }
            }

            4 -> {
                val result = value as LoginResult
                val activity = context as LoginActivity
                when (result) {
                    is LoginSuccess -> {
                        val expires = result.expireTime
                        // Trimmed once so the saved credentials, the session and Constants.userKey
                        // all hold the same email.
                        val email = activity.emailInput.value.trim()
                        activity.getViewModel().repository.saveCredentials(
                            email,
                            activity.rememberMe.value,
                            activity.isLoading.value
                        )
                        // Session and globals are set before switching screens so MainActivity can
                        // read them when it starts.
                        activity.getViewModel().repository.saveSession(email, expires)
                        Constants.expireTime = expires
                        Constants.userKey = email
                        // An unlisted language throws instead of showing an untranslated message.
                        val msg = when (AppLanguage.current()) {
                            AppLanguage.ENGLISH -> "Logged in successfully"
                            AppLanguage.CHINESE -> "\u767B\u5F55\u6210\u529F"
                            AppLanguage.ARABIC  -> "\u062A\u0645 \u062A\u0633\u062C\u064A\u0644 \u0627\u0644\u062F\u062E\u0648\u0644 \u0628\u0646\u062C\u0627\u062D"
                            else                -> throw NoWhenBranchMatchedException()
                        }
                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                        // finish() follows startActivity so Back doesn't return to the login
                        // screen.
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    }
                    is LoginError -> {
                        val errorMsg = result.code
                        Toast.makeText(activity, LocalizedStrings.forCode(errorMsg), Toast.LENGTH_LONG).show()
                        // Returning to LoginIdle clears the error state so a new attempt can
                        // start.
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
                val event = value as h_2
                val list = context as p_2
                // Add events insert the event itself, while removals pass its field a, not the
                // event.
                when (event) {
                    is f   -> list.add(event)
                    is g_2 -> list.remove(event.a)
                    is d_2 -> list.add(event)
                    is e_2 -> list.remove(event.a)
                    is k_2 -> list.add(event)
                    is l_2 -> list.remove(event.a)
                    is j_2 -> list.remove(event.a)
                    else   -> {}
                }
            }

            else -> {
                // Keeps the received value and stops the collection by throwing.
                val iter = context as Ref.ObjectRef<Any?>
                // The value is stored before the throw so the caller can still read it after
                // collection stops.
                iter.element = value
                throw a_2(this)
            }
        }
    }
}
