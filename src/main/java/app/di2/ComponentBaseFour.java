package app.di2;

import app.hilt.ActivityRetainedComponentManager;

import component.ComponentEntryPoint;

import fragment.flags.FragmentContextFix;

/**
 * A marker type with no members. It implements MoonApplicationInjector, which
 * BaseInjectApplication.inject casts to.
 */
public abstract class ComponentBaseFour implements FragmentContextFix.FlagProvider, ActivityRetainedComponentManager.ViewModelComponentBuilderEntryPoint, ComponentEntryPoint, MoonApplicationInjector {
}
