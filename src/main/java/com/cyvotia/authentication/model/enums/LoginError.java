package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the login call (for existing users)
 */
public enum LoginError implements Debuggable<LoginError> {

  /**
   * User credentials (email / password) are wrong
   */
  Unauthorized,

  /**
   * Some of the provided parameters are invalid
   */
  InvalidParameters,

  /**
   * User is marked for deletion and cannot log in
   */
  MarkedForDeletion,

  /**
   * Connectivity error during the operation
   */
  ConnectivityError,

  /**
   * General failure of the operation
   */
  GeneralError;

  /**
   * One value per constant, shared by all callers, and null until setDebugMessage is called.
   */
  private String mDebugMessage;

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public LoginError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
