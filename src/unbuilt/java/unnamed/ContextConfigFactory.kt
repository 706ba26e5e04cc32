package unnamed

import android.content.Context

/** Builds a [ConfigLoader] for [context], taking the name and callback of the given configuration. */
class ContextConfigFactory(private val context: Context) : ConfigLoader.Factory {

  override fun create(configuration: ConfigLoader.Configuration): ConfigLoader {
    // Only interceptors and callback come from configuration. RGB565 and hardware bitmaps are
    // always allowed, whatever it requests.
    return ConfigLoaderImpl().create(
      ConfigLoader.Configuration.builder(context)
        .interceptors(configuration.interceptors)
        .callback(configuration.callback)
        .allowRgb565(true)
        .allowHardware(true)
        .build(),
    )
  }
}
