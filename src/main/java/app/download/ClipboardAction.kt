/*
 * A zero-argument callback whose action on a LoginActivity is fixed by the index given at
 * construction. Branch 0 returns the clipboard service, and every other branch returns Unit after
 * changing the email input or starting login.
 */
package app.download

import android.content.ClipboardManager
import org.lorveza.loader.ui.view.LoginActivity

class ClipboardAction(private val activity: LoginActivity, private val index: Int) : kotlin.jvm.functions.Function0<Any> {

    // 0: clipboard service, 1: paste trimmed clip text, 2: clear input, else: start login.
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                activity.getSystemService(ClipboardManager::class.java) as ClipboardManager
            }

            1 -> {
                // The value is used as a ClipboardManager, which is the type that branch 0
                // returns.
                val cb = activity.lazyBinding.value
                if (cb.hasPrimaryClip()) {
                    // coerceToText also turns non-text items into text, and the result is null
                    // when the clip has no item.
                    val raw = cb.primaryClip?.getItemAt(0)?.coerceToText(activity)
                    if (!raw.isNullOrEmpty()) {
                        val clean = raw.trim().toString()
                        activity.emailInput.setValue(clean)
                    }
                }
                Unit
            }

            2 -> {
                activity.emailInput.setValue("")
                Unit
            }

            else -> {
                activity.startLogin()
                Unit
            }
        }
    }
}
