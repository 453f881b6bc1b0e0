package services

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileService {

    /**
     * Streams the file at an absolute url; the body is read as it arrives rather than held in
     * memory.
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
