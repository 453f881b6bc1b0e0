package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the give consent call
 */
public enum UpdateUserConsentError implements Debuggable<UpdateUserConsentError> {

  /**
   * One or more of the parameters provided is malformed or missing
   */
  InvalidParameters,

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
  public UpdateUserConsentError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
