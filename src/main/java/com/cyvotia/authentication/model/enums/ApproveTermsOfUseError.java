package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the approve terms of use call
 */
public enum ApproveTermsOfUseError implements Debuggable<ApproveTermsOfUseError> {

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
   * Each constant is a single shared instance, so a message set on it stays visible to every
   * caller until it is replaced. It is null until set.
   */
  private String mDebugMessage;

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public ApproveTermsOfUseError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
