/*
 * Shows an about screen made of two Compose views held in an inflated view binding, each filled
 * from AboutUsComposables. The binding exists only from onCreateView to onDestroyView, and
 * onViewCreated runs between them, so its non-null assertions hold there.
 */
package org.jalbetro.play.product.ma.ui.page.router.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.CoordinatorComposeBinding
import aboutus.AboutUsComposables
import androidx.compose.runtime.currentComposer

class AboutUsFragment : Fragment() {

    private var binding: CoordinatorComposeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CoordinatorComposeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, since the fragment can outlive its
        // view; any later use of binding!! would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.secondComposeView.setContent {
            AboutUsComposables.INSTANCE.lambda4.invoke(currentComposer, 0)
        }
        binding!!.firstComposeView.setContent {
            AboutUsComposables.INSTANCE.lambda7.invoke(currentComposer, 0)
        }
    }
}
