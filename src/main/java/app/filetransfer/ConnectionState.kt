/*
 * Connection status: idle, testing or connected at an IP and port, or an error message.
 */
package app.filetransfer

sealed interface ConnectionState {
	object Idle : ConnectionState
	data class Testing(val ip: String, val port: Int) : ConnectionState
	data class Connected(val ip: String, val port: Int) : ConnectionState
	data class Error(val message: String) : ConnectionState
}
