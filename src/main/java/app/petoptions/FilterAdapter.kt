package app.petoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Checkable rows of the filter screen. The search text narrows the rows shown; the checked set
 * keeps items hidden by the search.
 */
class FilterAdapter(
    private val items: List<String>,
    checkedItems: List<String>
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    private val checked = LinkedHashSet(checkedItems)
    private var shown = items

    class ViewHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    fun filter(query: String?) {
        shown = if (query.isNullOrEmpty()) items else items.filter { it.contains(query, ignoreCase = true) }
        notifyDataSetChanged()
    }

    fun getCheckedItems(): Array<String> = checked.toTypedArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = shown[position]
        holder.row.text = item
        holder.row.isChecked = item in checked
        holder.row.setOnClickListener {
            if (!checked.remove(item)) checked.add(item)
            holder.row.isChecked = item in checked
        }
    }

    override fun getItemCount() = shown.size
}
