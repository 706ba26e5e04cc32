package unnamed

/** What identifies a device; DeviceId carries it as an id string. */
sealed class DeviceIdentifier
