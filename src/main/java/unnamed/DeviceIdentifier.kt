package unnamed

/**
 * What AppSyncTaskHandler's token registration (branch 6) is given: a [DeviceId] (DeviceIdProvider's
 * id) is registered as it is; [RemoteDeviceId] has the token fetched from the requester first.
 */
sealed class DeviceIdentifier

/** The token is fetched from the requester before it is registered. */
data object RemoteDeviceId : DeviceIdentifier()

/** A device id given by the caller, registered as it is. */
typealias ProvidedDeviceId = DeviceId
