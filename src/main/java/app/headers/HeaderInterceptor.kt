/*
 * Adds a JSON content type and client platform and version headers to each outgoing OkHttp
 * request, adds a jwt header when the stored token is non-empty, and passes the rebuilt request
 * on.
 */
package app.headers

import com.tordavio.client.features.user.model.UserPrefs
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder: okhttp3.Request.Builder = request.newBuilder()
        val jwt = UserPrefs.getJwt()

        // "1.19.240" has no "_", so the split below leaves it unchanged.
        var appVersion: String = "1.19.240"
        // keep only the part before the first "_"
        appVersion = appVersion.split("_")[0]

        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("X-API-CLIENT", "android")
        builder.addHeader("X-API-CLIENT-VERSION", "$appVersion (12690)")

        // With an empty token, no jwt header is sent.
        if (jwt.isNotEmpty()) {
            builder.addHeader("jwt", jwt)
        }

        return chain.proceed(builder.build())
    }
}
