package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the refuse to give consent call
 */
public enum ConsentRefusedError implements Debuggable<ConsentRefusedError> {

  /**
   * Session has expired, user needs to log in again
   */
  RequiresRelogin,

  /**
   * No connection
   */
  ConnectivityError,

  /**
   * General failure of the operation
   */
  GeneralError;

  /**
   * One shared value per constant and null until set; the last setDebugMessage call wins.
   */
  private String mDebugMessage;

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public ConsentRefusedError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
