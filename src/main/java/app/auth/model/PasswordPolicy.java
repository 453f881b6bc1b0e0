/*
 * Describes password rules read from JSON with Gson: each field is bound to a JSON key by
 * @SerializedName and tagged with a PasswordRuleClass annotation naming the rule type that applies
 * to it. The class declares no methods, so its values are reached by reflection on the annotated
 * fields.
 */
package app.auth.model;

import com.cyvotia.authentication.model.validation.PasswordRuleClass;
import com.cyvotia.authentication.model.validation.PasswordRules;

import com.google.gson.annotations.SerializedName;

public class PasswordPolicy {

    /**
     * The fields are boxed Integer and Boolean, so a key missing from the JSON leaves its field
     * null, which stays distinct from a zero limit or from false.
     */
    @PasswordRuleClass(value = PasswordRules.Complexity_MinimumDigits.class)
    @SerializedName("Complexity_MinimumDigits")
    private Integer complexityMinimumDigits;


    @PasswordRuleClass(value = PasswordRules.Complexity_MinimumLowerCase.class)
    @SerializedName("Complexity_MinimumLowerCase")
    private Integer complexityMinimumLowerCase;
    @PasswordRuleClass(value = PasswordRules.Complexity_MinimumSpecialChars.class)
    @SerializedName("Complexity_MinimumSpecialChars")
    private Integer complexityMinimumSpecialChars;
    @PasswordRuleClass(value = PasswordRules.Complexity_MinimumUpperCase.class)
    @SerializedName("Complexity_MinimumUpperCase")
    private Integer complexityMinimumUpperCase;
    @PasswordRuleClass(value = PasswordRules.MaximumConsecutiveIdentical.class)
    @SerializedName("MaximumConsecutiveIdentical")
    private Integer maximumConsecutiveIdentical;
    @PasswordRuleClass(value = PasswordRules.MaximumLength.class)
    @SerializedName("MaximumLength")
    private Integer maximumLength;
    @PasswordRuleClass(value = PasswordRules.MinimumLength.class)
    @SerializedName("MinimumLength")
    private Integer minimumLength;
    @PasswordRuleClass(value = PasswordRules.RejectWhiteSpace.class)
    @SerializedName("RejectWhiteSpace")
    private Boolean rejectWhiteSpace;
}
