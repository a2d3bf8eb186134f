package org.lorveza.loader.data

import android.content.Context
import org.lorveza.loader.data.api.ApiClient
import org.lorveza.loader.data.api.response.BaseResponse

/** The API calls, and the login's credentials and session kept in the app's preferences. */
class Repository(context: Context, private val api: ApiClient = ApiClient()) {
    private val prefs = context.getSharedPreferences("loader", Context.MODE_PRIVATE)

    fun login(key: String): BaseResponse = api.login(key)

    fun games(key: String): BaseResponse = api.games(key)

    /** The key is kept only with remember-me on; the loading flag is not kept. */
    fun saveCredentials(email: String, remember: Boolean, loading: Boolean) {
        prefs.edit().putBoolean("remember", remember).putString("email", if (remember) email else "").apply()
    }

    fun saveSession(email: String, expires: Long) {
        prefs.edit().putString("session_email", email).putLong("session_expires", expires).apply()
    }

    val rememberMe: Boolean
        get() = prefs.getBoolean("remember", false)

    /** The key to show at the next start: the saved one when remember-me was on, else empty. */
    val rememberedKey: String
        get() = if (rememberMe) prefs.getString("email", "") ?: "" else ""
}
