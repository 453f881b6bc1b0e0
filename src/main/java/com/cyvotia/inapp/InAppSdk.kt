/*
 * Public marker interface with no members; InAppManager implements it.
 */
package com.cyvotia.inapp

interface InAppSdk
