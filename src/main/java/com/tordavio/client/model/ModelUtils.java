/*
 * An empty final class: it has no members and cannot be subclassed.
 */
package com.tordavio.client.model;

public final class ModelUtils {
}
