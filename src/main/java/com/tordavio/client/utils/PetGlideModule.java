package com.tordavio.client.utils;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds nothing of its own; all configuration comes from AppGlideModule.
 */
public class PetGlideModule extends AppGlideModule {
}
