package com.cyvotia.inapp

class HtmlInAppContent(
    val htmlContent : String,
    val ctas: List<RedirectCta>?,
    report: Map<String, String>
) : InAppContent(report) {

    // Every cplt:// link in the HTML needs a redirect CTA with the same id.
    fun hasAllLinksInCtas(): Boolean {
        val matches = Regex("\"cplt:.+?\"").findAll(htmlContent)
        // HTML with no cplt links fails the check.
        if (!matches.any()) return false

        val expectedIds = matches.map { it.value.removePrefix("\"cplt://").removeSuffix("\"") }.toSet()
        val redirectIds = ctas?.map { it.redirectId }?.toSet()
        return redirectIds != null && redirectIds.containsAll(expectedIds)
    }
}
