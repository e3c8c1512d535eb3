/*
 * Builds the Compose content for one virtual space card: the front carries that space's menu and
 * the back lists its apps, each wired to a callback supplied at construction. drawCard builds the
 * card once, then picks a wrapper for it. When the main marquee setting is off, or the user counts
 * as neither paid nor free VIP, the card sits in a plain centered Box. Paid VIP adds a six-stop
 * marquee border and the header wrapper, while free VIP adds a four-stop border and the footer
 * wrapper.
 */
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
import app.designsystem.components.VirtualAppInfoListView
import app.launch.SelectSystemArgs
import app.sysinfo.AppConfig
import app.sysinfo.isMainMarquee
import app.sysinfo.VirtualSpaceAppsInfo
import app.vip.VipInfo
import app.vip.VipUtils
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.graphics.RectangleShape
import memory.spaceId

/**
 * Holds only constructor values and has no mutable state, so every drawCard call on one instance
 * renders the same space and the same callbacks.
 */
class VirtualSpaceCardContent(
    private val config: AppConfig,
    private val vipInfo: VipInfo,
    private val appsInfo: VirtualSpaceAppsInfo,
    private val onSelect: ManagedActivityResultLauncher<SelectSystemArgs, *>,
    private val pageItem: (spaceId: Int, source: String, clone: Boolean) -> Unit,
    private val onItemMenu: (spaceId: Int, pkg: String) -> Unit,
    private val onItemAction: (spaceId: Int, enabled: Boolean) -> Unit,
    private val onIntAction: (menu: Int) -> Unit,
    private val onAppSelected: (spaceId: Int, pkg: String) -> Unit,
    private val appListViewModel: AppListViewModel,
    private val onDismiss: (spaceId: Int, pkg: String) -> Unit,
    private val onItemIndex: (uri: String) -> Unit
) {

    /**
     * Composable, so it must be called from within a composition.
     */
    @Composable
    fun drawCard() {

        // Built once per call and shared by every branch below, so the wrappers change only the
        // frame, never the card's contents or its callback wiring.
        val contentView = @Composable {
            // The title is spaceId + 1, so space 0 shows as "1". onItemMenu (uninstall) serves as
            // both the card menu's Google suite uninstall and each app menu's uninstall.
            VirtualSpaceCard(
                label = "${appsInfo.spaceInfo.spaceId + 1}",
                front = {
                    VirtualSpaceCardMenu(
                        appsInfo.spaceInfo.spaceId,
                        menuInstallActionProvider = {
                            // Launches the system selection for this space
                            onSelect.launch(SelectSystemArgs(appsInfo.spaceInfo.spaceId))
                        },
                        pageItem,
                        googleSuiteUninstallProvider = onItemMenu,
                        vendingInstallerStateSwitchProvider = onItemAction,
                        spaceDeviceInfoProvider = onIntAction)
                }, back = {
                    // 显示所有的APP
                    VirtualAppInfoListView(
                        selectable = false,
                        virtualAppInfoList = appsInfo.appInfoList,
                        onItemSelected = onAppSelected,
                        viewRenderer = { expanded, app, dismiss ->
                            VirtualAppItemMenu(
                                appListViewModel,
                                expanded,
                                app,
                                dismissMenu = dismiss,
                                appDetailProvider = onDismiss,
                                appCloneProvider = onItemIndex,
                                appUninstallProvider = onItemMenu
                            )
                        })
                })
        }
        when {
            // Checked first, so when the marquee setting is off the VIP status is never consulted
            // and even paid users get the plain card.
            !config.isMainMarquee() -> {
                // 直接卡片
                Box(contentAlignment = Alignment.Center) {
                    contentView()
                }
            }

            // Tested before the free check, so a status that satisfies both gets the paid styling.
            VipUtils.isPaidVip(vipInfo) -> {
                // The stops are mirrored, so the first and last colours match and the sequence
                // reads the same in both directions.
                val colors = listOf(
                    Color(0xFFFF595A),
                    Color(0xFFFFC766),
                    Color(0xFF35A07F),
                    Color(0xFF35A07F),
                    Color(0xFFFFC766),
                    Color(0xFFFF595A)
                )
                // Draws a 1 dp border with square corners around the card.
                MarqueeBorderBox(
                    borderWidth = 1.dp,
                    shape = RectangleShape,
                    colors = colors,
                ) {
                    // Unlike the free branch, the paid card is placed in the header wrapper.
                    VirtualSpaceCardHeaderContent(contentView)
                }
            }

            // Reached only when the marquee setting is on and the status is not paid.
            VipUtils.isFreeVip(vipInfo) -> {
                val colors = listOf(
                    Color(0xFFFFC766),
                    Color(0xFF35A07F),
                    Color(0xFF35A07F),
                    Color(0xFFFFC766)
                )

                MarqueeBorderBox(
                    borderWidth = 1.dp,
                    shape = RectangleShape,
                    colors = colors,
                ) {
                    // The free card is placed in the footer wrapper instead of the header one.
                    VirtualSpaceCardFooterContent(content = contentView)
                }
            }

            else -> {

                // 直接卡片
                Box(contentAlignment = Alignment.Center) {
                    // Reached when the marquee setting is on but the status is neither paid nor
                    // free, and it renders the same as the marquee-off branch.
                    contentView()
                }
            }
        }
    }
}
