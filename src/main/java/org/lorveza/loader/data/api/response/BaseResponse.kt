package org.lorveza.loader.data.api.response

/** What an API call or a download reports: in progress, done, a result, a coded error or a failure. */
sealed class BaseResponse {
    class Loading : BaseResponse()

    class Complete : BaseResponse()

    data class Success(val data: Any?) : BaseResponse()

    data class Error(val code: Int) : BaseResponse()

    data class Exception(val msg: String) : BaseResponse()
}
