package com.cyvotia.authentication.model.validation

import app.auth.model.PasswordPolicy
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The password policy the server sends becomes rules; a password passes only if every rule passes. */
@RunWith(RobolectricTestRunner::class)
class PasswordRulesTest {

    private val policy = Gson().fromJson(
        """{"MinimumLength":8,"MaximumLength":16,"MaximumConsecutiveIdentical":2,
           "Complexity_MinimumDigits":1,"Complexity_MinimumUpperCase":1,"RejectWhiteSpace":true}""",
        PasswordPolicy::class.java
    )

    private fun failing(password: String) =
        PasswordRuleHelper.extractRules(policy).filterNot { it.isValid(password) }.map { it.ruleId }.toSet()

    @Test
    fun policyFieldsBecomeRulesAndAGoodPasswordPassesThemAll() {
        val rules = PasswordRuleHelper.extractRules(policy)

        assertEquals(
            setOf(
                PasswordRuleId.MinimumLength, PasswordRuleId.MaximumLength,
                PasswordRuleId.MaximumConsecutiveIdentical, PasswordRuleId.Complexity_MinimumDigits,
                PasswordRuleId.Complexity_MinimumUpperCase, PasswordRuleId.RejectWhiteSpace
            ),
            rules.map { it.ruleId }.toSet()
        )
        assertEquals(8, rules.first { it.ruleId == PasswordRuleId.MinimumLength }.numericValue)
        assertTrue(failing("Walkies42").isEmpty())
    }

    @Test
    fun eachBrokenRuleIsReported() {
        assertEquals(setOf(PasswordRuleId.MinimumLength), failing("Wal42"))
        assertEquals(setOf(PasswordRuleId.RejectWhiteSpace), failing("Walk ies42"))
        // two identical in a row are allowed, three are not
        assertTrue(failing("Waalkies42").isEmpty())
        assertEquals(setOf(PasswordRuleId.MaximumConsecutiveIdentical), failing("Waaalkies42"))
        assertEquals(setOf(PasswordRuleId.Complexity_MinimumDigits, PasswordRuleId.Complexity_MinimumUpperCase), failing("walkiesx"))
    }

    @Test
    fun aPolicyWithoutValuesGivesNoRules() {
        assertFalse(PasswordRuleHelper.extractRules(PasswordPolicy()).iterator().hasNext())
    }
}
