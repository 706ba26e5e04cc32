package app.salo.media.player.jacklin

/**
 * The GL-drawn video player that MediaItemsCompositePlayer and VideoGeneratorItemPlayer build as
 * JacklinPlayer(context, looper, true, hasAudioOutput, eglCore); its body is unnamed.PlayerController.
 */
internal typealias JacklinPlayer = unnamed.PlayerController
