package app.di2;

import app.apps.AppsFragmentInjector;
import app.buyvip.BuyVipFragmentInjector;
import app.detail.VirtualAppDetailFragment_GeneratedInjector;
import app.filetransfer.FileTranFragmentEntryPoint;
import app.filetransfer.FileTranListSendingFragmentEntryPoint;
import app.filetransfer.FileTranMainFragmentEntryPoint;
import app.filetransfer.FileTranReceiveFragmentEntryPoint;
import app.launcher2.LauncherInjector;
import app.injection.FragmentInjector;
import memory.MemoryInfoFragmentInjectListener;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A marker type with no members. Two interfaces share the simple name FragmentInjector: one is
 * imported, and the other is written fully qualified so both can be implemented.
 */
public abstract class ComponentBaseThree implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentInjector, VirtualAppDetailFragment_GeneratedInjector, AppsFragmentInjector, BuyVipFragmentInjector, FileTranListSendingFragmentEntryPoint, FileTranFragmentEntryPoint, FileTranMainFragmentEntryPoint, FileTranReceiveFragmentEntryPoint, LauncherInjector, MemoryInfoFragmentInjectListener, app.ui.compose2.FragmentInjector {
}
