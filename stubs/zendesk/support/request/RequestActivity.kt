// Stands for the Zendesk support SDK's RequestActivity: a plain screen to write a support request, listing the files attached to it.
package zendesk.support.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File

class RequestActivity : Activity() {

    class Builder internal constructor() {
        private val files = ArrayList<File>()

        /** Null files are left out. */
        fun withFiles(vararg files: File?): Builder {
            files.filterNotNullTo(this.files)
            return this
        }

        fun show(context: Context) {
            val intent = Intent(context, RequestActivity::class.java)
                .putExtra(EXTRA_FILES, files.map { it.path }.toTypedArray())
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(EditText(this).apply { minLines = 4 })
        intent.getStringArrayExtra(EXTRA_FILES)?.forEach { path ->
            root.addView(TextView(this).apply { text = File(path).name })
        }
        // There is no support desk to send to: sending closes the screen.
        root.addView(Button(this).apply {
            text = "Send"
            setOnClickListener { finish() }
        })
        setContentView(root)
    }

    companion object {
        private const val EXTRA_FILES = "files"

        @JvmStatic
        fun builder() = Builder()
    }
}
