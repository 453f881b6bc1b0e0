package firmware

object FirmwareVersionFormatter {
    /**
     * The version as the device reports it, without surrounding blanks; "" when it has none.
     */
    @JvmStatic
    fun format(version: String?): String = version?.trim().orEmpty()
}
