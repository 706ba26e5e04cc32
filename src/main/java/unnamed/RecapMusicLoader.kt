package unnamed

internal class RecapMusicLoader(private val presenter: GroupRecapPresenter) {

    // Загружает музыку и отправляет случайный трек в канал эффектов
    suspend operator fun invoke() {
        // A failed load or an empty track list sends nothing.
        val tracks = presenter.getMusic("").getOrNull() ?: return
        val track = tracks.randomOrNull() ?: return
        presenter.effectChannel.send(SideEffect.MusicLoaded(track))
    }
}
