/*
 * Composable callback chosen by kind: kind 0 draws a tab label from text and count, and kind 1
 * draws subtitle text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {

    public final byte kind;
    public final String text;
    public final int count;

    /**
     * index is ignored. This three-argument constructor always selects kind 0, and the
     * two-argument one selects kind 1.
     */
    public TextLambda(String text, int count, int index) {
        this.kind = 0;
        this.text = text;
        this.count = count;
    }

    public TextLambda(String text, int count) {
        this.kind = 1;
        this.text = text;
        this.count = count;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        int count = this.count;
        String text = this.text;

        qa3 composer = (qa3) first;
        Integer changed = (Integer) second;

        switch (kind) {
            case 0:
                changed.getClass();
                InboxComposablesKt.TabLabel(count, BitMaskUtils.c(1), composer, text);
                return Unit.a;

            default:
                changed.intValue();
                // In kind 1, count is not displayed; it is ORed with 1 into the flags, so count 4
                // gives c(5).
                SettingsComposables.SubtitleText(text, composer, BitMaskUtils.c(count | 1));
                return Unit.a;
        }
    }
}
