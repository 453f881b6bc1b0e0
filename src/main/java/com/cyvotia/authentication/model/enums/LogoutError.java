package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the logout call
 */
public enum LogoutError implements Debuggable<LogoutError> {

  /**
   * Connectivity error during the operation
   */
  ConnectivityError,

  /**
   * General failure of the operation
   */
  GeneralError;

  /**
   * Shared per constant and null until set.
   */
  private String mDebugMessage;

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public LogoutError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
