/*
 * Names a package to send with its label; only space is mutable.
 */
package app.filetransfer

data class VirtualSpacePkgToSend(var space: Int, val pkg: String, val label: String)
