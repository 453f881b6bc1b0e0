package app.random

import java.io.Serializable

/**
 * A source of random `Int` values.
 */
internal abstract class RandomSource() {

    /** Returns the next random `Int` number. */
    public abstract fun nextInt(): Int

    /** Returns the next non-negative random `Int` number less than `[until]`. */
    public abstract fun nextIntBelow(until: Int): Int

    /**
     * Companion object that serves as a holder for the underlying default [RandomSource] instance
     * and also can be used as a [RandomSource] instance directly.
     */
    public companion object : RandomSource(), Serializable {
        /**
         * Created once, when the companion is first used; every call on the companion forwards
         * here, so callers need no instance of their own.
         */
        private val implementation: RandomSource =
            RandomSourceFactory.create()

        /** Returns the next random `Int` number. */
        override fun nextInt(): Int = implementation.nextInt()

        /** Returns the next non-negative random `Int` number less than `until`. */
        override fun nextIntBelow(until: Int): Int = implementation.nextIntBelow(until)
    }
}
