package app.di2;

import app.choice.ChoiceEntryPoint;
import app.choice.ChoiceRouteEntryPoint;
import app.filetransfer.FileTransferActivityEntryPoint;
import app.hilt.FragmentComponentManager;
import app.injection.ActivityInjector;

import activities.MainInjector;
import activities.RouterInjector;
import activities.ShortcutPrepareTarget;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import injection.InjectListener;


/**
 * A marker type with no members, used only to collect entry-point interfaces. It includes
 * LauncherActivityInjector, which BaseInjectActivity.inject casts to.
 */
public abstract class FullComponentBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, InjectListener, LauncherActivityInjector, ShortcutPrepareTarget, MainInjector, RouterInjector, ChoiceEntryPoint, ChoiceRouteEntryPoint, ActivityInjector, FileTransferActivityEntryPoint {
}
