/*
 * Holds the theme composition local and helpers around it: applyTheme appends an
 * OverscrollModifierElement, and rememberThemeState reads the local inside its own group and
 * caches a ThemeState built from it.
 */
package unnamed;

public abstract class ThemeLocals {
    public static final ThemeCompositionLocal themeLocal = new ThemeCompositionLocal(new ObserverKey((byte) 23), (byte) 0);

    public static final Modifier3 applyTheme(Modifier3 applyTheme) {
        return applyTheme.then(new OverscrollModifierElement());
    }

    public static final ThemeState rememberThemeState(Composer composer) {
        ThemeState themeState;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(282942128);
        ContextKey contextKey = (ContextKey) composerImpl.consume(themeLocal);
        // When no ContextKey is provided, the group is closed before the early return so group
        // nesting stays balanced, and the method yields null.
        if (contextKey == null) {
            composerImpl.endGroup(false);
            return null;
        }
        // The cached ThemeState is rebuilt from context, account, props and version only when the
        // key changes or nothing has been remembered yet.
        boolean zChanged = composerImpl.changed(contextKey);
        Object objRememberedValue = composerImpl.rememberedValue();
        if (zChanged || objRememberedValue == ComposerCompanion.Empty) {
            themeState = new ThemeState(contextKey.context, contextKey.account, contextKey.props, contextKey.version);
            composerImpl.updateRememberedValue(themeState);
        } else {
            themeState = (ThemeState) objRememberedValue;
        }
        composerImpl.endGroup(false);
        return themeState;
    }
}
