package app.auth.model;

import com.cyvotia.authentication.model.validation.PasswordRuleClass;
import com.cyvotia.authentication.model.validation.PasswordRules;

import u9.c_2;

/**
 * All fields are boxed, so any rule can be absent as null instead of defaulting to 0 or false.
 * Each PasswordRuleClass names the PasswordRules type for its field.
 */
public class PasswordPolicy {

    @PasswordRuleClass(value = PasswordRules.Complexity_MinimumDigits.class)
    @c_2("Complexity_MinimumDigits")
    private Integer complexityMinimumDigits;


    @PasswordRuleClass(value = PasswordRules.Complexity_MinimumLowerCase.class)
    @c_2("Complexity_MinimumLowerCase")
    private Integer complexityMinimumLowerCase;
    @PasswordRuleClass(value = PasswordRules.Complexity_MinimumSpecialChars.class)
    @c_2("Complexity_MinimumSpecialChars")
    private Integer complexityMinimumSpecialChars;
    @PasswordRuleClass(value = PasswordRules.Complexity_MinimumUpperCase.class)
    @c_2("Complexity_MinimumUpperCase")
    private Integer complexityMinimumUpperCase;
    @PasswordRuleClass(value = PasswordRules.MaximumConsecutiveIdentical.class)
    @c_2("MaximumConsecutiveIdentical")
    private Integer maximumConsecutiveIdentical;
    @PasswordRuleClass(value = PasswordRules.MaximumLength.class)
    @c_2("MaximumLength")
    private Integer maximumLength;
    @PasswordRuleClass(value = PasswordRules.MinimumLength.class)
    @c_2("MinimumLength")
    private Integer minimumLength;
    /**
     * The only flag here; every other field is an Integer count or length.
     */
    @PasswordRuleClass(value = PasswordRules.RejectWhiteSpace.class)
    @c_2("RejectWhiteSpace")
    private Boolean rejectWhiteSpace;
}
