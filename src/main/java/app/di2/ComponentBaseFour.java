package app.di2;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import fragment.flags.FragmentContextFix;

/**
 * A marker type with no members. It implements MoonApplicationInjector, which
 * BaseInjectApplication.inject casts to.
 */
public abstract class ComponentBaseFour implements FragmentContextFix.FlagProvider, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, MoonApplicationInjector {
}
