/*
 * Holds the concrete password rules, one nested class per rule kind. Each rule takes its limit
 * through a boxed single-argument constructor, reports a PasswordRuleId and that limit as a
 * number, and answers isValid for a candidate password. A null password fails every rule except
 * RejectWhiteSpace when it is turned off. Length and count limits are compared inclusively.
 */
package com.cyvotia.authentication.model.validation;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * just contain all the password rules implementations
 */
public class PasswordRules
{

    public static class MinimumLength implements PasswordRule
    {
        private final int minimumLength;

        public MinimumLength(Integer minimumLength)
        {
            this.minimumLength = minimumLength;
        }

        @Override
        public PasswordRuleId getRuleId()
        {
            return PasswordRuleId.MinimumLength;
        }

        @Override
        public int getNumericValue()
        {
            return minimumLength;
        }

        @Override
        public boolean isValid(String password)
        {
            // length() counts UTF-16 code units, so a character outside the Basic Multilingual
            // Plane counts as two.
            return (password != null) && password.length() >= minimumLength;
        }
    }

    public static class MaximumLength implements PasswordRule
    {
        private final int maximumLength;

        public MaximumLength(Integer maximumLength)
        {
            this.maximumLength = maximumLength;
        }

        @Override
        public PasswordRuleId getRuleId()
        {
            return PasswordRuleId.MaximumLength;
        }

        @Override
        public int getNumericValue()
        {
            return maximumLength;
        }

        @Override
        public boolean isValid(String password)
        {
            // A password of exactly maximumLength characters still passes.
            return (password != null) && password.length() <= maximumLength;
        }
    }

    public static class MaximumConsecutiveIdentical implements PasswordRule
    {
        private final int maxConsecutive;

        /**
         * Compiled per instance because its repeat count depends on maxConsecutive.
         */
        private Pattern pattern;

        public MaximumConsecutiveIdentical(Integer maxConsecutive)
        {
            this.maxConsecutive = maxConsecutive;
            // With a limit n above 1, the pattern is one character followed by n more copies of
            // it, so it finds runs of n+1; e.g. with 3, "aaaa" is rejected and "aaa" is accepted.
            if (maxConsecutive > 1)
            {
                pattern = Pattern.compile("(.)\\1{" + maxConsecutive + "}");
            }
            else
            {
                // Limits of 1 or less fall back to finding any two identical characters in a row,
                // so no repetition at all is allowed.
                pattern = Pattern.compile("(.)\\1");
            }
        }

        @Override
        public PasswordRuleId getRuleId()
        {
            return PasswordRuleId.MaximumConsecutiveIdentical;
        }

        @Override
        public int getNumericValue()
        {
            return maxConsecutive;
        }

        @Override
        public boolean isValid(String password)
        {
            // find() searches anywhere in the string, so one long run anywhere fails the whole
            // password.
            return (password != null)
                    // the pattern matches a run of identical characters that is too long
                    && !pattern.matcher(password).find();
        }
    }

    public static class Complexity_MinimumLowerCase implements PasswordRule
    {
        /**
         * Shared static pattern: a Pattern can be used from many threads, and each call creates
         * its own Matcher. It matches ASCII a-z only, so accented letters don't count.
         */
        private static final Pattern pattern = Pattern.compile("[a-z]");
        private final int minCount;

        public Complexity_MinimumLowerCase(Integer minCount)
        {
            this.minCount = minCount;
        }

        @Override
        public PasswordRuleId getRuleId()
        {
            return PasswordRuleId.Complexity_MinimumLowerCase;
        }

        @Override
        public int getNumericValue()
        {
            return minCount;
        }

        @Override
        public boolean isValid(String password)
        {
            if (password == null)
            {
                return false;
            }

            Matcher m = pattern.matcher(password);
            int count = 0;
            // Stops searching as soon as minCount matches are seen, and with minCount 0 or less
            // the loop never runs and the password passes; e.g. minCount 2 on "aBc1" finds a and c
            // and returns true.
            while (count < minCount && m.find())
            {
                count++;
            }
            return (count >= minCount);
        }
    }

    public static class Complexity_MinimumUpperCase implements PasswordRule
    {
        /**
         * Only ASCII A-Z counts as upper case.
         */
        private static final Pattern pattern = Pattern.compile("[A-Z]");
        private final int minCount;

        public Complexity_MinimumUpperCase(Integer minCount)
        {
            this.minCount = minCount;
        }

        @Override
        public PasswordRuleId getRuleId()
        {
            return PasswordRuleId.Complexity_MinimumUpperCase;
        }

        @Override
        public int getNumericValue()
        {
            return minCount;
        }

        @Override
        public boolean isValid(String password)
        {
            if (password == null)
            {
                return false;
            }

            Matcher m = pattern.matcher(password);
            int count = 0;
            // Same early-stopping count as the lower-case rule; e.g. minCount 1 on "abc" finds
            // nothing and fails.
            while (count < minCount && m.find())
            {
                count++;
            }
            return (count >= minCount);
        }
    }

    public static class Complexity_MinimumDigits implements PasswordRule
    {
        /**
         * Only ASCII 0-9 counts as a digit.
         */
        private static final Pattern pattern = Pattern.compile("[0-9]");
        private final int minCount;

        public Complexity_MinimumDigits(Integer minCount)
        {
            this.minCount = minCount;
        }

        @Override
        public PasswordRuleId getRuleId()
        {
            return PasswordRuleId.Complexity_MinimumDigits;
        }

        @Override
        public int getNumericValue()
        {
            return minCount;
        }

        @Override
        public boolean isValid(String password)
        {
            if (password == null)
            {
                return false;
            }

            Matcher m = pattern.matcher(password);
            int count = 0;
            // Each digit counts separately, so "12" satisfies a minimum of 2.
            while (count < minCount && m.find())
            {
                count++;
            }
            return (count >= minCount);
        }
    }

    public static class Complexity_MinimumSpecialChars implements PasswordRule
    {
        /**
         * The ASCII punctuation set: ",-." inside the class is a range covering exactly comma,
         * hyphen and period, and the escaped brackets and backslash are literal.
         */
        private static final Pattern pattern = Pattern.compile("[!\"#$%&'()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~]");
        private final int minCount;

        public Complexity_MinimumSpecialChars(Integer minCount)
        {
            this.minCount = minCount;
        }

        @Override
        public PasswordRuleId getRuleId()
        {
            return PasswordRuleId.Complexity_MinimumSpecialChars;
        }

        @Override
        public int getNumericValue()
        {
            return minCount;
        }

        @Override
        public boolean isValid(String password)
        {
            if (password == null)
            {
                return false;
            }
            Matcher m = pattern.matcher(password);
            int count = 0;
            // Same counting as the other complexity rules; a space is not in the set, so it never
            // counts.
            while (count < minCount && m.find())
            {
                count++;
            }
            return (count >= minCount);
        }
    }

    public static class RejectWhiteSpace implements PasswordRule
    {
        private Boolean mShouldRejectWhiteSpace;

        public RejectWhiteSpace(Boolean booleanValue)
        {
            mShouldRejectWhiteSpace = booleanValue;
        }

        @Override
        public int getNumericValue()
        {
            // Reports the flag as 1 when on and 0 when off, since the interface carries only
            // numbers.
            return mShouldRejectWhiteSpace ? 1 : 0;
        }

        @Override
        public PasswordRuleId getRuleId()
        {
            return PasswordRuleId.RejectWhiteSpace;
        }

        @Override
        public boolean isValid(String value)
        {
            if (mShouldRejectWhiteSpace)
            {
                // When on, an empty or null value fails too, because TextUtils.isEmpty treats both
                // as empty.
                return !TextUtils.isEmpty(value) && !containWhiteSpace(value);
            }
            // When turned off, every value passes, null included.
            return true;
        }

        private boolean containWhiteSpace(String value)
        {
            for (int i = 0; i < value.length(); i++)
            {
                char c = value.charAt(i);
                // Character.isWhitespace covers space, tab and line breaks, but not the
                // non-breaking space.
                if (Character.isWhitespace(c))
                {
                    return true;
                }
            }

            return false;
        }
    }
}
