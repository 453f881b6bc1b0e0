/*
 * Builds the password rule objects for a policy by reflection. Each policy field that carries a
 * PasswordRuleClass annotation names a rule class, and that class is instantiated with the field's
 * current value. Fields holding null produce no rule. Any reflection failure is logged and that
 * field is skipped, so the list can be shorter than the number of annotated fields.
 */
package com.cyvotia.authentication.model.validation;

import reflection.AnnotatedFieldFinder;

import app.auth.model.PasswordPolicy;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

public class PasswordRuleHelper
{
    public static List<PasswordRule> extractRules(PasswordPolicy passwordPolicy)
    {
        List<PasswordRule> passwordRules = new ArrayList<>();

        Class<?> passwordPolicyClass = passwordPolicy.getClass();
        // Only annotated fields take part; all other fields of the policy are ignored.
        List<Field> annotatedFields = AnnotatedFieldFinder.<PasswordRuleClass>getAnnotatedFields(passwordPolicyClass, PasswordRuleClass.class);

        for (Field annotatedField : annotatedFields)
        {
            PasswordRuleClass passwordRuleClass = annotatedField.<PasswordRuleClass>getAnnotation(PasswordRuleClass.class);
            Class<? extends PasswordRule> passwordRuleClazz = passwordRuleClass.value();

            try
            {
                // Lets non-public policy fields be read.
                annotatedField.setAccessible(true);
                Object fieldValue = annotatedField.get(passwordPolicy);

                if (fieldValue != null)
                {
                    // build the rule from the field's value through the rule's single-argument constructor
                    try
                    {
                        // The lookup uses the value's exact runtime class, so an Integer value
                        // needs a constructor declared with Integer rather than int, as
                        // MinimumLength(Integer) is.
                        Constructor<? extends PasswordRule> ruleConstructor = passwordRuleClazz.getConstructor(fieldValue.getClass());
                        PasswordRule r = ruleConstructor.newInstance(fieldValue);
                        passwordRules.add(r);
                    }
                    catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | InstantiationException e)
                    {
                        AppLogger.logError(e);
                    }
                }
            }
            catch (IllegalAccessException e)
            {
                AppLogger.logError(e);
            }
        }
        return passwordRules;
    }
}
