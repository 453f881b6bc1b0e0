package com.cyvotia.authentication.model.enums;

import api.call.Debuggable;

/**
 * Encapsulates an error in the fetch password rules policy call
 */
public enum FetchPasswordRulesPolicyError implements Debuggable<FetchPasswordRulesPolicyError> {

  /**
   * There is no network connection
   */
  ConnectivityError,

  /**
   * General failure of the operation
   */
  GeneralError;

  /**
   * Shared by every use of the constant and null until set.
   */
  private String mDebugMessage;

  @Override
  public String getDebugMessage() {
    return mDebugMessage;
  }

  @Override
  public FetchPasswordRulesPolicyError setDebugMessage(String message) {
    mDebugMessage = message;
    return this;
  }

}
