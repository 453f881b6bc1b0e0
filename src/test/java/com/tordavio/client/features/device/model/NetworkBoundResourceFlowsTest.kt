package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import resource.Resource

/** Device list refresh: cached rows keep showing, as success or with the refresh's error. */
class NetworkBoundResourceFlowsTest {

    @Test
    fun cachedRowsArriveAsSuccess() = runBlocking {
        val states = MetadataSuccessFlow(flowOf(listOf("collar"), listOf("collar", "tagz"))).toList()

        assertTrue(states.all { it is Resource.Success })
        assertEquals(listOf(listOf("collar"), listOf("collar", "tagz")), states.map { it.data })
    }

    @Test
    fun afterAFailedRefreshEveryCachedEmissionCarriesTheError() = runBlocking {
        val failure = IllegalStateException("offline")

        val states = MetadataErrorFlow(flowOf(listOf("collar"), emptyList()), failure).toList()

        assertTrue(states.all { it is Resource.DataResourceError })
        states.forEach { assertSame(failure, it.error) }
        assertEquals(listOf(listOf("collar"), emptyList<String>()), states.map { it.data })
    }
}
