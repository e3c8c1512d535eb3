package app.buyvip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.core.DeviceInfoProvider
import app.remote.PackageService
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.PackageQuery
import org.jalbetro.play.product.ma.business.data.ProductInfo

/**
 * The buy VIP page's state: the products the backend sells to this device, and their Play
 * details (price) once the billing client has them.
 */
class BusinessViewModel(private val packageService: PackageService) : ViewModel() {

    sealed interface ProductsState {
        data object Loading : ProductsState
        data class Loaded(val products: List<ProductInfo>) : ProductsState
        data class Failed(val error: Throwable) : ProductsState
    }

    private val _products = MutableStateFlow<ProductsState>(ProductsState.Loading)
    val products: StateFlow<ProductsState> = _products

    init {
        load()
    }

    /** Asks the backend for the product list again; also asks Play to refresh its details. */
    fun load() {
        _products.value = ProductsState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            BillingManager.getInstance().connect()
            _products.value = try {
                val query = PackageQuery(DeviceInfoProvider.getInstance().getDeviceName())
                ProductsState.Loaded(packageService.queryPackages(query))
            } catch (e: Exception) {
                ProductsState.Failed(e)
            }
        }
    }

    /** Play's details of the product sold for [product], null while billing has none. */
    fun detailsOf(product: ProductInfo): ProductDetails? {
        val productId = if (product.hasAlternateId()) product.alternateId()!! else product.productId()
        return BillingManager.getInstance().getProductDetails(productId)
    }
}
