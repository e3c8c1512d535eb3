/*
 * HiltBaseFragment casts its generated component to this type to inject the fragment.
 */
package app.ui.compose2;

import org.jalbetro.play.product.ma.ui.page.router.virtualDeviceInfo.VirtualDeviceInfoFragment;

public interface FragmentInjector {

    void inject(VirtualDeviceInfoFragment fragment);
}
