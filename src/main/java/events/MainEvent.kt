/*
 * Main screen events: an error code or a message to show.
 */
package events

sealed class MainEvent

data class MainError(val code: Int) : MainEvent()

data class MainMessage(val message: String) : MainEvent()
