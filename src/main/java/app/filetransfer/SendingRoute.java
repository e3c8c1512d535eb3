/*
 * A public, non-final static route string; SendingRouteRef holds the same value.
 */
package app.filetransfer;

public final class SendingRoute {
    public static String route = "app.filetransfer.FileTransferViewModel2";
}
