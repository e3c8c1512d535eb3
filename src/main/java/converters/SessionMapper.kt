/*
 * Converts space records into model types. toSession turns a SpaceAllAppsEntity into a
 * VirtualSpaceAppsInfo by converting its space info with toInfo and each app, in list order, with
 * PageMapper's toEntity. toInfoRecord turns the space model back into a SpaceInfoEntity.
 */
@file:JvmName("SessionMapper")

package converters

import entity.SpaceAllAppsEntity
import entity.SpaceInfoEntity
import app.sysinfo.VirtualSpaceAppsInfo
import app.sysinfo.VirtualSpaceInfo

/**
 * 组合数据转换器
 */
fun SpaceAllAppsEntity.toSession() = VirtualSpaceAppsInfo(
    spaceInfo = spaceInfo.toInfo(),
    appInfoList = appInfoList.map { it.toEntity() }
)

/**
 * Arguments are passed by position, so this depends on the constructor's parameter order, unlike
 * the named arguments in toInfoRecord.
 */
fun SpaceInfoEntity.toInfo() = VirtualSpaceInfo(space, hide, locked, pwd, aliasTitle)

fun VirtualSpaceInfo.toInfoRecord() = SpaceInfoEntity(
    space = space,
    hide = hide,
    locked = locked,
    pwd = pwd,
    aliasTitle = aliasTitle
)
