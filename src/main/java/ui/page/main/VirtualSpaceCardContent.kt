package ui.page.main

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ads2.VirtualAppItemMenu
import app.ads2.VirtualSpaceCardMenu
import app.designsystem.components.MarqueeBorderBox
import app.designsystem.components.VirtualSpaceCard
import app.designsystem.components.virtualAppInfoListView
import app.launch.SelectSystemArgs
import app.sysinfo.AppConfig
import app.sysinfo.ConfigJson
import app.sysinfo.VirtualSpaceAppsInfo
import app.vip.VipInfo
import app.vip.VipUtils
import c.s_2
import r3.t2_2

class VirtualSpaceCardContent(
    private val config: AppConfig,
    private val vipInfo: VipInfo,
    private val appsInfo: VirtualSpaceAppsInfo,
    private val onSelect: s_2<SelectSystemArgs, *>,
    private val pageItem: (spaceId: Int, position: Int, menu: Int) -> Unit,
    private val onItemMenu: (menu: Int, position: Int) -> Unit,
    private val onItemAction: (position: Int, menu: Int) -> Unit,
    private val onIntAction: (menu: Int) -> Unit,
    private val onAppSelected: (position: Int, menu: Int) -> Unit,
    private val appListViewModel: AppListViewModel,
    private val onDismiss: (menu: Int, position: Int) -> Unit,
    private val onItemIndex: (position: Int) -> Unit
) {

    @Composable
    fun drawCard() {

        // Held as a lambda so the same card is composed only inside whichever branch below
        // applies.
        val contentView = @Composable {
            // The title is spaceId + 1, so space 0 shows as "1". onItemMenu serves as both the
            // card menu's onAction and each app menu's onCallback.
            VirtualSpaceCard(
                title = "${appsInfo.spaceInfo.spaceId + 1}",
                header = {
                    VirtualSpaceCardMenu(
                        appsInfo.spaceInfo.spaceId,
                        onSelect = {
                            // Launches the system selection for this space
                            onSelect.a(SelectSystemArgs(appsInfo.spaceInfo.spaceId))
                        },
                        pageItem,
                        onAction = onItemMenu,
                        openAd = onItemAction,
                        onFuncMenu = onIntAction)
                }, footer = {
                    // 显示所有的APP
                    virtualAppInfoListView(
                        ariaExpanded = false,
                        appsList = appsInfo.appInfoList,
                        onSelect = onAppSelected,
                        onAppMore = { expanded, app, dismiss ->
                            VirtualAppItemMenu(
                                appListViewModel,
                                expanded,
                                app,
                                onDismissRequest = dismiss,
                                onDismiss = onDismiss,
                                onItemIndex = onItemIndex,
                                onCallback = onItemMenu
                            )
                        })
                })
        }
        when {
            // Branches are tested in order. With the marquee off in config, the card is shown
            // plain whatever the VIP state, and a user passing both VIP checks gets the paid
            // border.
            !ConfigJson.isMainMarquee(config) -> {
                // 直接卡片
                Box(contentAlignment = Alignment.Center) {
                    contentView()
                }
            }

            VipUtils.isPaidVip(vipInfo) -> {
                // Mirrored six-stop palette: it starts and ends on the same color, running red,
                // yellow, green, green, yellow, red.
                val colors = listOf(
                    Color(0xFFFF595A),
                    Color(0xFFFFC766),
                    Color(0xFF35A07F),
                    Color(0xFF35A07F),
                    Color(0xFFFFC766),
                    Color(0xFFFF595A)
                )
                MarqueeBorderBox(
                    lineWidth = 1.dp,
                    color = t2_2.a(),
                    colors = colors,
                ) {
                    VirtualSpaceCardHeaderContent(contentView)
                }
            }

            VipUtils.isFreeVip(vipInfo) -> {
                // Mirrored four-stop palette without the red stops, so the free border looks
                // different from the paid one.
                val colors = listOf(
                    Color(0xFFFFC766),
                    Color(0xFF35A07F),
                    Color(0xFF35A07F),
                    Color(0xFFFFC766)
                )

                MarqueeBorderBox(
                    lineWidth = 1.dp,
                    color = t2_2.a(),
                    colors = colors,
                ) {
                    VirtualSpaceCardFooterContent(content = contentView)
                }
            }

            else -> {

                // 直接卡片
                Box(contentAlignment = Alignment.Center) {
                    // Neither paid nor free VIP: the same plain card as when the marquee is off.
                    contentView()
                }
            }
        }
    }
}
