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
) {
    /** The Play product id of this product. */
    fun productId(): String = sku

    /** True when another product ([alternateId]) is sold in its place. */
    fun hasAlternateId(): Boolean = hasDiscount && discountSku.isNotEmpty()

    fun alternateId(): String? = discountSku.ifEmpty { null }
}
