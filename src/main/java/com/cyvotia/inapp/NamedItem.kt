/*
 * Open base class holding one read-only name.
 */
package com.cyvotia.inapp

open class NamedItem(val name: String)
