/*
 * Reports a fixed "release" build type, and isRelease answers through isReleaseLike, which
 * compares that name with three build names.
 */
package app.common2

object ReleaseChecker {
    @JvmStatic
    val buildType: String
        get() = "release"

    @JvmStatic
    fun isRelease(): Boolean {
        return isReleaseLike
    }

    @JvmStatic
    val isReleaseLike: Boolean
        get() = ("release".equals("release", ignoreCase = true)
                || "release".equals("alpha", ignoreCase = true)
                || "release".equals("newProd", ignoreCase = true))
}
