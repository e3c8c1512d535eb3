package model

import time.DateTime

/**
 * The VIP state the backend reports: [duration] is the VIP type code (see app.vip.VipType, -1 when
 * the query failed), [renewTime] the moment the VIP time runs out.
 */
data class RunResult(
    val duration: Int,
    val renewTime: DateTime,
)
