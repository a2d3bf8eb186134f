/*
 * Login outcomes: idle, success with expiry time, coded error, or a message.
 */
package events

sealed class LoginResult

object LoginIdle : LoginResult()

data class LoginSuccess(val expireTime: Long) : LoginResult()

data class LoginError(val code: Int) : LoginResult()

data class LoginMessage(val message: String) : LoginResult()
