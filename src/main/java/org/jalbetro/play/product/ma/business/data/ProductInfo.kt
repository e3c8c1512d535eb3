package org.jalbetro.play.product.ma.business.data

/**
 * A product the buy page offers: one entry of the backend's product list
 * (productId(), hasAlternateId(), alternateId()).
 */
typealias ProductInfo = model.PackageSummary
