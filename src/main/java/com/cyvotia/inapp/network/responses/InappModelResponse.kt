/*
 * Base of the presentation types; JSON parsing picks the simple or HTML subclass by the label in
 * "_type".
 */
package com.cyvotia.inapp.network.responses

import com.cyvotia.inapp.utils.RuntimeTypeAdapterFactory

/**
 * HtmlInappModelResponse calls this constructor with no argument, so its _type defaults to null.
 */
sealed class InappModelResponse constructor(
    val _type: String? = null,
) {
    companion object {
        // Picks the concrete subclass from the "_type" field.
        val typeFactory: RuntimeTypeAdapterFactory<InappModelResponse> =
            RuntimeTypeAdapterFactory.of(
                InappModelResponse::class.java,
                "_type"
            )
                .registerSubtype(SimpleInappModelResponse::class.java, "SimpleInappModel")
                .registerSubtype(HtmlInappModelResponse::class.java, "HtmlInappModel")
    }
}
