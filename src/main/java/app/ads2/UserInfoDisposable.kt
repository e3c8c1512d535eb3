/*
 * Ends the view model's refresh session when a user-info view leaves composition.
 */
package app.ads2

import androidx.compose.runtime.DisposableEffectResult

class UserInfoDisposable(private val viewModel: UserInfoViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.dismiss()
    }
}
