/*
 * Lets a Hilt component supply the fields of a WagzFirebaseMessagingService.
 */
package com.tordavio.client.messaging;

public interface WagzFirebaseMessagingServiceInjector {
  public void injectService(
      WagzFirebaseMessagingService wagzFirebaseMessagingService);
}
