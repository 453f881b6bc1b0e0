package app.core;

import android.content.Context;

import logging.AppLogger;

/**
 * Stub initializer that only logs a message.
 */
public class NoOpInitializer
{

    /**
     * The context is not used; the only effect is one debug log line.
     */
    public static void initialize(Context context)
    {
        AppLogger.d("Will do noting");
    }
}
