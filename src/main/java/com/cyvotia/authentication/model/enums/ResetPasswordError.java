package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the forgot password call (sending the reset email)
 */
public enum ResetPasswordError implements Debuggable<ResetPasswordError> {

  /**
   * The user attempts to reset his password but his email has not been verified
   */
  EmailIsNotVerified,

  /**
   * Email field is either missing or in invalid format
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
   * Shared per constant; the static block gives defaults to two constants only.
   */
  private String mDebugMessage;

  static {
    // ConnectivityError and GeneralError get no default, so their messages stay null until set.
    EmailIsNotVerified.setDebugMessage("Provided email is not verified.");
    InvalidParameters.setDebugMessage("Email field is missing or invalid");
  }

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public ResetPasswordError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
