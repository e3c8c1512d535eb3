package mapper

import model.Category
import model.CategoryRequest
import model.FetchRequest
import model.HasUpdateRequest
import model.PackageQuery
import model.PackageSummary
import model.RunResult
import model.VerifyRequest
import org.jalbetro.play.product.ma.business.data.proto.PPLQR
import org.jalbetro.play.product.ma.business.data.proto.PVQR
import org.jalbetro.play.product.ma.business.data.proto.PVRCRC
import org.jalbetro.play.product.marketAccess.business.data.proto.PALQ
import org.jalbetro.play.product.marketAccess.business.data.proto.PALQR
import org.jalbetro.play.product.marketAccess.business.data.proto.PPLQ
import org.jalbetro.play.product.marketAccess.business.data.proto.PRCCRC
import org.jalbetro.play.product.marketAccess.business.data.proto.PVQ
import time.DateTime

// Between the app's request/answer models and the backend's protobuf messages.

fun PackageQuery.toPlayProductListRequest(): PPLQ =
    PPLQ.newBuilder().setSd(deviceName).build()

fun PPLQR.PPI.toPackageSummary(): PackageSummary =
    PackageSummary(
        packageName = spn,
        sku = ssk,
        name = sn,
        introduction = si,
        hasDiscount = bde,
        discountSku = sds,
    )

fun FetchRequest.toVipQueryRequest(): PVQ =
    PVQ.newBuilder().setSd(deviceName).setSi(deviceId).build()

fun PVQR.PVI.toRunResult(): RunResult =
    RunResult(ivt, DateTime.fromEpochMilliseconds(ive))

fun HasUpdateRequest.toTransferOrderRequest(): PVRCRC =
    PVRCRC.newBuilder().setSc(code).setSd(deviceName).build()

fun VerifyRequest.toRedeemCodeRequest(): PRCCRC =
    PRCCRC.newBuilder().setSc(code).setSd(deviceName).build()

fun CategoryRequest.toAdvertisingListRequest(): PALQ =
    PALQ.newBuilder().setSd(deviceName).build()

fun PALQR.PTAI.toCategory(): Category =
    Category(
        title = st,
        destination = snu,
        iconUrl = siu,
        isEnabled = be,
    )
