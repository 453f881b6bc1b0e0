package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the change password call (for registered users)
 */
public enum ChangePasswordError implements Debuggable<ChangePasswordError> {

  /**
   * An anonymous user cannot change password until he's elevated to a registered user
   */
  CannotChangePasswordToAnonymousUser,

  /**
   * A parameter that affects user credentials validity (e.g. the old password on change password) is invalid.
   */
  InvalidCredentials,

  /**
   * The password does not adhere to the policy rules
   */
  PasswordPolicyViolation,

  /**
   * Some of the provided parameters are invalid (missing, wrong format, etc...)
   */
  InvalidParameters,

  /**
   * The session has expired, please relogin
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
   * Shared by every use of the constant; the static block sets defaults, and a later
   * setDebugMessage replaces them everywhere.
   */
  private String mDebugMessage;

  static {
    // Enum static initializers run after all constants exist, so setting messages here is allowed.
    // ConnectivityError and GeneralError get no default and stay null.
    CannotChangePasswordToAnonymousUser.setDebugMessage("Currently logged in user is an anonymous user without a password.");
    InvalidCredentials.setDebugMessage("The provided old password is incorrect.");
    PasswordPolicyViolation.setDebugMessage("The provided password does not conform with the password policy. ");
    InvalidParameters.setDebugMessage("One or more parameters are missing or invalid.");
    RequiresRelogin.setDebugMessage("Session has expired, please relogin.");
  }

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public ChangePasswordError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
