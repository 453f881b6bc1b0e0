package com.tordavio.client.utils;

import imaging.BaseGlideModule;

/**
 * Adds nothing of its own; all configuration comes from BaseGlideModule.
 */
public class PetGlideModule extends BaseGlideModule {
}
