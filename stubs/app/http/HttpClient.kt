// Stand-in for a renamed library internal (OkHttp OkHttpClient, its Builder and Request.Builder), handing on to the served okhttp, for app/core/MediaAdapter.kt.
package app.http

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

typealias HttpClientBuilder = OkHttpClient.Builder

typealias RequestBuilder = Request.Builder

class HttpClient(builder: HttpClientBuilder) {
    private val client = builder.build()

    fun newCall(request: Request): Call = client.newCall(request)
}
