package com.cyvotia.authentication.model.validation;

public enum PasswordRuleId
{
    MinimumLength,
    MaximumLength,
    MaximumConsecutiveIdentical,
    Complexity_MinimumLowerCase,
    Complexity_MinimumUpperCase,
    Complexity_MinimumDigits,
    Complexity_MinimumSpecialChars,
    RejectWhiteSpace
}
