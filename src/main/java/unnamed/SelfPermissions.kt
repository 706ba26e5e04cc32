/*
 * Gathers one permission object per area into a single value with data-class equality and copy;
 * only userConfig may be null.
 */
package unnamed

public data class SelfPermissions(
  public val miscellaneous: MiscPermissions,
  public val host: HostPermissions,
  public val plugins: PluginPermissions,
  public val polls: PollPermissions,
  public val media: MediaPermissions,
  public val chat: ChatPermissions,
  public val privateChat: PrivateChatPermissions,
  public val livestream: LivestreamPermissions,
  public val connectedMeetings: ConnectedMeetingsPermissions,
  public val userConfig: UserConfig?,
)
