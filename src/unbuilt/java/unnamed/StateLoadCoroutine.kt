package unnamed

/** Fetches the item for [query], awaits it and publishes the loaded value, or null. */
public suspend fun o4d<UserInfo?>.loadState(
  query: String,
  source: FetcherBase
) {
  val model = when (val result = source.fetch(ItemId(query))) {
    is Success -> result.value
    is Failure -> null
  }
  // A failed fetch and a null result both publish null, so observers cannot tell them apart.
  if (model == null) {
    value = null
    return
  }

  // The await suspends. Only a Success publishes a value, and null or Failure publish null.
  value = when (val loaded = model.await()) {
    null -> null
    is Success -> loaded.value
    is Failure -> null
  }
}

/** Same as [loadState], but publishes null right away when [query] is null. */
public suspend fun o4d<UserInfo?>.loadStateOrNull(
  query: String?,
  source: FetcherBase
) {
  // A null query publishes null without calling fetch.
  if (query == null) {
    value = null
    return
  }

  val model = when (val result = source.fetch(ItemId(query))) {
    is Success -> result.value
    is Failure -> null
  }
  if (model == null) {
    value = null
    return
  }

  value = when (val loaded = model.await()) {
    null -> null
    is Success -> loaded.value
    is Failure -> null
  }
}
