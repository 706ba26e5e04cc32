package unnamed

/**
 * Публикует результаты поиска; пустой результат для запроса от трёх символов
 * дополнительно отправляется в аналитику.
 */
suspend fun emitSearchResults(
    vm: ConversationViewModel,
    races: Pair<String, List<Race>>
) {
    val (s, p) = races
    // Empty results are logged only for queries of three or more characters. Results are always
    // emitted.
    if (races.second.isEmpty()) {
        if (s.length >= 3) {
            val event = EmptySearchEvent(s)
            Analytics.log(event)
        }
    }
    vm.pendingEvents.emit(SearchResultsLoaded(s, p))
}

/**
 * Эмитит [ProfileLoadedEvent] в [ConversationViewModel.pendingEvents].
 */
suspend fun emitProfileLoaded(
    vm: ConversationViewModel,
    requestedTypeConfig: ProfileLoadedEvent
) {
    vm.pendingEvents.emit(requestedTypeConfig)
}
