package ui.avatar

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A divider between the rows of a vertical list.
 */
class DividerItemDecoration2(context: Context) : DividerItemDecoration(context, VERTICAL)
