package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the elevate anonymous user call
 */
public enum ElevateAnonymousUserError implements Debuggable<ElevateAnonymousUserError> {

  /**
   * An active user is trying to elevate an anonymous user while its not anonymous anymore
   */
  CannotElevateANonAnonymousUser,

  /**
   * The provided email is not a legal email
   */
  InvalidEmail,

  /**
   * The password does not adhere to the policy rules
   */
  PasswordPolicyViolation,

  /**
   * A user with the given credentials already exists
   */
  UserAlreadyExists,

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
   * Shared by every use of the constant; the defaults below apply until setDebugMessage replaces
   * them.
   */
  private String mDebugMessage;

  static {
    // Runs once after all constants are built. ConnectivityError and GeneralError keep a null
    // message.
    CannotElevateANonAnonymousUser.setDebugMessage("This user is not anonymous anymore. Elevation is only applicable on anonymous users.");
    InvalidEmail.setDebugMessage("The provided email is not a legal email.");
    PasswordPolicyViolation.setDebugMessage("The provided password does not conform with the password policy. ");
    UserAlreadyExists.setDebugMessage("The provided already exists.");
    InvalidParameters.setDebugMessage("One or more parameters are missing or invalid.");
    RequiresRelogin.setDebugMessage("Session has expired, please relogin.");
  }

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public ElevateAnonymousUserError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
