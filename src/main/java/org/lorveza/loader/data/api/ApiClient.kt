package org.lorveza.loader.data.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.lorveza.loader.data.api.response.BaseResponse
import org.lorveza.loader.utils.Constants
import state.GameListData
import java.io.IOException

/**
 * The app's API at Constants.API_URL: the licence/login check and the game list. Answers are
 * {"code": 0, "data": ...} or {"code": error, "message": ...}. Calls block: run them on IO.
 */
class ApiClient(private val baseUrl: String = Constants.API_URL) {
    private val http = OkHttpClient()
    private val gson = Gson()

    /** Success holds the session's expire time. */
    fun login(key: String): BaseResponse {
        val body = FormBody.Builder().add("key", key).build()
        return call(Request.Builder().url("$baseUrl/login").post(body).build()) { it.get("expire_time").asLong }
    }

    /** Success holds the GameListData. */
    fun games(key: String): BaseResponse {
        val url = "$baseUrl/games".toHttpUrl().newBuilder().addQueryParameter("key", key).build()
        return call(Request.Builder().url(url).build()) { gson.fromJson(it, GameListData::class.java) }
    }

    private fun call(request: Request, parse: (JsonObject) -> Any?): BaseResponse {
        return try {
            http.newCall(request).execute().use { response ->
                // A body that is not the API's JSON (a proxy's error page) leaves the HTTP status.
                val answer = runCatching { gson.fromJson(response.body!!.string(), JsonObject::class.java) }.getOrNull()
                val code = answer?.get("code")?.asInt ?: response.code
                if (response.isSuccessful && code == 0) {
                    BaseResponse.Success(parse(answer!!.getAsJsonObject("data")))
                } else {
                    BaseResponse.Error(if (code != 0) code else response.code)
                }
            }
        } catch (e: IOException) {
            BaseResponse.Exception(e.message ?: e.toString())
        }
    }
}
