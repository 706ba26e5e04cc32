/*
 * Gives TextStyleRegistry read-only extension properties, each returning the ResourceEnvironment
 * entry with the same number, cast to StringResourceItem. The receiver is never read, so every
 * registry instance sees the same items. Each getter reads .value afresh on every call instead of
 * keeping a copy.
 */
package unnamed

/**
 * The as cast is checked when the getter runs: a value of another type, or a null, makes the call
 * throw instead of returning.
 */
public val TextStyleRegistry.string27: StringResourceItem
  get() = ResourceEnvironment.string27.value as StringResourceItem

public val TextStyleRegistry.string28: StringResourceItem
  get() = ResourceEnvironment.string28.value as StringResourceItem

public val TextStyleRegistry.string29: StringResourceItem
  get() = ResourceEnvironment.string29.value as StringResourceItem

public val TextStyleRegistry.string30: StringResourceItem
  get() = ResourceEnvironment.string30.value as StringResourceItem

public val TextStyleRegistry.string31: StringResourceItem
  get() = ResourceEnvironment.string31.value as StringResourceItem

public val TextStyleRegistry.string32: StringResourceItem
  get() = ResourceEnvironment.string32.value as StringResourceItem

public val TextStyleRegistry.string33: StringResourceItem
  get() = ResourceEnvironment.string33.value as StringResourceItem

/**
 * Callers get StringResourceItem directly, so the cast happens here once rather than at each use
 * site.
 */
public val TextStyleRegistry.string34: StringResourceItem
  get() = ResourceEnvironment.string34.value as StringResourceItem

public val TextStyleRegistry.string35: StringResourceItem
  get() = ResourceEnvironment.string35.value as StringResourceItem

public val TextStyleRegistry.string36: StringResourceItem
  get() = ResourceEnvironment.string36.value as StringResourceItem

public val TextStyleRegistry.string37: StringResourceItem
  get() = ResourceEnvironment.string37.value as StringResourceItem

public val TextStyleRegistry.string38: StringResourceItem
  get() = ResourceEnvironment.string38.value as StringResourceItem

public val TextStyleRegistry.string39: StringResourceItem
  get() = ResourceEnvironment.string39.value as StringResourceItem

public val TextStyleRegistry.string40: StringResourceItem
  get() = ResourceEnvironment.string40.value as StringResourceItem

public val TextStyleRegistry.string41: StringResourceItem
  get() = ResourceEnvironment.string41.value as StringResourceItem

public val TextStyleRegistry.string42: StringResourceItem
  get() = ResourceEnvironment.string42.value as StringResourceItem

public val TextStyleRegistry.string43: StringResourceItem
  get() = ResourceEnvironment.string43.value as StringResourceItem

public val TextStyleRegistry.string44: StringResourceItem
  get() = ResourceEnvironment.string44.value as StringResourceItem

public val TextStyleRegistry.string45: StringResourceItem
  get() = ResourceEnvironment.string45.value as StringResourceItem

public val TextStyleRegistry.string46: StringResourceItem
  get() = ResourceEnvironment.string46.value as StringResourceItem

public val TextStyleRegistry.string47: StringResourceItem
  get() = ResourceEnvironment.string47.value as StringResourceItem

public val TextStyleRegistry.string48: StringResourceItem
  get() = ResourceEnvironment.string48.value as StringResourceItem

public val TextStyleRegistry.string49: StringResourceItem
  get() = ResourceEnvironment.string49.value as StringResourceItem

public val TextStyleRegistry.string50: StringResourceItem
  get() = ResourceEnvironment.string50.value as StringResourceItem

public val TextStyleRegistry.string51: StringResourceItem
  get() = ResourceEnvironment.string51.value as StringResourceItem

public val TextStyleRegistry.string52: StringResourceItem
  get() = ResourceEnvironment.string52.value as StringResourceItem

/**
 * Declaration order has no effect because lookups go by property name, so numbered entries can sit
 * anywhere in the file.
 */
public val TextStyleRegistry.string01: StringResourceItem
  get() = ResourceEnvironment.string01.value as StringResourceItem

public val TextStyleRegistry.string53: StringResourceItem
  get() = ResourceEnvironment.string53.value as StringResourceItem

public val TextStyleRegistry.string02: StringResourceItem
  get() = ResourceEnvironment.string02.value as StringResourceItem

public val TextStyleRegistry.string54: StringResourceItem
  get() = ResourceEnvironment.string54.value as StringResourceItem

public val TextStyleRegistry.string03: StringResourceItem
  get() = ResourceEnvironment.string03.value as StringResourceItem

public val TextStyleRegistry.string55: StringResourceItem
  get() = ResourceEnvironment.string55.value as StringResourceItem

public val TextStyleRegistry.string04: StringResourceItem
  get() = ResourceEnvironment.string04.value as StringResourceItem

public val TextStyleRegistry.string56: StringResourceItem
  get() = ResourceEnvironment.string56.value as StringResourceItem

public val TextStyleRegistry.string05: StringResourceItem
  get() = ResourceEnvironment.string05.value as StringResourceItem

public val TextStyleRegistry.string57: StringResourceItem
  get() = ResourceEnvironment.string57.value as StringResourceItem

public val TextStyleRegistry.string06: StringResourceItem
  get() = ResourceEnvironment.string06.value as StringResourceItem

public val TextStyleRegistry.string58: StringResourceItem
  get() = ResourceEnvironment.string58.value as StringResourceItem

public val TextStyleRegistry.string07: StringResourceItem
  get() = ResourceEnvironment.string07.value as StringResourceItem

public val TextStyleRegistry.string59: StringResourceItem
  get() = ResourceEnvironment.string59.value as StringResourceItem

public val TextStyleRegistry.string08: StringResourceItem
  get() = ResourceEnvironment.string08.value as StringResourceItem

public val TextStyleRegistry.string60: StringResourceItem
  get() = ResourceEnvironment.string60.value as StringResourceItem

public val TextStyleRegistry.string09: StringResourceItem
  get() = ResourceEnvironment.string09.value as StringResourceItem

/**
 * A new accessor needs a ResourceEnvironment entry with the same number; the getter name and its
 * source entry must match, as they do in every accessor here.
 */
public val TextStyleRegistry.string10: StringResourceItem
  get() = ResourceEnvironment.string10.value as StringResourceItem

public val TextStyleRegistry.string11: StringResourceItem
  get() = ResourceEnvironment.string11.value as StringResourceItem

public val TextStyleRegistry.string12: StringResourceItem
  get() = ResourceEnvironment.string12.value as StringResourceItem

public val TextStyleRegistry.string13: StringResourceItem
  get() = ResourceEnvironment.string13.value as StringResourceItem

public val TextStyleRegistry.string14: StringResourceItem
  get() = ResourceEnvironment.string14.value as StringResourceItem

public val TextStyleRegistry.string15: StringResourceItem
  get() = ResourceEnvironment.string15.value as StringResourceItem

/**
 * Top-level extension properties compile to static getters that take the registry as a parameter,
 * so Java callers pass a TextStyleRegistry explicitly.
 */
public val TextStyleRegistry.string16: StringResourceItem
  get() = ResourceEnvironment.string16.value as StringResourceItem

public val TextStyleRegistry.string17: StringResourceItem
  get() = ResourceEnvironment.string17.value as StringResourceItem

public val TextStyleRegistry.string18: StringResourceItem
  get() = ResourceEnvironment.string18.value as StringResourceItem

public val TextStyleRegistry.string19: StringResourceItem
  get() = ResourceEnvironment.string19.value as StringResourceItem

/**
 * Extensions resolve statically by the declared receiver type, so a subclass of TextStyleRegistry
 * cannot override these.
 */
public val TextStyleRegistry.string20: StringResourceItem
  get() = ResourceEnvironment.string20.value as StringResourceItem

public val TextStyleRegistry.string21: StringResourceItem
  get() = ResourceEnvironment.string21.value as StringResourceItem

public val TextStyleRegistry.string22: StringResourceItem
  get() = ResourceEnvironment.string22.value as StringResourceItem

public val TextStyleRegistry.string23: StringResourceItem
  get() = ResourceEnvironment.string23.value as StringResourceItem

public val TextStyleRegistry.string24: StringResourceItem
  get() = ResourceEnvironment.string24.value as StringResourceItem

public val TextStyleRegistry.string25: StringResourceItem
  get() = ResourceEnvironment.string25.value as StringResourceItem

/**
 * The getter holds no state, so its result reflects whatever .value returns at the moment of the
 * call.
 */
public val TextStyleRegistry.string26: StringResourceItem
  get() = ResourceEnvironment.string26.value as StringResourceItem
