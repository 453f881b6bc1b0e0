/*
 * Builds a Gson that registers the type adapter factories exposed by four network response types,
 * so those types are read from JSON through their factories. Each call returns a new instance.
 */
package com.cyvotia.inapp

import com.cyvotia.inapp.network.responses.CtaAction
import com.cyvotia.inapp.network.responses.EventTriggerResponse
import com.cyvotia.inapp.network.responses.InappModelResponse
import com.cyvotia.inapp.network.responses.TouchpointPolicyResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal class InAppGsonProvider {
    fun createGson(): Gson {
        val factories = listOf(
            TouchpointPolicyResponse.typeFactory,
            InappModelResponse.typeFactory,
            CtaAction.typeFactory,
            EventTriggerResponse.typeFactory
        )
        // registerTypeAdapterFactory returns the builder itself, so the reassignment keeps
        // chaining one builder.
        var gsonBuilder = GsonBuilder()
        for(factory in factories) {
            gsonBuilder = gsonBuilder.registerTypeAdapterFactory(factory)
        }
        return gsonBuilder.create()
    }
}
