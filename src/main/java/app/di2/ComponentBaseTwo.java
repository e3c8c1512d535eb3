package app.di2;

import app.hilt.ActivityComponentManager;
import app.hilt.ActivityRetainedComponentManager;

import component.ComponentEntryPoint;

import entrypoint.FragmentEntryPoint;

/**
 * A marker type with no members that groups fragment, builder and view-model entry points.
 */
public abstract class ComponentBaseTwo implements FragmentEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ViewModelEntryPoint, ComponentEntryPoint {
}
