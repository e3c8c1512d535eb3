/*
 * Initializes the virtual-info database with the given context, then initializes three
 * repositories, in that order.
 */
package app.init

import android.content.Context
import data.repository.SpaceInfoRepository2
import data.repository.VirtualAllAppsRepository
import data.repository.VirtualAppInfoRepository
import org.jalbetro.play.core.data.db.VirtualInfoDatabase

object AppInitializer {
    fun initialize(context: Context) {
        // 初始化数据库
        VirtualInfoDatabase.init(context)

        // 初始化仓库
        VirtualAppInfoRepository.Companion.initialize()
        // The three repository initializers take no arguments; only the database receives the
        // context.
        SpaceInfoRepository2.Companion.initialize()
        VirtualAllAppsRepository.Companion.initialize()
    }
}
