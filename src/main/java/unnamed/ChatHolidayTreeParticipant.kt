/*
 * Holds one chat participant's identity and display details; avatar optional.
 */
package unnamed

data class ChatHolidayTreeParticipant(val id: String, val name: String, val username: String, val avatarUrl: String?)
