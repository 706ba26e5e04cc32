/*
 * Supplies an indication handle from the enabled, elevation and color settings. rememberInstance
 * reads the content color provider, resolves the color, remembers color and alpha as StateRefs and
 * passes them to the subclass's createStyle. The result also keys a launched effect together with
 * the source. Equality and hashing use only the three constructor fields.
 */
package unnamed

public abstract class AbstractStyle(
    val enabled: Boolean,
    val elevation: Distance,
    val color: ValueState<ColorValue>
) : IndicationProvider {
    public override fun rememberInstance(source: CoroutineScopeHolder, composer: GroupComposer): IndicationHandle {
        // Every startGroup here has a matching endGroup before returning, and the inner group
        // brackets only the color resolution, so removing either call unbalances the composer.
        composer.startGroup(988743187)
        val theme = composer.consume(ContentColorPresets.local) as ContentColorProviderApi
        composer.startGroup(-1524341038)
        // An unspecified color falls back to the theme's default color.
        val resolvedColor: ColorValue =
            if (color.value != ColorValue.Unspecified) color.value else theme.defaultColor(composer)
        composer.endGroup()
        // createStyle receives the StateRefs made by rememberLatest from the resolved color and
        // the theme alpha, not the raw values.
        val colorState: StateRef = StateRemember.rememberLatest(resolvedColor, composer)
        val alphaState: StateRef = StateRemember.rememberLatest(theme.defaultAlpha(composer), composer)
        val result: AbstractStyleResult = createStyle(source, enabled, elevation, colorState, alphaState, composer)
        // The effect is keyed on both the result and the source, and its continuation is built
        // from the same pair.
        Effects.launchedEffect(result, source, ProcessDragStopContinuation(source, result, null), composer)
        composer.endGroup()
        return result
    }

    public abstract fun createStyle(
        source: CoroutineScopeHolder,
        enabled: Boolean,
        elevation: Distance,
        color: StateRef,
        alpha: StateRef,
        composer: GroupComposer
    ): AbstractStyleResult

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AbstractStyle) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        if (this.elevation != other.elevation) {
            return false
        }
        if (this.color != other.color) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = this.enabled.hashCode()
        result = 31 * result + this.elevation.hashCode()
        return 31 * result + this.color.hashCode()
    }
}
