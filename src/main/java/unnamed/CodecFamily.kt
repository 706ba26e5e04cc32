package unnamed

// Enum класс CodecFamily. Представляет семейство кодеков.
enum class CodecFamily {

    // Семейство HEVC
    HEVC,
    // Семейство AVC профилей
    AVC_PROFILES,
    // Семейство baseline профилей
    BASELINE;

    // getAvailableTypes — метод, который возвращает массив с допустимыми типами кодеков
    fun getAvailableTypes(): Array<CodecType> = when (this) {
        // Для HEVC возвращает все типы кодеков.
        HEVC -> CodecType.entries.toTypedArray()

        // Для AVC_PROFILES возвращает все типы кодеков, кроме H265_MAIN.
        AVC_PROFILES -> (CodecType.entries - CodecType.H265_MAIN).toTypedArray()

        // Для BASELINE возвращает только тип кодека H264_BASELINE_FALLBACK.
        BASELINE -> arrayOf(CodecType.H264_BASELINE_FALLBACK)
    }

    // switchToFallback — метод, который делает переход к следующему семейству кодеков, если это возможно.
    fun switchToFallback(): CodecFamily {
        // The fallback order is HEVC, AVC_PROFILES, BASELINE. BASELINE returns itself, so a caller
        // must compare the result to detect the end.
        return when (this) {
            HEVC -> AVC_PROFILES
            AVC_PROFILES -> BASELINE
            else -> this
        }
    }
}
