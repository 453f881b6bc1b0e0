package com.cyvotia.inapp

/**
 * How a property trigger compares an event's property: a list filter or a numeric filter.
 */
interface PropertyFilterType
