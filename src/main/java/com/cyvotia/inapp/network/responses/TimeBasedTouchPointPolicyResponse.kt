/*
 * Holds an optional minimum gap, in seconds, between interactions as a touchpoint policy.
 */
package com.cyvotia.inapp.network.responses

data class TimeBasedTouchPointPolicyResponse(val minSecondsBetweenInteractions: Int?): TouchpointPolicyResponse()
