/*
 * A public, mutable static route string equal to ReceiveRoute.route.
 */
package app.filetransfer;

public final class ReceiveRouteRef {
    public static String route = "app.filetransfer.FileTransferViewModel";
}
