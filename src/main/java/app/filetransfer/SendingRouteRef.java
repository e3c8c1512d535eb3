/*
 * A public, non-final static route string equal to SendingRoute.route.
 */
package app.filetransfer;

public final class SendingRouteRef {
    public static String route = "app.filetransfer.FileTransferViewModel2";
}
