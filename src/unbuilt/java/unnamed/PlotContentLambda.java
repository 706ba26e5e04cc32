/*
 * Composable content that takes a float value and renders one of two recap layouts for a
 * CollageState, chosen by its recapMode. The captured fields are fixed at construction. invoke
 * updates the changed flags and asks the composer whether to run the body. It then renders either
 * ShareItemContent or RecapMediaStrip, inside a group opened with h0 and closed with q(false).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class PlotContentLambda implements wf6 {
    public final CollageState state;
    public final ColorScheme2 colorScheme;
    public final long id;
    public final String text;
    public final BorderColor userRating;
    public final String errorContent;
    public final boolean showSaved;
    public final CollageViewModel viewModel;

    public PlotContentLambda(CollageState state, ColorScheme2 colorScheme, long id, String text, BorderColor userRating, String errorContent, boolean showSaved, CollageViewModel viewModel) {
        this.state = state;
        this.colorScheme = colorScheme;
        this.id = id;
        this.text = text;
        this.userRating = userRating;
        this.errorContent = errorContent;
        this.showSaved = showSaved;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object valueArg, Object composerArg, Object changedArg) {
        float value = (float) (Float) valueArg;
        Composer composer = (Composer) composerArg;
        int changed = (int) (Integer) changedArg;
        // Only when changed has neither bit of mask 6 set does the composer's c check on value
        // decide the bits: true records 4, false records 2.
        if((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).c(value) ? 4 : 2;
        }
        // If X returns false, the composer's a0 is called instead and no content is emitted.
        if(!(((ComposerImpl) composer).X(changed & 1, (changed & 0x13) != 0x12))) {
            ((ComposerImpl) composer).a0();
        } else {
            CollageState state = this.state;
            int ordinal = state.recapMode.ordinal();
            switch(ordinal) {
                case 0: {
                    ((ComposerImpl) composer).h0(-613979022);
                    b9b modifier = vpl.a(ong.c(z8b.a, 1.0f), this.colorScheme.padding);
                    TemplatePreview preview = null;
                    // With showSaved the preview comes from savedRecap and stays null when there
                    // is none; otherwise templatePreview is used.
                    if(this.showSaved) {
                        SavedRecapPreview savedPreview = state.savedRecap;
                        if(savedPreview != null) {
                            preview = savedPreview.preview;
                        }
                    } else {
                        preview = state.templatePreview;
                    }
                    int stateFlags = CollageState.imageTypeFlags;
                    int viewModelFlags = CollageViewModel.stableFlags;
                    // The flag word ORs bits 1 to 3 of changed, moved to bits 28 to 30, into
                    // 0x9180040; for changed 4 that gives 0x29180040.
                    SplitInboxComposables.ShareItemContent(modifier, state, this.id, this.text, this.userRating, this.errorContent, false, preview, this.viewModel, value, (ComposerImpl) composer, 0x9180040 | changed << 27 & 0x70000000, 0);
                    ((ComposerImpl) composer).q(false);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ((ComposerImpl) composer).h0(-613962637);
                    b9b modifier = vpl.a(ong.c(z8b.a, 1.0f), this.colorScheme.padding);
                    LoadState media = state.media;
                    // media is read only when it is a BlockedStatus, with its data taken as a
                    // List; any other state, or null data, falls back to f05.a.
                    BlockedStatus image = media instanceof BlockedStatus ? (BlockedStatus) media : null;
                    List images = image != null ? (List) image.data : null;
                    List initialImages = images == null ? f05.a : images;
                    int stateFlags = CollageState.imageTypeFlags;
                    RecapComposables2.RecapMediaStrip(modifier, state, initialImages, (ComposerImpl) composer, 64);
                    ((ComposerImpl) composer).q(false);
                    return Unit.INSTANCE;
                }
                default: {
                    // Any recapMode ordinal other than 0 or 1 throws through
                    // ComposerException.unexpectedBranch.
                    throw ComposerException.unexpectedBranch((ComposerImpl) composer, -613980454, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
