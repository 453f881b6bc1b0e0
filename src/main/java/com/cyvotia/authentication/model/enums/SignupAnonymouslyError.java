package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the anonymous signup call
 */
public enum SignupAnonymouslyError implements Debuggable<SignupAnonymouslyError> {

  /**
   * The Application ID is invalid
   */
  InvalidApplicationId,

  /**
   * Some of the provided parameters are invalid
   */
  InvalidParameters,

  /**
   * Connectivity error during the operation
   */
  ConnectivityError,

  /**
   * General failure of the operation
   */
  GeneralError;

  /**
   * Shared by every use of the constant and null until setDebugMessage is called.
   */
  private String mDebugMessage;

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public SignupAnonymouslyError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
