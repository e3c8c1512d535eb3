/*
 * Lets the caller pick either an APK document or an installed app, and hands the choice back to
 * the hosting activity as a result before finishing it. The toolbar Compose view offers the file
 * picker, the content Compose view lists apps from InstalledAppsViewModel, and each reports
 * through its own callback. Both results carry the space argument and a source string. The binding
 * lives only between onCreateView and onDestroyView.
 */
package org.jalbetro.play.product.ma.ui.page.router.apps

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.Dispatcher
import app.analytics.logWarning
import app.apps.AppsContent
import app.apps.AppsFragmentArgs
import app.apps.InjectableFragment
import app.apps.InstalledAppsViewModel
import app.apps.showAppsToolBar
import app.binding.CoordinatorComposeSecondaryBinding
import dagger.hilt.android.AndroidEntryPoint
import app.designsystem.components.MarketBackground
import javax.inject.Inject
import app.theme.PreferenceList

@AndroidEntryPoint
class AppsFragment : InjectableFragment() {

    private var binding: CoordinatorComposeSecondaryBinding? = null

    private val viewModel: InstalledAppsViewModel by viewModels()
    private val args: AppsFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsHelper: Dispatcher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CoordinatorComposeSecondaryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.secondComposeViewSecondary.setContent {
            PreferenceList {
                MarketBackground {
                    // A negative space hides the picker, so space -1 shows only the title, while 0
                    // or more enables it.
                    showAppsToolBar(
                        showPicker = args.space >= 0,
                        title = args.title,
                        onSelectItem = this::onSelectFileApk
                    )
                }
            }
        }
        binding!!.firstComposeViewSecondary.setContent {
            PreferenceList {
                MarketBackground {
                    AppsContent(
                        viewModel = viewModel,
                        onSelectItem = this::onSelectItem
                    )
                }
            }
        }
    }

    // Returns the picked APK file to the caller, keeping read access to it; a null uri just closes the screen.
    private fun onSelectFileApk(uri: Uri?) {
        if (uri != null) {
            // takePersistableUriPermission throws SecurityException when the provider offered no
            // persistable grant; the failure is only logged, and the result is still returned.
            runCatching {
                context?.contentResolver?.takePersistableUriPermission(
                    uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }.onFailure {
                analyticsHelper.logWarning(message = "takeUriPermission error")
            }
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("space", args.space)
                    .putExtra("source", uri.toString())
            )
        }
        // This also runs for a null uri, leaving the result as it was, which is RESULT_CANCELED by
        // default.
        requireActivity().finish()
    }

    // Returns the chosen installed package to the caller as a package:// source.
    private fun onSelectItem(packageName: String) {
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("space", args.space)
                .putExtra("source", "package://$packageName")
        )
        requireActivity().finish()
    }
}
