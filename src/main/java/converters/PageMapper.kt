/*
 * Converts app records between AppInfoEntity and VirtualAppInfo in both directions by copying
 * twenty fields one to one. toEntity builds the VirtualAppInfo and renames space to spaceId, pkg
 * to pkgName, slave to slaveName and hide to hidden, while every other field keeps its name.
 * toRecord reverses the same renames, and SessionMapper applies toEntity to each app of a space.
 */
@file:JvmName("PageMapper")

package converters

import entity.AppInfoEntity
import app.sysinfo.VirtualAppInfo

/**
 * 应用信息数据转换器
 */
fun AppInfoEntity.toEntity() = VirtualAppInfo(
    spaceId = space,
    pkgName = pkg,
    status = status,
    installTime = installTime,
    holderTime = holderTime,
    label = label,
    aliasLabel = aliasLabel,
    slaveName = slave,
    icon = icon,
    aliasIcon = aliasIcon,
    clone = clone,
    valid = valid,
    hidden = hide,
    locked = locked,
    pwd = pwd,
    launched = launched,
    holderStr1 = holderStr1,
    holderStr2 = holderStr2,
    holderLong1 = holderLong1,
    holderLong2 = holderLong2
)

/**
 * Keep this field list matched with toEntity; the renamed pairs here are the exact inverse of the
 * ones there.
 */
fun VirtualAppInfo.toRecord() = AppInfoEntity(
    space = spaceId,
    pkg = pkgName,
    status = status,
    installTime = installTime,
    holderTime = holderTime,
    label = label,
    aliasLabel = aliasLabel,
    slave = slaveName,
    icon = icon,
    aliasIcon = aliasIcon,
    clone = clone,
    valid = valid,
    hide = hidden,
    locked = locked,
    pwd = pwd,
    launched = launched,
    holderStr1 = holderStr1,
    holderStr2 = holderStr2,
    holderLong1 = holderLong1,
    holderLong2 = holderLong2
)
