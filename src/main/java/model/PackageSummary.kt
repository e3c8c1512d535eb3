package model

/**
 * One product of the backend's list: [sku] is the Play product id, [discountSku] the product sold
 * instead while [hasDiscount] is set.
 */
data class PackageSummary(
    val packageName: String,
    val sku: String,
    val name: String,
    val introduction: String,
    val hasDiscount: Boolean,
    val discountSku: String,
)
