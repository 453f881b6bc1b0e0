package resource

/**
 * The state of a cached, network-bound value: Loading and Error carry whatever the cache holds,
 * so screens can keep showing it. Success/DataResourceSuccess and Error/DataResourceError are the
 * same states under the two names callers use.
 */
sealed class Resource<out T>(val data: T?, val throwable: Throwable?) {

    val error: Throwable?
        get() = throwable

    class Loading<out T>(data: T? = null) : Resource<T>(data, null)

    class DataResourceSuccess<out T>(data: T) : Resource<T>(data, null)

    class Error<out T>(throwable: Throwable, data: T? = null) : Resource<T>(data, throwable)

    typealias Success<T> = DataResourceSuccess<T>

    typealias DataResourceError<T> = Error<T>
}
