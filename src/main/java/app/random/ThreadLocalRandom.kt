package app.random

import java.util.Random

/**
 * A [RandomBase] that keeps a separate [Random] instance for each thread.
 */
internal class ThreadLocalRandom : RandomBase() {
    private val implStorage = ThreadLocalStorage()

    /**
     * Read on every access, so the returned Random belongs to the calling thread.
     */
    override val impl: Random
        get() = implStorage.get()
}
