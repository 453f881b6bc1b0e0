/*
 * Names three outcomes, success, error or still loading, with nothing else attached.
 */
package com.tordavio.client.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
