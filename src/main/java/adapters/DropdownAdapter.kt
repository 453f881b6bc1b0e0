package adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Adapter for exposed dropdowns: its filter always publishes every item, so the list stays whole
 * after a value is chosen into the text field.
 */
class DropdownAdapter(
    context: Context,
    resource: Int,
    items: MutableList<String>
) : ArrayAdapter<String>(context, resource, items) {

    private val allItems = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults()

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = allItems
}
