/*
 * Shows settings as two Compose areas inside one inflated binding, with the section content on top
 * and the group content below.
 */
package org.jalbetro.play.product.ma.ui.page.router.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.DualComposeBinding
import app.settings2.SettingsComposables

class SettingsFragment : Fragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView so that no view is kept after it is
   * destroyed; the !! uses depend on this window.
   */
  private var binding: DualComposeBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    DualComposeBinding.inflate(inflater, container, false).also { binding = it }
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding!!.composeBottom.setContent(SettingsComposables.settingsGroupLambda)
    binding!!.composeTop.setContent(SettingsComposables.settingsSectionLambda)
  }
}
