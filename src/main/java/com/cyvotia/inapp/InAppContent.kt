/*
 * Base for in-app content; each instance carries a string-to-string report map.
 */
package com.cyvotia.inapp

abstract class InAppContent (val report : Map<String, String>)
