/*
 * Reads a JSON value as an Int, giving 0 for null or non-numeric primitives.
 */
package com.tordavio.client.api.adapter

import java.lang.reflect.Type
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

class IntegerTypeAdapter : JsonDeserializer<Int> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Int {
        return if (json != null && json.asJsonPrimitive.isNumber) {
            // Fractional numbers are truncated, so 3.9 becomes 3.
            json.asJsonPrimitive.asNumber.toInt()
        } else 0
    }
}
