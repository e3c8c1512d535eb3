package app.identifier

/*
 * The names the result readers use for the result classes of this package.
 */
typealias IdentifierResult = IdentifierData
typealias IdentifierForceStop = IdentifierForceStopAppData
typealias IdentifierInstall = IdentifierInstallData
typealias IdentifierUninstall = IdentifierUninstallData
typealias IdentifierGenerateDevice = IdentifierGenerateDeviceData
typealias IdentifierInverseGoogleInstaller = IdentifierInverseGoogleInstallerData
