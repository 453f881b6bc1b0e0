/*
 * Supplies the help screen's description text with clickable device-menu links and exports the
 * local logs for a support request. The activity calls buildDescription while building its UI and
 * getLogsFile when sending logs.
 */
package com.tordavio.client.features.home.ui.collarofflinetips

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.ViewModel
import com.tordavio.wagz.R
import app.logs.LogExporter
import app.theme.primary
import java.io.File

/**
 * The LogExporter is injected through the internal constructor.
 */
class CollarOfflineTipsViewModel internal constructor(private val getLocalLogsUseCase: LogExporter) : ViewModel() {

    fun buildDescription(context: Context): AnnotatedString = buildAnnotatedString {
        val fullText = context.getString(R.string.your_collar_may_have_no_connection_description)
        append(fullText)
        // Underline every "DEVICES menu" occurrence and tag it as a clickable action
        var startIndex = fullText.indexOf("DEVICES menu")
        while (startIndex != -1) {
            // The end index is exclusive, so a match at 10 spans 10 to 22 because the phrase has
            // 12 characters.
            val endIndex = startIndex + "DEVICES menu".length
            addStyle(
                style = SpanStyle(
                    color = primary,
                    textDecoration = TextDecoration.Underline,
                ),
                start = startIndex,
                end = endIndex,
            )
            addStringAnnotation(
                tag = "action",
                annotation = "DEVICES menu",
                start = startIndex,
                end = endIndex,
            )
            // The search resumes one character past the last match, which moves the loop forward
            // each time, and it stops once indexOf returns -1.
            startIndex = fullText.indexOf("DEVICES menu", startIndex + 1)
        }
    }

    fun getLogsFile(context: Context): File? {
        // The result may be null, and the caller passes it straight to withFiles.
        val logFile = getLocalLogsUseCase.exportLogs(context)
        return logFile
    }
}
