package app.detail

/**
 * The name the detail page's view model and fragment use for its repository, which
 * DaggerAppComponent builds as [VirtualAppStatusViewModel] (context, VirtualAppInfoRepository,
 * PluginEngine).
 */
typealias AppDetailRepository = VirtualAppStatusViewModel
