/*
 * Loads the game list for a key and exposes it in two ways: gameList holds the latest answer for
 * drawing, while mainState delivers each failure once as an event. loadGames resets gameList to
 * Loading, fetches on Dispatchers.IO, stores the answer, and sends an event only for Error and
 * Exception.
 */
package org.lorveza.loader.ui.view

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import events.MainError
import events.MainEvent
import events.MainMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.lorveza.loader.data.Repository
import org.lorveza.loader.data.api.response.BaseResponse

class MainViewModel(app: Application) : AndroidViewModel(app) {
    val repository = Repository(app)

    /** Loading, then Success(GameListData), Error(code) or Exception(msg). */
    val gameList = MutableStateFlow<BaseResponse>(BaseResponse.Loading())

    // Each event is shown once, also when it comes while the screen is stopped.
    private val events = Channel<MainEvent>(Channel.BUFFERED)
    val mainState: Flow<MainEvent> = events.receiveAsFlow()

    /**
     * Each call launches a new job without cancelling an earlier one, so with overlapping
     * refreshes whichever finishes last sets gameList.
     */
    fun loadGames(key: String): Job = viewModelScope.launch {
        gameList.value = BaseResponse.Loading()
        val answer = withContext(Dispatchers.IO) { repository.games(key) }
        // The answer is stored before the event is sent, so a collector reacting to MainError
        // already finds the failed answer in gameList.
        gameList.value = answer
        when (answer) {
            is BaseResponse.Error -> events.send(MainError(answer.code))
            is BaseResponse.Exception -> events.send(MainMessage(answer.msg))
            else -> {}
        }
    }
}
