package app.remote

import model.FetchRequest
import model.HasUpdateRequest
import model.PackageQuery
import model.PackageSummary
import model.RunResult
import model.VerifyRequest

/**
 * The backend's product, VIP, order-transfer and redeem calls.
 */
interface PackageService {
    suspend fun queryPackages(query: PackageQuery): List<PackageSummary>

    /** The VIP state of the device, null when the backend sent none. */
    suspend fun fetchPackageDetail(request: FetchRequest): RunResult?

    /** Moves the VIP of a Google Play order to this device; true when it was moved. */
    suspend fun hasUpdate(request: HasUpdateRequest): Boolean

    /** Redeems a code; true when the code was accepted. */
    suspend fun isVerified(request: VerifyRequest): Boolean
}
