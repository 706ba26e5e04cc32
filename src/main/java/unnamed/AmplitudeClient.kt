package unnamed

/** The Amplitude client under the name the analytics initializers give it (AppComponent.provideAmplitude). */
typealias AmplitudeClient = com.amplitude.unified.a
