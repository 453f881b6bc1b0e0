package app.base

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.tordavio.wagz.R

/**
 * An activity whose layout holds a Toolbar with the id toolbar; it becomes the support action
 * bar when the content is set, so the screens' titles and up arrow show on it.
 */
abstract class ToolbarActivity : AppCompatActivity() {

    val toolbar: Toolbar
        get() = ActivityCompat.requireViewById(this, R.id.toolbar)

    override fun onContentChanged() {
        super.onContentChanged()
        findViewById<Toolbar?>(R.id.toolbar)?.let { setSupportActionBar(it) }
    }
}
