/*
 * Abstract supertype combining Hilt's ViewComponent with three view-level injector interfaces, two
 * for pet cards and one for training mode, all left to a concrete subclass.
 */
package app.di2;

import app.pet.card.CardInjector;
import app.pet.card.ComponentInjector;

import com.tordavio.client.features.trainingmode.ui.TrainingModeSubInjector;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseInjectedScreen implements
        ComponentInjector,
        CardInjector,
        TrainingModeSubInjector,
        ViewComponent,
        GeneratedComponent {}
