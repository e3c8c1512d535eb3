/*
 * Shows a Compose launcher screen for one package and user, both read from the fragment's
 * navigation arguments. onCreateView inflates the binding, onViewCreated builds the view models
 * and sets the Compose content, and onDestroyView drops the binding. The launch callback passes
 * the host activity's EXTRA_INTENT, if it has one, and the argument launchTime on to
 * launchAppAsync.
 */
package org.jalbetro.play.product.ma.ui.page.router.launcher

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavArgsLazy
import app.binding.SingleComposeBinding
import app.designsystem.components.MarketBackground
import app.launcher.launchAppAsync
import app.theme.PreferenceList
import virtuallauncher.AnalyticsTracker
import virtuallauncher.TransferState
import app.launcher2.VirtualAppLauncherViewModel
import app.launcher2.VirtualLauncherView
import app.launcher2.VirtualLauncherViewModel
import javax.inject.Provider

class VirtualLauncherFragment : TransferState() {
  /**
   * The arguments bundle is parsed lazily on the first read of viewModel; if arguments is null at
   * that point, this throws IllegalStateException.
   */
  private val viewModelLazy = NavArgsLazy(AnalyticsTracker::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  private val viewModel: AnalyticsTracker
    get() = viewModelLazy.value

  /**
   * Must be assigned before onViewCreated runs, or reading this lateinit throws; the object
   * returned by get() has its target set before it is wrapped.
   */
  lateinit var virtualLauncherRepo: Provider<VirtualAppLauncherViewModel>

  /**
   * Non-null only between onCreateView and onDestroyView, which is the window the !! uses below
   * rely on.
   */
  private var binding: SingleComposeBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    SingleComposeBinding.inflate(inflater, container, false).also { binding = it }

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val repo = virtualLauncherRepo.get().apply {
      setTarget(viewModel.userId, viewModel.pkg)
    }
    val launcherViewModel = VirtualLauncherViewModel(repo)

    binding!!.compose.setContent {
      PreferenceList.Theme {
        MarketBackground {
          VirtualLauncherView(
            finish = requireActivity()::finish,
            launchApp = { userId, pkg ->
              // Forward the intent handed to the host activity, if any
              val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (requireActivity() as AppCompatActivity).intent
                  .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
              } else {
                // The typed overload exists only from API 33, so older versions use the deprecated
                // untyped call.
                @Suppress("DEPRECATION")
                (requireActivity() as AppCompatActivity).intent
                  .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
              }
              launchAppAsync(
                requireActivity() as AppCompatActivity, userId, pkg,
                intent,
                viewModel.launchTime
              )
            },
            viewModel = launcherViewModel,
          )
        }
      }

      // Keyed on Unit, so the effect starts once; dismiss is called when this content leaves the
      // composition.
      DisposableEffect(Unit) {
        onDispose { launcherViewModel.dismiss() }
      }
    }
  }
}
