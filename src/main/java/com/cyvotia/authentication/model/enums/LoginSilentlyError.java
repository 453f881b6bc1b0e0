package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates errors for the login silently use case
 */
public enum LoginSilentlyError implements Debuggable<LoginSilentlyError> {

  /**
   * The session has expired, please relogin
   */
  RequiresRelogin,

  /**
   * Connectivity error during the operation
   */
  ConnectivityError,

  /**
   * General failure of the operation
   */
  GeneralError;

  /**
   * Shared by all uses of the constant and null until set.
   */
  private String mDebugMessage;

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public LoginSilentlyError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
