/*
 * Runs the key check for the login screen: a Repository built from the application and a
 * loginState flow that starts at LoginIdle. login launches in viewModelScope, so a running check
 * is cancelled when the view-model is cleared; unless cancelled, each call ends by writing one
 * result to loginState.
 */
package org.lorveza.loader.ui.view

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import events.LoginError
import events.LoginIdle
import events.LoginMessage
import events.LoginResult
import events.LoginSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LocalizedStrings
import org.lorveza.loader.data.Repository
import org.lorveza.loader.data.api.response.BaseResponse

class LoginViewModel(app: Application) : AndroidViewModel(app) {
    val repository = Repository(app)
    val loginState = MutableStateFlow<LoginResult>(LoginIdle)

    /** Sends the key to the licence check on IO and posts its answer; an empty key is not sent. */
    fun login(key: String): Job = viewModelScope.launch {
        if (key.isEmpty()) {
            loginState.value = LoginError(LocalizedStrings.EMPTY_KEY)
            return@launch
        }
        // The repository call runs on Dispatchers.IO and the result is written back in
        // viewModelScope. Success data is cast to Long, so any other type throws and the job fails
        // without posting; an unmatched response kind resets the state to LoginIdle.
        loginState.value = when (val answer = withContext(Dispatchers.IO) { repository.login(key) }) {
            is BaseResponse.Success -> LoginSuccess(answer.data as Long)
            is BaseResponse.Error -> LoginError(answer.code)
            is BaseResponse.Exception -> LoginMessage(answer.msg)
            else -> LoginIdle
        }
    }
}
