/*
 * Base of the touchpoint policy types; parsing chooses a subclass by the "_type" label, and only
 * "TimeBased" is registered.
 */
package com.cyvotia.inapp.network.responses

import com.cyvotia.inapp.utils.RuntimeTypeAdapterFactory

sealed class TouchpointPolicyResponse constructor(
    val _type: String? = null,
) {
    /**
     * Supporting another policy label needs a registerSubtype call here for its subclass.
     */
    companion object {
        // Picks the concrete subclass from the "_type" field.
        val typeFactory: RuntimeTypeAdapterFactory<TouchpointPolicyResponse> =
            RuntimeTypeAdapterFactory.of(
                TouchpointPolicyResponse::class.java,
                "_type"
            )
                .registerSubtype(TimeBasedTouchPointPolicyResponse::class.java, "TimeBased")
    }
}
