package com.cyvotia.authentication.model.validation;

public interface PasswordRule
{
    PasswordRuleId getRuleId();

    int getNumericValue();

    boolean isValid(String password);
}
