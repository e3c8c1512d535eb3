/*
 * A public, mutable static route string; ReceiveRouteRef holds the same value.
 */
package app.filetransfer;

public final class ReceiveRoute {
    public static String route = "app.filetransfer.FileTransferViewModel";
}
