package app.petoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * Spinner adapter over (pet id, label) options; each row shows the label.
 */
class PetOptionAdapter : BaseAdapter() {

    private var options: List<Pair<Int, String>> = emptyList()

    fun replaceOptions(options: List<Pair<Int, String>>) {
        this.options = options
        notifyDataSetChanged()
    }

    override fun getCount() = options.size

    override fun getItem(position: Int): Pair<Int, String> = options[position]

    override fun getItemId(position: Int) = options[position].first.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindRow(android.R.layout.simple_spinner_item, position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindRow(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent)

    private fun bindRow(layout: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)
        (row as TextView).text = options[position].second
        return row
    }
}
