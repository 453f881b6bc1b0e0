package com.cyvotia.inapp

import session.ResponseHandler

/**
 * A tracker which will have the responsibility of managing the inapp lifecycle status
 */
internal interface InAppTracker: ResponseHandler
