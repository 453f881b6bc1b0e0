/*
 * Supplies log export and title cleanup for the support screen. It hands log export to the
 * injected LogExporter, and it resolves title strings and then strips a leading bullet.
 */
package com.tordavio.client.features.support

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import app.logs.LogExporter
import java.io.File
import javax.inject.Inject

class SupportViewModel @Inject internal constructor(
    private val getLocalLogsUseCase: LogExporter
) : ViewModel() {

    companion object {
        private const val BULLET_CHAR = "•"
    }

    fun getLocalLogsFile(context: Context): File? {
        return getLocalLogsUseCase.exportLogs(context)
    }

    fun getCleanTitle(context: Context, @StringRes titleResId: Int) = stripBulletPrefix(
        context.getString(titleResId)
    )

    fun stripBulletPrefix(title: String): String {
        // For example, "• Privacy" becomes "Privacy". A title without the bullet-and-space prefix
        // is returned unchanged.
        return if (title.startsWith("$BULLET_CHAR ")) title.replace("$BULLET_CHAR ", "")
        else title
    }
}
