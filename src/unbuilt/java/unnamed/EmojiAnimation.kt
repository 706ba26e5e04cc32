/*
 * Animates emoji particles. emojiBurst builds a list of particleCount EmojiParticle values with
 * random sizes and timings and caches it until the count changes. It then passes isActive, the
 * modifier and a slide-in enter transition to a call whose content lays out ParticleLayer with
 * that list and the screen density. renderParticle draws one particle as text, with alpha and
 * scale taken from two animations on one remembered transition, each shaped by keyframes cached
 * for that particle. Both functions check change flags to skip unchanged work, and both register a
 * restart block that holds the same arguments.
 */
package unnamed

import androidx.compose.ui.Modifier

/** Draws a single emoji particle that fades and scales with keyframe animations. */
fun renderParticle(particle: EmojiParticle, composer: UiComposer, changed: Int) {
	val impl = composer.startRestartGroup(-559172711)
	// Bits 1-2 hold the particle's change state. If the caller left them at 0, 4 marks a changed
	// particle and 2 an unchanged one. For changed = 0 and the same particle, dirty is 2, so dirty
	// and 3 is 2 and the body may be skipped; a new particle gives 4 and forces a redraw.
	val dirty = if ((changed and 6) == 0) (if (impl.changed(particle)) 4 else 2) or changed else changed
	if ((dirty and 3) == 2 && impl.isSkipping()) {
		impl.skipToGroupEnd()
	} else {
		val rightSide = impl.consume(ThemeLocals.Colors) as ThemeColors
		impl.startReplaceableGroup(783917917)
		var cachedProgress = impl.rememberedValue()
		// The Empty marker means nothing is cached yet, so the holder is built only once, starting
		// at 0.1 with target 0; later compositions reuse it rather than starting it over.
		if (cachedProgress == UiComposer.Empty) {
			val created = TransitionStateHolder(0.1f)
			cachedProgress = created
			created.setTarget(0f)
			impl.updateRememberedValue(cachedProgress)
		}
		val progress = cachedProgress as TransitionStateHolder<Float>
		impl.end(false)
		val size = particle.size
		impl.startReplaceableGroup(783920755)
		val sizeChanged = impl.changedFloat(size)
		var cachedLifetime = impl.rememberedValue()
		// The lifetime is recomputed whenever the size changes and is otherwise read back from the
		// cache; a size of 2 gives 2.6.
		if (sizeChanged || cachedLifetime == UiComposer.Empty) {
			cachedLifetime = particle.size * 1.3f
			impl.updateRememberedValue(cachedLifetime)
		}
		val lifetime = (cachedLifetime as Number).toFloat()
		impl.end(false)
		val state = Transitions.rememberTransition(progress, null, impl, 2)
		
		// Builds the alpha keyframe spec; its initializer is cached and rebuilt only when the
		// particle changes.
		val alphaSpec = object : ComposableBlock3 {
			override fun invoke(segment: Any?, innerComposer: Any?, innerChanged: Any?): Any? {
				val inner = innerComposer as UiComposer
				inner.startReplaceableGroup(-1326930332)
				inner.startReplaceableGroup(322141052)
				val particleChanged = inner.changed(particle)
				var keyframes = inner.rememberedValue()
				if (particleChanged || keyframes == UiComposer.Empty) {
					keyframes = FadeKeyframes(particle)
					inner.updateRememberedValue(keyframes)
				}
				val init = keyframes as Function1<*, *>
				inner.endReplaceableGroup()
				val spec = KeyframeSpecs.keyframes(init)
				inner.endReplaceableGroup()
				return spec
			}
		}
		impl.startReplaceableGroup(-1338768149)
		val converter = TwoWayConverters.FLOAT
		impl.startReplaceableGroup(-142660079)
		// Alpha and scale both take their start and end values from this one transition's current
		// and target holders, so the two animations differ only by their keyframes.
		val currentState = state.currentStateHolder
		val initialAlpha = (currentState.currentValue() as Number).toFloat()
		impl.startReplaceableGroup(2121325885)
		impl.end(false)
		val targetState = state.targetStateHolder
		val targetAlpha = (targetState.value as Number).toFloat()
		impl.startReplaceableGroup(2121325885)
		impl.end(false)
		val alpha = Transitions.createAnimation(
			state,
			initialAlpha,
			targetAlpha,
			alphaSpec.invoke(state.segment(), impl, 0) as FiniteAnimSpec<Float>,
			converter,
			"FloatAnimation",
			impl,
		)
		impl.end(false)
		impl.end(false)
		
		val scaleSpec = object : ComposableBlock3 {
			override fun invoke(segment: Any?, innerComposer: Any?, innerChanged: Any?): Any? {
				val inner = innerComposer as UiComposer
				inner.startReplaceableGroup(-665759920)
				inner.startReplaceableGroup(322151251)
				// Unlike the alpha cache, this one is also keyed on lifetime, so a size change
				// that alters lifetime rebuilds the scale keyframes.
				val keysChanged = inner.changed(particle) or inner.changedFloat(lifetime)
				var keyframes = inner.rememberedValue()
				if (keysChanged || keyframes == UiComposer.Empty) {
					keyframes = ScaleKeyframes(particle, lifetime)
					inner.updateRememberedValue(keyframes)
				}
				val init = keyframes as Function1<*, *>
				inner.endReplaceableGroup()
				val spec = KeyframeSpecs.keyframes(init)
				inner.endReplaceableGroup()
				return spec
			}
		}
		impl.startReplaceableGroup(-1338768149)
		impl.startReplaceableGroup(-142660079)
		val initialScale = (currentState.currentValue() as Number).toFloat()
		impl.startReplaceableGroup(-1512470999)
		impl.end(false)
		val targetScale = (targetState.value as Number).toFloat()
		impl.startReplaceableGroup(-1512470999)
		impl.end(false)
		val scale = Transitions.createAnimation(
			state,
			initialScale,
			targetScale,
			scaleSpec.invoke(state.segment(), impl, 0) as FiniteAnimSpec<Float>,
			converter,
			"FloatAnimation",
			impl,
		)
		impl.end(false)
		impl.end(false)
		
		val emojiTransformation = androidx.compose.foundation.layout.T.l(Modifier)
		// A scale of exactly 1 leaves the base modifier as it is; any other value goes in as both
		// the first and second numeric argument of the wrapping call, and the alpha value is then
		// applied on top.
		val scaleValue = (scale.valueState.value as Number).toFloat()
		val modifier = Fading.withAlpha(
			if (scaleValue != 1f || scaleValue != 1f)
				androidx.compose.ui.graphics.c.b(emojiTransformation, scaleValue, scaleValue, 0f, 0f, 0f, 0f, null, false, 131068)
			else emojiTransformation,
			(alpha.valueState.value as Number).toFloat(),
		)
		val color = rightSide.contentColor
		TextComposable(
			particle.emoji, modifier, 0L, color, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
			impl, 0, 0, 131060,
		)
	}
	// A non-null scope gets a restart block holding the same particle and changed flags, so the
	// scope can call this function again with identical arguments.
	val scope = impl.endRestartGroup()
	if (scope != null) {
		scope.block = ParticleRestart(particle, changed)
	}
}

/** Shows a burst of [particleCount] particles of [emoji] while [isActive] is true. */
fun emojiBurst(
	modifier: Modifier?,
	isActive: Boolean,
	particleCount: Int,
	emoji: String,
	composer: UiComposer,
	changed: Int,
	defaults: Int,
) {
	val impl = composer.startRestartGroup(167618792)
	val modifierDefault = defaults and 1
	var currentModifier = modifier
	// Marks which parameters changed since the last composition
	var dirty = when {
		// Each parameter owns two bits: modifier 0x6, isActive 0x30, particleCount 0x180, emoji
		// 0xc00. A defaulted parameter gets both bits set; otherwise, if the caller gave no flag,
		// the lower bit means unchanged and the upper bit means changed.
		modifierDefault != 0 -> changed or 6
		(changed and 6) == 0 -> (if (impl.changed(modifier)) 4 else 2) or changed
		else -> changed
	}
	if ((defaults and 2) != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x30) == 0) {
		dirty = dirty or (if (impl.changedBoolean(isActive)) 32 else 16)
	}
	if ((defaults and 4) != 0) {
		dirty = dirty or 0x180
	} else if ((changed and 0x180) == 0) {
		dirty = dirty or (if (impl.changedInt(particleCount)) 256 else 128)
	}
	if ((defaults and 8) != 0) {
		dirty = dirty or 0xc00
	} else if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (impl.changed(emoji)) 2048 else 1024)
	}
	// Mask 0x493 picks bit 0 and the low bit of each pair, and 1170 is 2|16|128|1024, meaning all
	// four parameters are unchanged. A new particleCount sets 256 instead of 128, so the masked
	// value becomes 1042 and the body runs.
	if ((dirty and 0x493) == 1170 && impl.isSkipping()) {
		impl.skipToGroupEnd()
	} else {
		// The default modifier is filled in only when the body runs; on a skip, currentModifier
		// stays as it was passed and is what the restart block receives.
		if (modifierDefault != 0) {
			currentModifier = Modifier
		}
		val density = impl.consume(PlatformLocals.Density) as ScreenDensity
		impl.startReplaceableGroup(-1471699047)
		// Bits 7-9 equal 256 only when particleCount is flagged as changed. A defaulted count
		// gives 0x180 and does not match, so the particles are rebuilt only after a real count
		// change or when nothing is cached.
		val countChanged = (dirty and 0x380) == 256
		var cachedParticles = impl.rememberedValue()
		if (countChanged || cachedParticles == UiComposer.Empty) {
			val rng = RandomSource.Default
			val seed = RandomSeeds.nextSeed(rng)
			// The 64-bit seed is split into its low and high 32 bits to seed the generator, so
			// each rebuild draws a new random set.
			val internalRng = SeededRandom(seed.toInt(), (seed shr 32).toInt())
			val created = ArrayList<EmojiParticle>()
			repeat(particleCount) {
				val random = internalRng.nextDouble().toFloat()
				val second = internalRng.nextDouble().toFloat()
				// Each particle blends between two bounds by random: the third argument runs from
				// 1 to 4 and the fourth from 2000 to 4000, so random 0.5 gives 2.5 and 3000. A
				// particleCount of 0 or less yields an empty list.
				val inverse = 1 - random
				created.add(
					EmojiParticle(
						random,
						second,
						4f * random + 1f * inverse,
						(4000f * random + inverse * 2000f).toInt(),
						emoji,
					)
				)
			}
			impl.updateRememberedValue(created)
			cachedParticles = created
		}
		val particles = cachedParticles as List<*>
		impl.end(false)
		
		val tween = TweenAnimSpec(3700, 300, Easings.Default)
		impl.startReplaceableGroup(-1471692992)
		var cachedOffset = impl.rememberedValue()
		// The start-offset function has no key, so it is created once and reused for every later
		// composition.
		if (cachedOffset == UiComposer.Empty) {
			cachedOffset = BurstStartOffset()
			impl.updateRememberedValue(cachedOffset)
		}
		val spec = cachedOffset as Function1<*, *>
		impl.end(false)
		val enter = EnterTransitions.slideInVertically(tween, spec)
		
		androidx.compose.animation.c.c(
			isActive,
			currentModifier,
			enter,
			ExitTransitions.None,
			null,
			ComposableLambdas.create(impl, 1620018112, object : ComposableBlock3 {
				override fun invoke(visibilityScope: Any?, innerComposer: Any?, innerChanged: Any?): Any? {
					val inner = innerComposer as UiComposer
					val fill = androidx.compose.foundation.layout.T.c
					Modifier.then(fill)
					// The box gets fill as its modifier and, as content, a ParticleLayer built
					// from the density and particle list captured from the enclosing call.
					BoxLayouts.box(
						fill,
						null,
						false,
						ComposableLambdas.create(inner, -1757988458, ParticleLayer(density, particles)),
						inner,
						3078,
						6,
					)
					return Unit
				}
			}),
			impl,
			((dirty shr 3) and 0xe) or 0x30000 or ((dirty shl 3) and 0x70),
			16,
		)
	}
	val scope = impl.endRestartGroup()
	if (scope != null) {
		// Passing the original changed and defaults flags makes a rerun repeat the same default
		// handling.
		scope.block = EmojiBurstRestart(currentModifier, isActive, particleCount, emoji, changed, defaults)
	}
}
