package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the signup call
 */
public enum SignupError implements Debuggable<SignupError> {

  /**
   * The Application ID is invalid
   */
  InvalidApplicationId,

  /**
   * The provided email is not a legal email
   */
  InvalidEmail,

  /**
   * Some of the provided parameters are invalid (missing, wrong format, etc...)
   */
  InvalidParameters,

  /**
   * A user with the given credentials already exists
   */
  UserAlreadyExists,

  /**
   * The password does not adhere to the policy rules
   */
  PasswordPolicyViolation,

  /**
   * Connectivity error during the operation
   */
  ConnectivityError,

  /**
   * General failure of the operation
   */
  GeneralError;

  /**
   * Shared per constant; the defaults below hold until setDebugMessage replaces them.
   */
  private String mDebugMessage;

  static {
    // Runs once after all constants exist. ConnectivityError and GeneralError have no default and
    // stay null.
    InvalidApplicationId.setDebugMessage("The provided application ID is invalid. Please check your Copilot setup.");
    InvalidEmail.setDebugMessage("The provided email is not a legal email.");
    InvalidParameters.setDebugMessage("One or more parameters are missing or invalid.");
    UserAlreadyExists.setDebugMessage("The provided already exists.");
    PasswordPolicyViolation.setDebugMessage("The provided password does not conform with the password policy. ");
  }

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public SignupError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
