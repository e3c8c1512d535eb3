package app.di2;

import app.choice.ChoiceEntryPoint;
import app.choice.ChoiceRouteEntryPoint;
import app.filetransfer.FileTransferActivityEntryPoint;
import app.hilt.FragmentComponentManager;
import app.injection.ActivityInjector;

import activities.AppDetailState;
import activities.RouterInjector;
import activities.ShortcutPrepareTarget;

import component.ComponentEntryPoint;

import entrypoint.ActivityEntryPoint;

import injection.InjectListener;

import viewmodel.factory.ViewModelEntryPoint;
import viewmodel.factory.ViewModelFactories;

/**
 * A marker type with no members, used only to collect entry-point interfaces. It includes
 * LauncherActivityInjector, which BaseInjectActivity.inject casts to.
 */
public abstract class FullComponentBase implements ActivityEntryPoint, ViewModelFactories.FactoryEntryPoint, ViewModelEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentEntryPoint, InjectListener, LauncherActivityInjector, ShortcutPrepareTarget, AppDetailState, RouterInjector, ChoiceEntryPoint, ChoiceRouteEntryPoint, ActivityInjector, FileTransferActivityEntryPoint {
}
