package format

object NameFormatter {
    fun format(name: String?): String? = name?.trim()
}
