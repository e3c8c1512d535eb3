package app.buyvip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources.R
import app.ui.trackScreenView
import org.jalbetro.play.product.ma.business.data.ProductInfo

/**
 * The buy VIP page's body: the products of [BusinessViewModel], one card each; tapping a card
 * hands its product to onPurchase.
 */
object BuyVipView {

    @Composable
    fun buyVipView(onPurchase: (ProductInfo) -> Unit) {
        trackScreenView("BuyVipView")
        val viewModel: BusinessViewModel = viewModel()
        val state by viewModel.products.collectAsState()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(
                    WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                ),
            contentAlignment = Alignment.Center,
        ) {
            when (val current = state) {
                BusinessViewModel.ProductsState.Loading -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                    Text(stringResource(R.string.buy_vip_loading), modifier = Modifier.padding(top = 12.dp))
                }

                is BusinessViewModel.ProductsState.Failed -> EmptyProducts(onRetry = viewModel::load)

                is BusinessViewModel.ProductsState.Loaded ->
                    if (current.products.isEmpty()) {
                        EmptyProducts(onRetry = viewModel::load)
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 18.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            items(current.products, key = { it.productId() }) { product ->
                                ProductCard(product, viewModel.detailsOf(product)?.oneTimePurchaseOfferDetails?.formattedPrice) {
                                    onPurchase(product)
                                }
                            }
                        }
                    }
            }
        }
    }

    @Composable
    private fun EmptyProducts(onRetry: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.buy_vip_empty), color = MaterialTheme.colorScheme.onSurface)
            TextButton(onClick = onRetry) {
                Text(stringResource(R.string.buy_vip_retry))
            }
        }
    }

    @Composable
    private fun ProductCard(product: ProductInfo, price: String?, onClick: () -> Unit) {
        Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(product.name, style = MaterialTheme.typography.titleMedium)
                    Text(
                        product.introduction,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                if (price != null) {
                    Text(price, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
