package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the send verification email call
 */
public enum SendVerificationEmailError implements Debuggable<SendVerificationEmailError> {

  /**
   * The verification email could not be sent now and should be tried again later.
   * See {@link #getRetryAfterInSeconds()} for how long to wait.
   */
  RetryRequired,

  /**
   * The user already completed his verification and no email will be sent
   */
  UserAlreadyVerified,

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

  private String mDebugMessage;
  /**
   * Stays 0 until set. Because the constant is shared, a value set for RetryRequired remains on it
   * for later callers.
   */
  private int mRetryAfterInSeconds = 0;

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  /**
   * In case {@link SendVerificationEmailError#RetryRequired} is returned, how many seconds should pass until retry will be allowed
   * @return number of seconds to wait before next retry
   */
  public int getRetryAfterInSeconds(){
    return mRetryAfterInSeconds;
  }

  /**
   * Returns this so that it can be chained with setDebugMessage.
   */
  public SendVerificationEmailError setRetryAfterInSeconds(int secondsToWait){
    mRetryAfterInSeconds = secondsToWait;
    return this;
  }

  @Override
  public SendVerificationEmailError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
