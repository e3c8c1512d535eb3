package app.di2;

import component.ComponentEntryPoint;

import entrypoint.ViewEntryPoint;

import viewmodel.factory.ViewModelSupport;

/**
 * A marker type with no members that groups view and view-model entry points.
 */
public abstract class ComponentBaseFive implements ViewEntryPoint, ViewModelSupport.EntryPoint, ComponentEntryPoint {
}
