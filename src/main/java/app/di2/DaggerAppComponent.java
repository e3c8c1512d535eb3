/*
 * Builds the application's object graph as a tree of nested components. The Builder takes an
 * ApplicationContextModule and creates AppComponentImpl. Its retainedComponentBuilder leads to
 * ServiceComponentImpl, which builds ActivityComponentImpl, and from there come
 * FragmentComponentImpl and ViewModelComponentImpl. Each component keeps references to all of its
 * ancestors and creates objects through its own SwitchingProvider, whose get() switches on an
 * integer id to choose a constructor or factory call. App-level bindings are wrapped in
 * DoubleCheck.provider so they are built once and shared by every child, while ViewModel, Activity
 * and Fragment bindings are unscoped and are rebuilt on each get(). Each builder checks its
 * required arguments in build(), and each SwitchingProvider throws AssertionError for an id with
 * no case.
 */
package app.di2;

import android.app.Activity;

import dagger.Lazy;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import kotlinx.serialization.json.Json;


import androidx.lifecycle.SavedStateHandle;

import activities.ActivityComponentHolder;

import app.ads2.FeatureFlags;
import app.ads2.LoggerTags;
import app.ads2.ReportTags;
import app.ads2.UserInfoViewModel;
import app.analytics.Dispatcher;
import app.apps.AlwaysEnabled;
import app.apps.AppsFragmentBindings;
import app.apps.InstalledAppsViewModel;
import app.apps.ScreenNameConstants;
import app.apps.ScreenNameKeys;
import app.buyvip.BusinessViewModel;
import app.buyvip.BuyVipFeatures;
import app.buyvip.FragmentKeys;
import app.buyvip.FragmentKeys2;
import app.choice.ChoiceMembersInjector;
import app.choice.ShareMembersInjector;
import app.choice.ShareRepo;
import app.ads.UIFlow;
import app.core.ConfigSerializer;
import app.core.DeviceInfoProvider;
import app.core.AppComponent;
import app.core.StartupTask;
import app.detail.VirtualAppDetailFragmentMembersInjector;
import app.detail.VirtualAppStatusViewModel;
import app.di.ApiFactory;
import app.di.ConfigFactory;
import app.di.ServiceFactory;
import app.di.SettingsFactory;
import app.di.RepositoryFactory;
import app.di.StorageServiceFactory;
import app.filetransfer.FileTransferViewModel2;
import app.filetransfer.FileTransferViewModel3;
import app.filetransfer.FileSender;
import app.filetransfer.FileTranListSendingFragmentInjector;
import app.filetransfer.FileTranListToSendFragmentInjector;
import app.filetransfer.FileTranReceiveFragmentInjector;
import app.filetransfer.MainRoute;
import app.filetransfer.MainRouteRef;
import app.filetransfer.ReceiveEnabledFlagsKt;
import app.filetransfer.ReceiveRoute;
import app.filetransfer.ReceiveRouteRef;
import app.filetransfer.SendEnabledFlagsKt;
import app.filetransfer.SendingRoute;
import app.filetransfer.SendingRouteRef;
import app.filetransfer.TransferEnabledFlagsKt;
import app.injection.AppConstants;
import app.injection.ConfigKeys;
import app.injection.PrivateSpaceRepository;
import app.injection.PrivateSpaceViewModel;
import app.launcher2.VirtualAppLauncherViewModel;
import app.launcher2.VirtualLauncherFragmentInjector;
import app.modules.DataStoreFactory;
import app.remote.CategoryService;
import app.remote.LatestConfigService;
import app.remote.PackageService;
import app.systemapp.AppInitializer;
import app.systemapp.AppStartWorker;
import app.scope.AppScopeFactory;
import app.scope.CoroutineScopeModule;
import app.scope.MainScopeModule;
import app.startup.AppStartup;

import data.repository.SpaceInfoRepository;
import data.repository.SpaceInfoRepository2;
import data.repository.VirtualAllAppsRepository;
import data.repository.VirtualAppInfoRepository;

import engine.loader.PluginEngine;
import engine.module.PluginEngineModule;

import injection.ActivityInjector;
import injection.VirtualTaskManager;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import memory.IdentifierStore;
import memory.MemoryInfoFragmentInjector;

import org.jalbetro.play.engine.sdk.virtual.VirtualRequestActivity;
import org.jalbetro.play.market.LauncherActivity;
import org.jalbetro.play.market.MoonApplication;
import org.jalbetro.play.product.ma.CompatShortcutPrepareActivity;
import org.jalbetro.play.product.ma.MainActivity;
import org.jalbetro.play.product.ma.RouterActivity;
import org.jalbetro.play.product.ma.network.retrofit.AdvertisingNetworkClient;
import org.jalbetro.play.product.ma.network.retrofit.LatestConfigClient;
import org.jalbetro.play.product.ma.network.retrofit.PurchaseNetworkClient;
import org.jalbetro.play.product.ma.ui.page.choice.VChoiceActivity;
import org.jalbetro.play.product.ma.ui.page.choice.VShareActivity;
import org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceActivity;
import org.jalbetro.play.product.ma.ui.page.privateSpace.PrivateSpaceMainFragment;
import org.jalbetro.play.product.ma.ui.page.router.appDetail.VirtualAppDetailFragment;
import org.jalbetro.play.product.ma.ui.page.router.apps.AppsFragment;
import org.jalbetro.play.product.ma.ui.page.router.buyVip.BuyVipFragment;
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileReceiver;
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranListSendingFragment;
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranListToSendFragment;
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranMainFragment;
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTranReceiveFragment;
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferActivity;
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferViewModel;
import org.jalbetro.play.product.ma.ui.page.router.launcher.VirtualLauncherFragment;
import org.jalbetro.play.product.ma.ui.page.router.memory.MemoryInfoFragment;
import org.jalbetro.play.product.ma.ui.page.router.virtualDeviceInfo.VirtualDeviceInfoFragment;

import settings.MemorySettingsSerializer;
import settings.UserInfoRepository;

import sync.DeviceSyncer;
import sync.UserInfoSource;
import sync.UserInfoSyncer;

import app.ui.compose2.FragmentInjectionModule;
import app.ui.compose2.VirtualAppListViewModel;
import ui.page.main.AppListViewModel;
import ui.page.main.DefaultFlags;
import ui.page.main.ProviderClassNameA;
import ui.page.main.ProviderClassNameB;

import userprefs.UserPreferencesSerializer;
import userprefs.UserPreferencesStore;

/**
 * Holds no instance state and acts only as a namespace; builder() is the single static way into
 * the graph, and every real component is one of the nested classes below.
 */
public abstract class DaggerAppComponent {
    /**
     * Passes null as the marker, which the one-argument Builder constructor ignores before
     * delegating to the no-argument constructor.
     */
    public static DaggerAppComponent.Builder builder() {
        return new DaggerAppComponent.Builder(null);
    }

    /**
     * Collects the one required module. appModule stays null until applicationModule is called,
     * and build() refuses to continue in that state.
     */
    public static final class Builder {
        public ApplicationContextModule appModule;

        /**
         * The marker argument is never read; this constructor only forwards to the no-argument
         * one.
         */
        public Builder(ComponentMarker marker) {
            this();
        }

        public Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null module, so a null can
         * never reach build(). Calling this twice keeps the second module.
         */
        public DaggerAppComponent.Builder applicationModule(ApplicationContextModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException when applicationModule was never called. Otherwise each
         * call creates a new AppComponentImpl with its own fresh set of cached singletons, so two
         * built components share no instances.
         */
        public ComponentBaseFour build() {
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            return new DaggerAppComponent.AppComponentImpl(appModule);
        }
    }

    /**
     * Holds the application-wide bindings. Every Provider field is assigned once in initialize and
     * is then read by the SwitchingProvider cases and by the child components, which reach these
     * fields through their appComponentImpl reference.
     */
    public static final class AppComponentImpl extends ComponentBaseFour {
        /**
         * Case 1: the Dispatcher from Dispatcher.holder. AppStartup, AppInitializer,
         * AppStartWorker, VirtualTaskManager and most inject methods read this one shared
         * instance.
         */
        public Provider analyticsService;

        /**
         * Case 3: a scope built from MainScopeModule's dispatcher. The three DataStore cases (2,
         * 10, 11) and AppStartup all receive this same scope.
         */
        public Provider coroutineScope;

        /**
         * Case 2: the DataStore with UserPreferencesSerializer. It backs provideAnalyticsService
         * and the AppListViewModel and PrivateSpaceViewModel cases.
         */
        public Provider userPreferencesDataStore;

        /**
         * Case 6: the Json instance that the three network clients in cases 5, 8 and 9 share.
         */
        public Provider apiConverter;

        /**
         * Case 7: the ConfigFactory object. Clients receive it only through DoubleCheck.lazy, so
         * it is not built until a client first resolves that Lazy.
         */
        public Provider httpClient;

        /**
         * Case 5: a LatestConfigClient, which AppInitializer reads as LatestConfigService.
         */
        public Provider latestConfigService;

        /**
         * Case 8: an AdvertisingNetworkClient, which AppInitializer reads as CategoryService.
         */
        public Provider categoryService;

        /**
         * Case 9: a PurchaseNetworkClient. AppInitializer, DeviceSyncer and BusinessViewModel read
         * it as PackageService.
         */
        public Provider packageService;

        /**
         * Case 10: the ServiceFactory DataStore with ConfigSerializer. AppInitializer receives it.
         */
        public Provider configDataStore;

        /**
         * Case 11: the StorageServiceFactory DataStore with MemorySettingsSerializer. Each
         * provideAuthRepository call wraps this same store.
         */
        public Provider settingsDataStore;

        /**
         * Case 4: an AppInitializer, which case 0 reads as AppComponent.
         */
        public Provider fileRepository;

        /**
         * Built by ApiFactory in case 13 and read as DeviceInfoProvider.
         */
        public Provider deviceInfoProvider;

        /**
         * Built by RepositoryFactory in case 16 and read as UIFlow by DeviceSyncer.
         */
        public Provider configProvider;

        /**
         * Holds the DeviceSyncer from case 15; readers cast it to UserInfoSource.
         */
        public Provider sessionManager;

        /**
         * Holds the UserInfoSyncer from case 14, which is built over sessionManager; readers cast it
         * to UserInfoSyncer.
         */
        public Provider sessionHolder;

        /**
         * Case 12: an AppStartWorker, which case 0 reads as StartupTask.
         */
        public Provider taskRepository;

        // Not scoped; handed to MoonApplication as a lazy value
        public Provider appStartupProvider;

        /**
         * Case 17: the VirtualAppInfoRepository returned by its companion getRepository(). App
         * case 19, the ShareRepo activity case and all four fragment cases share it.
         */
        public Provider transferEngine;

        /**
         * Case 18: the PluginEngine from PluginEngineModule. Every case that needs a PluginEngine
         * reads it here.
         */
        public Provider transferStore;

        /**
         * Case 20: the SpaceInfoRepository2 from its companion. App case 19 reads it as
         * SpaceInfoRepository2, and fragment cases 2 and 3 read it as SpaceInfoRepository.
         */
        public Provider transferSession;

        /**
         * Case 19: the FileTransferViewModel from the router fileTransfer package. Because it is
         * cached here, every view model, helper and fragment that asks for it gets this one
         * app-wide instance.
         */
        public Provider fileTransferCoordinator;

        /**
         * Case 21: the VirtualAllAppsRepository from its companion. AppListViewModel and the
         * PrivateSpaceRepository from provideDeviceInfo read it.
         */
        public Provider deviceRepository;

        /**
         * Case 22: a FileReceiver built over fileTransferCoordinator. View-model case 2 receives
         * it.
         */
        public Provider fileTransferHelper;

        /**
         * Case 23: a FileSender over fileTransferCoordinator. View-model cases 3 and 4 share this
         * one sender.
         */
        public Provider transferAdapter;

        /**
         * The self-reference is handed to every SwitchingProvider and child builder so they can
         * read the provider fields above.
         */
        public final DaggerAppComponent.AppComponentImpl appComponentImpl = this;

        /**
         * The only source of the application Context. Every case that needs a Context reads it
         * through getAppModule and ApplicationContextModule_ProvideContextFactory.
         */
        public final ApplicationContextModule appModule;

        /**
         * The provider fields stay null until initialize runs, so no get() may happen before
         * construction finishes. Nothing escapes the constructor before then, so that holds.
         */
        public AppComponentImpl(ApplicationContextModule appModule) {
            this.appModule = appModule;

            initialize(appModule);
        }

        /**
         * This static accessor is how every SwitchingProvider case, in this and the child
         * components, reaches the module. It adds nothing beyond the field read.
         */
        public static ApplicationContextModule getAppModule(DaggerAppComponent.AppComponentImpl appComponentImpl) {
            return appComponentImpl.appModule;
        }

        /**
         * Returns the same empty ImmutableSet on every call, so callers find no flags and cannot
         * add any, because ImmutableSet rejects mutation.
         */
        @Override
        public Set getFlags() {
            return ImmutableSet.of();
        }

        @Override
        public void injectMoonApplication(MoonApplication moonApplication) {
            injectMoonApplication2(moonApplication);
        }

        /**
         * Each call returns a new builder with no SavedStateHandleHolder set, and its build()
         * throws until savedStateHandleHolder is supplied. The null is the ignored marker.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new DaggerAppComponent.ServiceComponentBuilder(appComponentImpl, null);
        }

        /**
         * Each SwitchingProvider reads other fields only inside get(), never at creation, so
         * assignment order here could not cause a null read. The order still lists each binding
         * after the ones its case needs, for example coroutineScope before
         * userPreferencesDataStore.
         */
        public final void initialize(ApplicationContextModule appModule) {
            // DoubleCheck.provider calls the inner get() at most once and returns the cached
            // result afterwards, so each wrapped field is a single instance for the life of this
            // component.
            this.analyticsService = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 1));
            this.coroutineScope = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 3));
            this.userPreferencesDataStore = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 2));
            this.apiConverter = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 6));
            this.httpClient = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 7));
            this.latestConfigService = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 5));
            this.categoryService = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 8));
            this.packageService = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 9));
            this.configDataStore = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 10));
            this.settingsDataStore = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 11));
            this.fileRepository = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 4));
            this.deviceInfoProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 13));
            this.configProvider = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 16));
            this.sessionManager = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 15));
            this.sessionHolder = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 14));
            this.taskRepository = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 12));
            // Left unwrapped, so each get() on it builds a new AppStartup, even though the
            // bindings it reads remain the cached singletons.
            this.appStartupProvider = new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 0);
            this.transferEngine = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 17));
            this.transferStore = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 18));
            this.transferSession = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 20));
            this.fileTransferCoordinator = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 19));
            this.deviceRepository = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 21));
            this.fileTransferHelper = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 22));
            this.transferAdapter = DoubleCheck.provider(new DaggerAppComponent.AppComponentImpl.SwitchingProvider(appComponentImpl, 23));
        }

        /**
         * A new DoubleCheck.lazy is made on each call, so one injected application builds one
         * AppStartup on its first Lazy.get(). Nothing is built during injection itself. The same
         * instance is returned.
         */
        public final MoonApplication injectMoonApplication2(MoonApplication instance) {
            MoonApplicationMembersInjector.injectMoonWorker(instance, DoubleCheck.lazy(appStartupProvider));
            return instance;
        }

        /**
         * Not cached: each call builds a new UserInfoRepository, but all of them wrap the single
         * settingsDataStore. App case 4 gets one per AppInitializer it builds.
         */
        public UserInfoRepository provideAuthRepository() {
            return new UserInfoRepository((DataStore) settingsDataStore.get());
        }

        /**
         * Builds a new UserPreferencesStore on every call over the shared
         * userPreferencesDataStore. App case 0 calls it for each AppStartup.
         */
        public UserPreferencesStore provideAnalyticsService() {
            return new UserPreferencesStore((DataStore) userPreferencesDataStore.get());
        }

        /**
         * One class serves every app-level binding. The id chosen in initialize decides which case
         * get() runs, so ids there must match the cases below.
         */
        public static final class SwitchingProvider implements Provider {
            public final DaggerAppComponent.AppComponentImpl appComponentImpl;

            /**
             * Fixed at construction. Ids 0 through 23 each have a case, and initialize passes each
             * of them exactly once.
             */
            public final int id;

            public SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            /**
             * Each call constructs or fetches a new result for its id; any caching comes from the
             * DoubleCheck around this provider, not from here. Dependencies are read through other
             * fields' get(), so the first call on one binding can build a whole chain of others.
             */
            @Override
            public Object get() {
                switch (id) {
                    // First get trace: analyticsService (case 1), then provideAnalyticsService,
                    // which pulls case 2, which first builds case 3. Then fileRepository (case 4)
                    // with its own chain, then taskRepository (case 12) with its chain, then the
                    // already cached case 3, the Context and a dispatcher.
                    case 0: {
                        return new AppStartup((Dispatcher) appComponentImpl.analyticsService.get(), appComponentImpl.provideAnalyticsService(), (AppComponent) appComponentImpl.fileRepository.get(), (StartupTask) appComponentImpl.taskRepository.get(), (CoroutineScope) appComponentImpl.coroutineScope.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), CoroutineScopeModule.provideDispatcher());
                    }

                    case 1: {
                        // Fetches the Dispatcher from a static holder rather than constructing
                        // one, so the shared instance is whatever holder.resolve() returns the
                        // first time.
                        return Dispatcher.holder.resolve();
                    }

                    case 2: {
                        // Reads coroutineScope, so case 3 runs first if it has not run yet. The
                        // new UserPreferencesSerializer is made only once, because this binding is
                        // cached.
                        return DataStoreFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), CoroutineScopeModule.provideDispatcher(), (CoroutineScope) appComponentImpl.coroutineScope.get(), new UserPreferencesSerializer());
                    }

                    case 3: {
                        // Uses MainScopeModule's dispatcher, while the DataStore cases pass
                        // CoroutineScopeModule's dispatcher alongside this scope.
                        return AppScopeFactory.INSTANCE.createScope(MainScopeModule.provideDispatcher());
                    }

                    case 4: {
                        // The widest app binding. Its first get builds case 9 (which first builds
                        // case 6), then cases 8 and 5, then case 10 (which needs case 3), then
                        // case 11 via provideAuthRepository, and finally case 1. Case 7 stays
                        // unbuilt because the clients hold it only as a Lazy.
                        return new AppInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), (PackageService) appComponentImpl.packageService.get(), (CategoryService) appComponentImpl.categoryService.get(), (LatestConfigService) appComponentImpl.latestConfigService.get(), (DataStore) appComponentImpl.configDataStore.get(), appComponentImpl.provideAuthRepository(), (Dispatcher) appComponentImpl.analyticsService.get(), CoroutineScopeModule.provideDispatcher());
                    }

                    case 5: {
                        // The case 7 object arrives as a Lazy, so building this client does not
                        // build case 7. Cases 8 and 9 wrap the same cached provider, so all three
                        // clients resolve to one instance.
                        return new LatestConfigClient((Json) appComponentImpl.apiConverter.get(), DoubleCheck.lazy(appComponentImpl.httpClient));
                    }

                    case 6: {
                        // The result is read as Json by cases 5, 8 and 9, and is built once for
                        // all three.
                        return SettingsFactory.create();
                    }

                    case 7: {
                        // Built only when a client first resolves its Lazy, since no case reads
                        // httpClient directly.
                        return ConfigFactory.create();
                    }

                    case 8: {
                        // Same shape as case 5, over the same Json and the same lazily built case
                        // 7 object.
                        return new AdvertisingNetworkClient((Json) appComponentImpl.apiConverter.get(), DoubleCheck.lazy(appComponentImpl.httpClient));
                    }

                    case 9: {
                        // Same shape as cases 5 and 8. Being cached, this one client serves
                        // AppInitializer, DeviceSyncer and BusinessViewModel alike.
                        return new PurchaseNetworkClient((Json) appComponentImpl.apiConverter.get(), DoubleCheck.lazy(appComponentImpl.httpClient));
                    }

                    case 10: {
                        // Same pattern as cases 2 and 11: the Context, a dispatcher, the shared
                        // scope from case 3 and a new serializer, here a ConfigSerializer.
                        return ServiceFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), CoroutineScopeModule.provideDispatcher(), (CoroutineScope) appComponentImpl.coroutineScope.get(), new ConfigSerializer());
                    }

                    case 11: {
                        // Same pattern as case 10, with a MemorySettingsSerializer. The result
                        // backs every UserInfoRepository from provideAuthRepository.
                        return StorageServiceFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), CoroutineScopeModule.provideDispatcher(), (CoroutineScope) appComponentImpl.coroutineScope.get(), new MemorySettingsSerializer());
                    }

                    case 12: {
                        // Pulls case 13, then sessionHolder (case 14). Case 14 needs case 15, and
                        // case 15 needs case 13 (now cached), case 9 and case 16, so the first get
                        // builds that whole chain before AppStartWorker.
                        return new AppStartWorker(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), (DeviceInfoProvider) appComponentImpl.deviceInfoProvider.get(), (UserInfoSyncer) appComponentImpl.sessionHolder.get(), (Dispatcher) appComponentImpl.analyticsService.get());
                    }

                    case 13: {
                        return ApiFactory.create();
                    }

                    case 14: {
                        // UserInfoViewModel (view-model case 7) reads the same sessionManager, so
                        // the syncer and every such view model see one DeviceSyncer.
                        return new UserInfoSyncer((UserInfoSource) appComponentImpl.sessionManager.get());
                    }

                    case 15: {
                        // Arguments resolve in order: case 13, case 9 and then case 16, each built
                        // on first use.
                        return new DeviceSyncer((DeviceInfoProvider) appComponentImpl.deviceInfoProvider.get(), (PackageService) appComponentImpl.packageService.get(), (UIFlow) appComponentImpl.configProvider.get());
                    }

                    case 16: {
                        return RepositoryFactory.create();
                    }

                    case 17: {
                        // Takes the repository from its companion accessor. The DoubleCheck here
                        // caches what the first getRepository() call returned, so later calls to
                        // the accessor are never made through this provider.
                        return VirtualAppInfoRepository.Companion.getRepository();
                    }

                    case 18: {
                        // Fetched from PluginEngineModule rather than constructed, and cached
                        // after the first call.
                        return PluginEngineModule.providePluginEngine();
                    }

                    case 19: {
                        // Needs cases 17, 18 and 20. This is the router-page
                        // FileTransferViewModel, not the app.filetransfer class of the same simple
                        // name that view-model case 2 builds.
                        return new FileTransferViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), (VirtualAppInfoRepository) appComponentImpl.transferEngine.get(), (PluginEngine) appComponentImpl.transferStore.get(), (SpaceInfoRepository2) appComponentImpl.transferSession.get());
                    }

                    case 20: {
                        // Taken from the companion accessor like case 17, and cached after the
                        // first call.
                        return SpaceInfoRepository2.Companion.getRepository();
                    }

                    case 21: {
                        // Taken from the companion accessor like case 17. Both AppListViewModel
                        // and provideDeviceInfo read this cached instance.
                        return VirtualAllAppsRepository.Companion.getRepository();
                    }

                    case 22: {
                        // Builds or reuses case 19 first, so this receiver and the sender from
                        // case 23 are tied to the same coordinator.
                        return new FileReceiver(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), (FileTransferViewModel) appComponentImpl.fileTransferCoordinator.get());
                    }

                    case 23: {
                        // Shares case 19 with case 22. Being cached, this one sender serves both
                        // view-model cases 3 and 4.
                        return new FileSender((FileTransferViewModel) appComponentImpl.fileTransferCoordinator.get());
                    }

                    default: {
                        // Reached only for an id outside 0 through 23. The AssertionError carries
                        // the bad id.
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Sits between the app component and the activity components and holds a single binding. It
     * passes its appImpl and itself to every ActivityComponentBuilder, so all activities built
     * from one instance share the same parents.
     */
    public static final class ServiceComponentImpl extends ComponentBaseTwo {
        /**
         * Cached with DoubleCheck, so getActivityRetainedLifecycle returns one lifecycle object
         * for the life of this component.
         */
        public Provider serviceSupplier;

        /**
         * The self-reference handed to the SwitchingProvider and to each ActivityComponentBuilder.
         */
        public final DaggerAppComponent.ServiceComponentImpl self = this;

        public final DaggerAppComponent.AppComponentImpl appImpl;

        public ServiceComponentImpl(DaggerAppComponent.AppComponentImpl appImpl,
                                    SavedStateHandleHolder serviceModule) {
            this.appImpl = appImpl;

            initialize(serviceModule);
        }

        /**
         * Returns a new builder on each call. Its activity must be set before build(), or build()
         * throws IllegalStateException. The null is the ignored marker.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new DaggerAppComponent.ActivityComponentBuilder(appImpl, self, null);
        }

        /**
         * Casts whatever the id-0 provider returns to ActivityRetainedLifecycle. Any other type there fails here with
         * ClassCastException.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) serviceSupplier.get();
        }

        public final void initialize(SavedStateHandleHolder serviceModule) {
            // Assigns the one provider this component has, with id 0, the only id its
            // SwitchingProvider accepts.
            this.serviceSupplier = DoubleCheck.provider(new DaggerAppComponent.ServiceComponentImpl.SwitchingProvider(appImpl, self, 0));
        }

        /**
         * Serves a single binding. The guard in get() rejects every id but 0 before anything is
         * built.
         */
        public static final class SwitchingProvider implements Provider {
            public final DaggerAppComponent.AppComponentImpl appImpl;

            public final DaggerAppComponent.ServiceComponentImpl serviceImpl;

            public final int id;

            public SwitchingProvider(DaggerAppComponent.AppComponentImpl appImpl,
                                     DaggerAppComponent.ServiceComponentImpl serviceImpl, int id) {
                this.appImpl = appImpl;
                this.serviceImpl = serviceImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Any id other than 0 throws AssertionError carrying that id.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Delegates to the Hilt lifecycle module's static provider. The DoubleCheck in
                // initialize limits this to one call per component.
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Built for each ViewModel request by a ViewModelComponentBuilder. It exposes eight providers
     * keyed for lookup and reads shared app bindings through appComponentImpl.
     */
    public static final class ViewModelComponentImpl extends ComponentBaseFive {
        /**
         * Each of the eight fields is an unwrapped SwitchingProvider, so every get() builds a new
         * view model; only the app-level objects passed into them are shared.
         */
        public Provider appsViewModel;

        public Provider launchViewModel;

        public Provider fileTransferViewModel;

        public Provider fileReceiveViewModel;

        public Provider fileSendViewModel;

        public Provider deviceInfoViewModel;

        public Provider memoryInfoViewModel;

        public Provider vipViewModel;

        public final DaggerAppComponent.ViewModelComponentImpl viewModelComponentImpl = this;

        /**
         * The only path to app bindings, used by every case below.
         */
        public final DaggerAppComponent.AppComponentImpl appComponentImpl;

        public final DaggerAppComponent.ServiceComponentImpl serviceComponentImpl;

        public ViewModelComponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
                                      DaggerAppComponent.ServiceComponentImpl serviceComponentImpl,
                                      SavedStateHandle savedStateHandleParam,
                                      ViewModelLifecycle viewModelModuleParam) {
            this.appComponentImpl = appComponentImpl;
            this.serviceComponentImpl = serviceComponentImpl;

            initialize(savedStateHandleParam, viewModelModuleParam);
        }

        /**
         * Maps each key to a provider field, but the field names do not match what the providers
         * build. ReceiveRoute maps to FileTransferViewModel, SendingRoute to FileTransferViewModel2
         * and MainRoute to FileTransferViewModel3. ProviderClassNameA maps to AppListViewModel,
         * ConfigKeys to PrivateSpaceViewModel and LoggerTags to UserInfoViewModel.
         */
        @Override
        public Map getHiltViewModelMap() {
            // Rebuilt on every call. The values are the providers themselves, so no view model is
            // built until a caller invokes get() on one. buildOrThrow throws
            // IllegalArgumentException if two of the eight key strings are equal, and
            // builderWithExpectedSize only presizes the builder.
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(8)
                    .put(ScreenNameKeys.className, appsViewModel)
                    .put(FragmentKeys.className, launchViewModel)
                    .put(ReceiveRoute.route, fileTransferViewModel)
                    .put(SendingRoute.route, fileReceiveViewModel)
                    .put(MainRoute.route, fileSendViewModel)
                    .put(ProviderClassNameA.className, deviceInfoViewModel)
                    .put(ConfigKeys.tagName, memoryInfoViewModel)
                    .put(LoggerTags.tag, vipViewModel)
                    .buildOrThrow());
        }

        @Override
        public Map getHiltViewModelAssistedMap() {
            // Returns an empty map on every call, so lookups in it always find nothing.
            return ImmutableMap.of();
        }

        /**
         * Ids 0 to 7 match the cases below one for one, and they are assigned in the same order as
         * the keys in getHiltViewModelMap.
         */
        public final void initialize(SavedStateHandle savedStateHandleParam,
                                     ViewModelLifecycle viewModelModuleParam) {
            this.appsViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, viewModelComponentImpl, 0);
            this.launchViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, viewModelComponentImpl, 1);
            this.fileTransferViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, viewModelComponentImpl, 2);
            this.fileReceiveViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, viewModelComponentImpl, 3);
            this.fileSendViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, viewModelComponentImpl, 4);
            this.deviceInfoViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, viewModelComponentImpl, 5);
            this.memoryInfoViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, viewModelComponentImpl, 6);
            this.vipViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, viewModelComponentImpl, 7);
        }

        /**
         * Builds a new PrivateSpaceRepository on every call over the shared deviceRepository. Case
         * 6 calls it through viewModelComponentImpl.
         */
        public PrivateSpaceRepository provideDeviceInfo() {
            return new PrivateSpaceRepository((VirtualAllAppsRepository) appComponentImpl.deviceRepository.get());
        }

        /**
         * Resolves ids 0 through 7 against this view-model component and the app component.
         */
        public static final class SwitchingProvider implements Provider {
            public final DaggerAppComponent.AppComponentImpl appComponentImpl;

            public final DaggerAppComponent.ServiceComponentImpl serviceComponentImpl;

            public final DaggerAppComponent.ViewModelComponentImpl viewModelComponentImpl;

            public final int id;

            public SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponentImpl,
                                     DaggerAppComponent.ServiceComponentImpl serviceComponentImpl,
                                     DaggerAppComponent.ViewModelComponentImpl viewModelComponentImpl,
                                     int id) {
                this.appComponentImpl = appComponentImpl;
                this.serviceComponentImpl = serviceComponentImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Each call constructs a new view model for its id. Nothing here caches, and an
                // unknown id reaches default.
                switch (id) {
                    case 0: {
                        // Needs only the Context and a dispatcher, so building it touches no app
                        // singleton.
                        return new InstalledAppsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), CoroutineScopeModule.provideDispatcher());
                    }

                    case 1: {
                        // Reuses the app's cached PurchaseNetworkClient from app case 9, read as
                        // PackageService.
                        return new BusinessViewModel((PackageService) appComponentImpl.packageService.get());
                    }

                    case 2: {
                        // The fully qualified name selects the app.filetransfer class. Its first
                        // argument is the cached router-page coordinator, so every instance shares
                        // that object and the single FileReceiver from app case 22.
                        return new app.filetransfer.FileTransferViewModel((FileTransferViewModel) appComponentImpl.fileTransferCoordinator.get(), (FileReceiver) appComponentImpl.fileTransferHelper.get());
                    }

                    case 3: {
                        // Cases 3 and 4 take the same two arguments and differ only in the class
                        // they construct. Both share the app-level coordinator and the FileSender
                        // from app case 23.
                        return new FileTransferViewModel2((FileTransferViewModel) appComponentImpl.fileTransferCoordinator.get(), (FileSender) appComponentImpl.transferAdapter.get());
                    }

                    case 4: {
                        // Same arguments as case 3, so both classes drive the one app-wide
                        // FileSender.
                        return new FileTransferViewModel3((FileTransferViewModel) appComponentImpl.fileTransferCoordinator.get(), (FileSender) appComponentImpl.transferAdapter.get());
                    }

                    case 5: {
                        // Reads three app bindings in order: deviceRepository (case 21),
                        // userPreferencesDataStore (case 2, which may first build case 3) and
                        // transferEngine (case 17).
                        return new AppListViewModel((VirtualAllAppsRepository) appComponentImpl.deviceRepository.get(), (DataStore) appComponentImpl.userPreferencesDataStore.get(), (VirtualAppInfoRepository) appComponentImpl.transferEngine.get());
                    }

                    case 6: {
                        // provideDeviceInfo returns a fresh PrivateSpaceRepository on every build,
                        // while the DataStore is the shared app-level one.
                        return new PrivateSpaceViewModel(viewModelComponentImpl.provideDeviceInfo(), (DataStore) appComponentImpl.userPreferencesDataStore.get());
                    }

                    case 7: {
                        // Reads sessionManager as UserInfoSource. This is the same DeviceSyncer
                        // that app case 14 wraps.
                        return new UserInfoViewModel((UserInfoSource) appComponentImpl.sessionManager.get());
                    }

                    default: {
                        // Reached only for an id outside 0 through 7. The AssertionError carries
                        // the id.
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Created for each Activity by an ActivityComponentBuilder. It injects members into specific
     * activity classes, supplies the view-model factory pieces and creates fragment builders that
     * reuse its ancestors.
     */
    public static final class ActivityComponentImpl extends FullComponentBase {
        /**
         * Unscoped, case 0. It is handed out only through DoubleCheck.lazy, so each injected
         * VirtualRequestActivity builds at most one VirtualTaskManager, on first use.
         */
        public Provider virtualRequestHelper;

        /**
         * Unscoped, case 1. It is wrapped lazily for each VShareActivity in the same way.
         */
        public Provider shareHelper;

        public final DaggerAppComponent.ActivityComponentImpl activityComponentImpl = this;

        public final DaggerAppComponent.AppComponentImpl appComponentImpl;

        public final DaggerAppComponent.ServiceComponentImpl serviceComponentImpl;

        public ActivityComponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
                                     DaggerAppComponent.ServiceComponentImpl serviceComponentImpl,
                                     Activity activityParam) {
            this.appComponentImpl = appComponentImpl;
            this.serviceComponentImpl = serviceComponentImpl;

            initialize(activityParam);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call rebuilds the key map and a new ViewModelComponentBuilder bound to the app
            // and service parents. The activity component itself is not passed down, so view
            // models cannot read activity bindings.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerAppComponent.ViewModelComponentBuilder(appComponentImpl, serviceComponentImpl, null));
        }

        @Override
        public void injectShare(VShareActivity vShareActivity) {
            injectVShareActivity(vShareActivity);
        }

        @Override
        public void injectChoiceActivity(VChoiceActivity vChoiceActivity) {
            injectVChoiceActivity(vChoiceActivity);
        }

        @Override
        public Map getViewModelKeys() {
            // Each value is the Boolean from its isEnabled() call at the time of this call, so the
            // map is recomputed on every call, never cached. As in getHiltViewModelMap, equal key
            // strings make buildOrThrow throw IllegalArgumentException.
            return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(8)
                    .put(ScreenNameConstants.className, AlwaysEnabled.isEnabled())
                    .put(FragmentKeys2.className, BuyVipFeatures.isEnabled())
                    .put(ReceiveRouteRef.route, ReceiveEnabledFlagsKt.isEnabled())
                    .put(SendingRouteRef.route, SendEnabledFlagsKt.isEnabled())
                    .put(MainRouteRef.route, TransferEnabledFlagsKt.isEnabled())
                    .put(ProviderClassNameB.className, DefaultFlags.isEnabled())
                    .put(AppConstants.rootName, app.injection.FeatureFlags.isEnabled())
                    .put(ReportTags.tag, FeatureFlags.isEnabled())
                    .buildOrThrow());
        }

        @Override
        public void injectShortcut(CompatShortcutPrepareActivity compatShortcutPrepareActivity) {
            injectCompatShortcutPrepareActivity(compatShortcutPrepareActivity);
        }

        /**
         * MainActivity receives no members here; the body is empty, so calling it has no effect.
         */
        @Override
        public void injectMain(MainActivity mainActivity) {
        }

        /**
         * FileTransferActivity receives no members here; the call returns at once.
         */
        @Override
        public void injectActivity(FileTransferActivity fileTransferActivity) {
        }

        /**
         * PrivateSpaceActivity receives no members here either.
         */
        @Override
        public void injectActivity(PrivateSpaceActivity privateSpaceActivity) {
        }

        @Override
        public void onInject(VirtualRequestActivity virtualRequestActivity) {
            injectVirtualRequestActivity(virtualRequestActivity);
        }

        /**
         * RouterActivity receives no members; the body is empty.
         */
        @Override
        public void injectRouter(RouterActivity routerActivity) {
        }

        @Override
        public void injectLauncherActivity(LauncherActivity launcherActivity) {
            injectLauncherActivity2(launcherActivity);
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Unlike getHiltInternalFactoryFactory, this returns only the builder. The caller must
            // set both the SavedStateHandle and the ViewModelLifecycle before build().
            return new DaggerAppComponent.ViewModelComponentBuilder(appComponentImpl, serviceComponentImpl, null);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Returns a new builder on each call that shares this activity component, so all
            // fragments of one activity reach the same activity-level providers. A Fragment must
            // be set before build().
            return new DaggerAppComponent.FragmentComponentBuilder(appComponentImpl, serviceComponentImpl, activityComponentImpl, null);
        }

        /**
         * Neither provider is cached, so each DoubleCheck.lazy made in an inject method below owns
         * its own instance.
         */
        public final void initialize(Activity activityParam) {
            this.virtualRequestHelper = new DaggerAppComponent.ActivityComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, activityComponentImpl, 0);
            this.shareHelper = new DaggerAppComponent.ActivityComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, activityComponentImpl, 1);
        }

        public final CompatShortcutPrepareActivity injectCompatShortcutPrepareActivity(
                CompatShortcutPrepareActivity instance) {
            // Passes the shared Dispatcher directly rather than lazily, so app case 1 runs now if
            // nothing has built it yet.
            ActivityComponentHolder.injectComponent(instance, (Dispatcher) appComponentImpl.analyticsService.get());
            return instance;
        }

        public final LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
            // Same direct Dispatcher hand-off as the shortcut activity, resolved during injection.
            LauncherActivityMembersInjector.injectAnalyticsHelper(instance, (Dispatcher) appComponentImpl.analyticsService.get());
            return instance;
        }

        public final VChoiceActivity injectVChoiceActivity(VChoiceActivity instance) {
            // Only the Dispatcher is injected, and it is resolved at once.
            ChoiceMembersInjector.injectAnalytics(instance, (Dispatcher) appComponentImpl.analyticsService.get());
            return instance;
        }

        public final VShareActivity injectVShareActivity(VShareActivity instance) {
            // The ShareRepo arrives as a Lazy and is built from case 1 only on first use. The
            // Dispatcher on the next line is resolved immediately.
            ShareMembersInjector.injectHelper(instance, DoubleCheck.lazy(shareHelper));
            ShareMembersInjector.injectAnalytics(instance, (Dispatcher) appComponentImpl.analyticsService.get());
            return instance;
        }

        public final VirtualRequestActivity injectVirtualRequestActivity(
                VirtualRequestActivity instance) {
            // The VirtualTaskManager is built only when the activity first resolves its Lazy. A
            // second injection of the same activity would get a new Lazy and so a new manager.
            ActivityInjector.injectVirtualRequestRepo(instance, DoubleCheck.lazy(virtualRequestHelper));
            return instance;
        }

        /**
         * Handles ids 0 and 1. Both cases read app bindings and the application Context, never the
         * Activity itself.
         */
        public static final class SwitchingProvider implements Provider {
            public final DaggerAppComponent.AppComponentImpl appComponentImpl;

            public final DaggerAppComponent.ServiceComponentImpl serviceComponentImpl;

            public final DaggerAppComponent.ActivityComponentImpl activityComponentImpl;

            public final int id;

            public SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponentImpl,
                                     DaggerAppComponent.ServiceComponentImpl serviceComponentImpl,
                                     DaggerAppComponent.ActivityComponentImpl activityComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.serviceComponentImpl = serviceComponentImpl;
                this.activityComponentImpl = activityComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id) {
                    case 0: {
                        // Receives the application Context from the module, not the Activity this
                        // component was built for.
                        return new VirtualTaskManager((Dispatcher) appComponentImpl.analyticsService.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)));
                    }

                    case 1: {
                        // Shares the app-level repository (case 17) and PluginEngine (case 18)
                        // with the fragment helpers.
                        return new ShareRepo(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), (VirtualAppInfoRepository) appComponentImpl.transferEngine.get(), (PluginEngine) appComponentImpl.transferStore.get());
                    }

                    default: {
                        // Any id other than 0 or 1 throws AssertionError carrying the id.
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Created for each Fragment by a FragmentComponentBuilder. It holds four unscoped helpers and
     * passes them to fragments as Lazy values next to the shared Dispatcher.
     */
    public static final class FragmentComponentImpl extends ComponentBaseThree {
        /**
         * Ids 0 to 3 below. All four are unscoped, so each Lazy built in an inject method owns its
         * own instance.
         */
        public Provider virtualAppDetailHelper;

        public Provider virtualLauncherHelper;

        public Provider memoryInfoHelper;

        public Provider deviceInfoHelper;

        public final DaggerAppComponent.FragmentComponentImpl fragmentComponentImpl = this;

        public final DaggerAppComponent.AppComponentImpl appComponentImpl;

        public final DaggerAppComponent.ServiceComponentImpl serviceComponentImpl;

        public final DaggerAppComponent.ActivityComponentImpl activityComponentImpl;

        public FragmentComponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
                                     DaggerAppComponent.ServiceComponentImpl serviceComponentImpl,
                                     DaggerAppComponent.ActivityComponentImpl activityComponentImpl,
                                     Fragment fragmentModuleParam) {
            this.appComponentImpl = appComponentImpl;
            this.serviceComponentImpl = serviceComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

            initialize(fragmentModuleParam);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the parent activity, so a fragment gets the same keys and parent
            // components as its activity. The fragment's own bindings play no part.
            return activityComponentImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectFileTranListToSend(FileTranListToSendFragment fileTranListToSendFragment) {
            injectFileTranListToSendFragment(fileTranListToSendFragment);
        }

        @Override
        public void injectFragment(VirtualAppDetailFragment virtualAppDetailFragment) {
            injectVirtualAppDetailFragment(virtualAppDetailFragment);
        }

        @Override
        public void inject(FileTranListSendingFragment fileTranListSendingFragment) {
            injectFileTranListSendingFragment(fileTranListSendingFragment);
        }

        /**
         * PrivateSpaceMainFragment receives no members here; the body is empty.
         */
        @Override
        public void injectFragment(PrivateSpaceMainFragment privateSpaceMainFragment) {
        }

        @Override
        public void injectVirtualLauncher(VirtualLauncherFragment virtualLauncherFragment) {
            injectVirtualLauncherFragment(virtualLauncherFragment);
        }

        /**
         * BuyVipFragment receives no members; the call returns at once.
         */
        @Override
        public void injectBuyVipFragment(BuyVipFragment buyVipFragment) {
        }

        /**
         * FileTranMainFragment receives no members here.
         */
        @Override
        public void inject(FileTranMainFragment fileTranMainFragment) {
        }

        @Override
        public void onInject(MemoryInfoFragment memoryInfoFragment) {
            injectMemoryInfoFragment(memoryInfoFragment);
        }

        @Override
        public void inject(FileTranReceiveFragment fileTranReceiveFragment) {
            injectFileTranReceiveFragment(fileTranReceiveFragment);
        }

        @Override
        public void inject(VirtualDeviceInfoFragment virtualDeviceInfoFragment) {
            injectVirtualDeviceInfoFragment(virtualDeviceInfoFragment);
        }

        @Override
        public void injectApps(AppsFragment appsFragment) {
            injectAppsFragment(appsFragment);
        }

        /**
         * Ids must match the cases in the SwitchingProvider below. Nothing is built here; each
         * helper is constructed only when a fragment's Lazy is resolved.
         */
        public final void initialize(Fragment fragmentModuleParam) {
            this.virtualAppDetailHelper = new DaggerAppComponent.FragmentComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, activityComponentImpl, fragmentComponentImpl, 0);
            this.virtualLauncherHelper = new DaggerAppComponent.FragmentComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, activityComponentImpl, fragmentComponentImpl, 1);
            this.memoryInfoHelper = new DaggerAppComponent.FragmentComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, activityComponentImpl, fragmentComponentImpl, 2);
            this.deviceInfoHelper = new DaggerAppComponent.FragmentComponentImpl.SwitchingProvider(appComponentImpl, serviceComponentImpl, activityComponentImpl, fragmentComponentImpl, 3);
        }

        public final AppsFragment injectAppsFragment(AppsFragment instance) {
            // Hands over the shared Dispatcher, building it now if nothing else has.
            AppsFragmentBindings.injectFactory(instance, (Dispatcher) appComponentImpl.analyticsService.get());
            return instance;
        }

        public final FileTranListSendingFragment injectFileTranListSendingFragment(
                FileTranListSendingFragment instance) {
            // The three file-transfer fragments each receive a Lazy over the app-level
            // coordinator. Because that provider is cached, every such Lazy yields the same single
            // coordinator.
            FileTranListSendingFragmentInjector.inject(instance, DoubleCheck.lazy(appComponentImpl.fileTransferCoordinator));
            return instance;
        }

        public final FileTranListToSendFragment injectFileTranListToSendFragment(
                FileTranListToSendFragment instance) {
            // Same shared coordinator as the sending fragment, resolved only on first use.
            FileTranListToSendFragmentInjector.inject(instance, DoubleCheck.lazy(appComponentImpl.fileTransferCoordinator));
            return instance;
        }

        public final FileTranReceiveFragment injectFileTranReceiveFragment(
                FileTranReceiveFragment instance) {
            // Same shared coordinator again, so receive and send screens work on one object.
            FileTranReceiveFragmentInjector.inject(instance, DoubleCheck.lazy(appComponentImpl.fileTransferCoordinator));
            return instance;
        }

        public final MemoryInfoFragment injectMemoryInfoFragment(MemoryInfoFragment instance) {
            // IdentifierStore (case 2) is built only when the fragment first resolves its Lazy.
            // The Dispatcher on the next line is fetched right away.
            MemoryInfoFragmentInjector.injectVirtualMemoryInfoRepo(instance, DoubleCheck.lazy(memoryInfoHelper));
            MemoryInfoFragmentInjector.injectViewModelFactory(instance, (Dispatcher) appComponentImpl.analyticsService.get());
            return instance;
        }

        public final VirtualAppDetailFragment injectVirtualAppDetailFragment(
                VirtualAppDetailFragment instance) {
            // VirtualAppStatusViewModel (case 0) is built lazily, one per injected fragment, while
            // the Dispatcher is resolved during injection.
            VirtualAppDetailFragmentMembersInjector.injectConfig(instance, DoubleCheck.lazy(virtualAppDetailHelper));
            VirtualAppDetailFragmentMembersInjector.injectCallbacks(instance, (Dispatcher) appComponentImpl.analyticsService.get());
            return instance;
        }

        public final VirtualDeviceInfoFragment injectVirtualDeviceInfoFragment(
                VirtualDeviceInfoFragment instance) {
            // VirtualAppListViewModel (case 3) arrives as a Lazy. The Dispatcher is resolved now.
            FragmentInjectionModule.injectAnalytics(instance, DoubleCheck.lazy(deviceInfoHelper));
            FragmentInjectionModule.injectFactory(instance, (Dispatcher) appComponentImpl.analyticsService.get());
            return instance;
        }

        public final VirtualLauncherFragment injectVirtualLauncherFragment(
                VirtualLauncherFragment instance) {
            // VirtualAppLauncherViewModel (case 1) is built lazily, one per injected fragment.
            VirtualLauncherFragmentInjector.injectHelper(instance, DoubleCheck.lazy(virtualLauncherHelper));
            return instance;
        }

        /**
         * Resolves ids 0 through 3. Every case reads only app-level bindings, and some also read
         * the Context.
         */
        public static final class SwitchingProvider implements Provider {
            public final DaggerAppComponent.AppComponentImpl appComponentImpl;

            public final DaggerAppComponent.ServiceComponentImpl serviceComponentImpl;

            public final DaggerAppComponent.ActivityComponentImpl activityComponentImpl;

            public final DaggerAppComponent.FragmentComponentImpl fragmentComponentImpl;

            public final int id;

            public SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponentImpl,
                                     DaggerAppComponent.ServiceComponentImpl serviceComponentImpl,
                                     DaggerAppComponent.ActivityComponentImpl activityComponentImpl,
                                     DaggerAppComponent.FragmentComponentImpl fragmentComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.serviceComponentImpl = serviceComponentImpl;
                this.activityComponentImpl = activityComponentImpl;
                this.fragmentComponentImpl = fragmentComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id) {
                    case 0: {
                        // Cases 0 and 1 take the same three arguments and differ only in the class
                        // built. The first get may build app cases 17 and 18.
                        return new VirtualAppStatusViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), (VirtualAppInfoRepository) appComponentImpl.transferEngine.get(), (PluginEngine) appComponentImpl.transferStore.get());
                    }

                    case 1: {
                        return new VirtualAppLauncherViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerAppComponent.AppComponentImpl.getAppModule(appComponentImpl)), (VirtualAppInfoRepository) appComponentImpl.transferEngine.get(), (PluginEngine) appComponentImpl.transferStore.get());
                    }

                    case 2: {
                        // Reads transferSession as SpaceInfoRepository. The first get may build
                        // app cases 20, 17 and 18 in that order.
                        return new IdentifierStore(CoroutineScopeModule.provideDispatcher(), (SpaceInfoRepository) appComponentImpl.transferSession.get(), (VirtualAppInfoRepository) appComponentImpl.transferEngine.get(), (PluginEngine) appComponentImpl.transferStore.get());
                    }

                    case 3: {
                        // Reads four app bindings in order: cases 17, 20, 21 and 18.
                        return new VirtualAppListViewModel((VirtualAppInfoRepository) appComponentImpl.transferEngine.get(), (SpaceInfoRepository) appComponentImpl.transferSession.get(), (VirtualAllAppsRepository) appComponentImpl.deviceRepository.get(), (PluginEngine) appComponentImpl.transferStore.get());
                    }

                    default: {
                        // Any id outside 0 through 3 throws AssertionError carrying the id.
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Both setters must be called before build(). They may be called in any order, and a repeated
     * call keeps the last value.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelModule;

        public final DaggerAppComponent.AppComponentImpl component;

        public final DaggerAppComponent.ServiceComponentImpl serviceComponentImpl;

        /**
         * The marker argument is ignored; only the two parent components are stored.
         */
        public ViewModelComponentBuilder(DaggerAppComponent.AppComponentImpl component,
                                         DaggerAppComponent.ServiceComponentImpl serviceComponentImpl,
                                         ComponentMarker marker) {
            this(component, serviceComponentImpl);
        }

        public ViewModelComponentBuilder(DaggerAppComponent.AppComponentImpl component,
                                         DaggerAppComponent.ServiceComponentImpl serviceComponentImpl) {
            this.component = component;
            this.serviceComponentImpl = serviceComponentImpl;
        }

        @Override
        public ComponentBaseFive build() {
            // Throws IllegalStateException naming the missing class. savedStateHandle is checked
            // first, so if both are unset the error names SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelModule, ViewModelLifecycle.class);
            // Each build creates a new ViewModelComponentImpl, so its unscoped providers are never
            // shared between builds.
            return new DaggerAppComponent.ViewModelComponentImpl(component, serviceComponentImpl, savedStateHandle, viewModelModule);
        }

        @Override
        public DaggerAppComponent.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Rejects null here with NullPointerException rather than at build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public DaggerAppComponent.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelModule) {
            // Rejects null with NullPointerException, like savedStateHandle.
            this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
            return this;
        }
    }

    /**
     * Keeps the activity component so the FragmentComponentImpl it builds can delegate view-model
     * lookups to that activity.
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public Fragment fragmentModule;

        public final DaggerAppComponent.AppComponentImpl component;

        public final DaggerAppComponent.ServiceComponentImpl serviceComponentImpl;

        public final DaggerAppComponent.ActivityComponentImpl activityComponentImpl;

        /**
         * The marker is ignored; the three parents are forwarded.
         */
        public FragmentComponentBuilder(DaggerAppComponent.AppComponentImpl component,
                                        DaggerAppComponent.ServiceComponentImpl serviceComponentImpl,
                                        DaggerAppComponent.ActivityComponentImpl activityComponentImpl,
                                        ComponentMarker marker) {
            this(component, serviceComponentImpl, activityComponentImpl);
        }

        public FragmentComponentBuilder(DaggerAppComponent.AppComponentImpl component,
                                        DaggerAppComponent.ServiceComponentImpl serviceComponentImpl,
                                        DaggerAppComponent.ActivityComponentImpl activityComponentImpl) {
            this.component = component;
            this.serviceComponentImpl = serviceComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public ComponentBaseThree build() {
            // Throws IllegalStateException if fragment was never called.
            Preconditions.checkBuilderRequirement(fragmentModule, Fragment.class);
            return new DaggerAppComponent.FragmentComponentImpl(component, serviceComponentImpl, activityComponentImpl, fragmentModule);
        }

        @Override
        public DaggerAppComponent.FragmentComponentBuilder fragment(Fragment fragmentModule) {
            // Rejects null at once with NullPointerException. A second call replaces the stored
            // fragment.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }
    }

    /**
     * Carries the app and service parents so that each ActivityComponentImpl it builds reads the
     * same shared bindings.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public Activity activity;

        public final DaggerAppComponent.AppComponentImpl component;

        public final DaggerAppComponent.ServiceComponentImpl serviceComponentImpl;

        /**
         * The marker is ignored; only the two parents are stored.
         */
        public ActivityComponentBuilder(DaggerAppComponent.AppComponentImpl component,
                                        DaggerAppComponent.ServiceComponentImpl serviceComponentImpl,
                                        ComponentMarker marker) {
            this(component, serviceComponentImpl);
        }

        public ActivityComponentBuilder(DaggerAppComponent.AppComponentImpl component,
                                        DaggerAppComponent.ServiceComponentImpl serviceComponentImpl) {
            this.component = component;
            this.serviceComponentImpl = serviceComponentImpl;
        }

        @Override
        public DaggerAppComponent.ActivityComponentBuilder activity(Activity activity) {
            // Rejects null with NullPointerException. The last activity set is the one build()
            // uses.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public FullComponentBase build() {
            // Throws IllegalStateException if activity was never called. Otherwise each build
            // creates a new activity component with its own unscoped helpers.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new DaggerAppComponent.ActivityComponentImpl(component, serviceComponentImpl, activity);
        }
    }

    /**
     * AppComponentImpl.retainedComponentBuilder returns one of these, and its build() yields the
     * ServiceComponentImpl that parents activity components.
     */
    public static final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {
        public SavedStateHandleHolder serviceModule;

        public final DaggerAppComponent.AppComponentImpl component;

        /**
         * The marker is ignored; only the app component is stored.
         */
        public ServiceComponentBuilder(DaggerAppComponent.AppComponentImpl component,
                                       ComponentMarker marker) {
            this(component);
        }

        public ServiceComponentBuilder(DaggerAppComponent.AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ComponentBaseTwo build() {
            // Throws IllegalStateException if savedStateHandleHolder was never called. Each build
            // creates a new ServiceComponentImpl with its own cached lifecycle.
            Preconditions.checkBuilderRequirement(serviceModule, SavedStateHandleHolder.class);
            return new DaggerAppComponent.ServiceComponentImpl(component, serviceModule);
        }

        @Override
        public DaggerAppComponent.ServiceComponentBuilder savedStateHandleHolder(SavedStateHandleHolder serviceModule) {
            // Rejects null with NullPointerException. The holder is passed to the new component's
            // constructor at build().
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
    }
}
