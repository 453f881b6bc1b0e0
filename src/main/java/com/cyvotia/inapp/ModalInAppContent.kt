/*
 * Modal message content: required title and buttons; optional body, image URL, footer and
 * subtitle.
 */
package com.cyvotia.inapp

class ModalInAppContent(
    val titleText: String,
    val body: String?,
    val imageUrl: String?,
    val ctas: List<DisplayButtonAction>,
    val footer: String?,
    val subtitle: String?,
    report: Map<String, String>
) : InAppContent(report)
