/*
 * Declares lazily built values, each a Kotlin lazy wrapped around one of four supplier classes
 * constructed with a byte tag. Loading the class creates every wrapper in textual order, with
 * field initializers and static blocks interleaved, but runs no supplier. A supplier runs only
 * when its field's value is first read, and the result is cached for every later read. The class
 * is abstract and has only static members, so it serves purely as a namespace.
 */
package unnamed;

import kotlin.LazyKt;

public abstract class TypographyTokens {
    /**
     * lazy with no mode argument is synchronized: concurrent first reads wait until one supplier
     * call finishes and all get that same result. If the supplier throws, nothing is cached and
     * the next read calls it again.
     */
    public static final SynchronizedLazy displayLargeStyle = LazyKt.lazy(new TaggedSupplier((byte) 16));
    public static final SynchronizedLazy displayMediumStyle = LazyKt.lazy(new TaggedSupplier((byte) 18));
    /**
     * Tags are paired with a class, so equal tags in different classes, such as 0 for
     * displaySmallStyle with FontSupplier and 0 for titleLargeStyle with DrawableResourceSupplier,
     * are separate entries.
     */
    public static final SynchronizedLazy displaySmallStyle = LazyKt.lazy(new FontSupplier((byte) 0));
    public static final SynchronizedLazy headlineLargeStyle = LazyKt.lazy(new FontSupplier((byte) 12));
    public static final SynchronizedLazy headlineMediumStyle = LazyKt.lazy(new FontSupplier((byte) 24));

    static {
        LazyKt.lazy(new DrawableResourceProvider((byte) 6));
    }

    /**
     * Moving a field line changes neither its class nor its tag, only when its wrapper is created
     * during class initialization.
     */
    public static final SynchronizedLazy headlineSmallStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 18));
    /**
     * DrawableResourceSupplier is the fourth supplier class; like the others, its instance is
     * created at once, while its work waits for the first read.
     */
    public static final SynchronizedLazy titleLargeStyle = LazyKt.lazy(new DrawableResourceSupplier((byte) 0));

    static {
        LazyKt.lazy(new DrawableResourceSupplier((byte) 12));
    }

    public static final SynchronizedLazy titleMediumStyle = LazyKt.lazy(new DrawableResourceSupplier((byte) 24));
    public static final SynchronizedLazy titleSmallStyle = LazyKt.lazy(new TaggedSupplier((byte) 27));
    public static final SynchronizedLazy leadStyle = LazyKt.lazy(new FontSupplier((byte) 8));
    public static final SynchronizedLazy bodyLargeStyle = LazyKt.lazy(new FontSupplier((byte) 19));

    static {
        LazyKt.lazy(new DrawableResourceProvider((byte) 0));
    }

    public static final SynchronizedLazy bodyMediumStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 11));
    public static final SynchronizedLazy bodySmallStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 22));
    public static final SynchronizedLazy labelLargeStyle = LazyKt.lazy(new DrawableResourceSupplier((byte) 3));
    public static final SynchronizedLazy labelMediumStyle = LazyKt.lazy(new DrawableResourceSupplier((byte) 14));

    static {
        LazyKt.lazy(new DrawableResourceSupplier((byte) 25));
    }

    /**
     * Counted over fields and static blocks, TaggedSupplier tags run from 16 through 29 with each
     * value once; here it is 17, the next block has 19 and subtitleStyle has 20.
     */
    public static final SynchronizedLazy captionStyle = LazyKt.lazy(new TaggedSupplier((byte) 17));

    static {
        LazyKt.lazy(new TaggedSupplier((byte) 19));
    }

    public static final SynchronizedLazy subtitleStyle = LazyKt.lazy(new TaggedSupplier((byte) 20));

    static {
        // Tags 21, 22 and 23 fill the TaggedSupplier gap between subtitleStyle's 20 and
        // chipStyle's 24.
        LazyKt.lazy(new TaggedSupplier((byte) 21));
        LazyKt.lazy(new TaggedSupplier((byte) 22));
        LazyKt.lazy(new TaggedSupplier((byte) 23));
    }

    public static final SynchronizedLazy chipStyle = LazyKt.lazy(new TaggedSupplier((byte) 24));
    public static final SynchronizedLazy codeStyle = LazyKt.lazy(new TaggedSupplier((byte) 25));
    public static final SynchronizedLazy quoteStyle = LazyKt.lazy(new TaggedSupplier((byte) 26));
    public static final SynchronizedLazy listItemStyle = LazyKt.lazy(new TaggedSupplier((byte) 28));
    public static final SynchronizedLazy tableHeaderStyle = LazyKt.lazy(new TaggedSupplier((byte) 29));
    /**
     * From here, FontSupplier tags climb from 1 in steps of one, skipping 8, 12, 19 and 24 taken
     * above and 25 to 28 in the block below, so each FontSupplier tag from 0 to 29 appears exactly
     * once.
     */
    public static final SynchronizedLazy tableCellStyle = LazyKt.lazy(new FontSupplier((byte) 1));
    public static final SynchronizedLazy footnoteStyle = LazyKt.lazy(new FontSupplier((byte) 2));
    public static final SynchronizedLazy hintStyle = LazyKt.lazy(new FontSupplier((byte) 3));
    public static final SynchronizedLazy errorStyle = LazyKt.lazy(new FontSupplier((byte) 4));
    public static final SynchronizedLazy warningStyle = LazyKt.lazy(new FontSupplier((byte) 5));
    public static final SynchronizedLazy successStyle = LazyKt.lazy(new FontSupplier((byte) 6));
    public static final SynchronizedLazy infoStyle = LazyKt.lazy(new FontSupplier((byte) 7));
    public static final SynchronizedLazy linkStyle = LazyKt.lazy(new FontSupplier((byte) 9));
    public static final SynchronizedLazy selectedStyle = LazyKt.lazy(new FontSupplier((byte) 10));
    public static final SynchronizedLazy disabledStyle = LazyKt.lazy(new FontSupplier((byte) 11));
    public static final SynchronizedLazy placeholderStyle = LazyKt.lazy(new FontSupplier((byte) 13));
    public static final SynchronizedLazy badgeStyle = LazyKt.lazy(new FontSupplier((byte) 14));
    public static final SynchronizedLazy sectionHeaderStyle = LazyKt.lazy(new FontSupplier((byte) 15));
    public static final SynchronizedLazy dialogTitleStyle = LazyKt.lazy(new FontSupplier((byte) 16));
    public static final SynchronizedLazy dialogBodyStyle = LazyKt.lazy(new FontSupplier((byte) 17));
    public static final SynchronizedLazy navigationStyle = LazyKt.lazy(new FontSupplier((byte) 18));
    public static final SynchronizedLazy monospaceStyle = LazyKt.lazy(new FontSupplier((byte) 20));
    public static final SynchronizedLazy codeBlockStyle = LazyKt.lazy(new FontSupplier((byte) 21));
    public static final SynchronizedLazy keyboardStyle = LazyKt.lazy(new FontSupplier((byte) 22));
    public static final SynchronizedLazy sampleStyle = LazyKt.lazy(new FontSupplier((byte) 23));

    static {
        LazyKt.lazy(new FontSupplier((byte) 25));
        LazyKt.lazy(new FontSupplier((byte) 26));
        LazyKt.lazy(new FontSupplier((byte) 27));
        LazyKt.lazy(new FontSupplier((byte) 28));
    }

    public static final SynchronizedLazy variableStyle = LazyKt.lazy(new FontSupplier((byte) 29));
    /**
     * In this stretch, DrawableResourceProvider runs from 1 to 29, skipping 6, 11, 18 and 22 used
     * earlier, with 0 in an earlier static block; overall each tag from 0 to 29 occurs once. A
     * repeated tag would create a second, separately cached wrapper.
     */
    public static final SynchronizedLazy preformattedStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 1));
    public static final SynchronizedLazy strongStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 2));
    public static final SynchronizedLazy italicStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 3));
    public static final SynchronizedLazy underlineStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 4));
    public static final SynchronizedLazy strikethroughStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 5));
    public static final SynchronizedLazy subscriptStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 7));
    public static final SynchronizedLazy superscriptStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 8));
    public static final SynchronizedLazy smallCapsStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 9));
    public static final SynchronizedLazy titleBarStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 10));
    public static final SynchronizedLazy toolbarStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 12));
    public static final SynchronizedLazy statusBarStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 13));
    public static final SynchronizedLazy sidebarStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 14));
    public static final SynchronizedLazy breadcrumbStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 15));
    public static final SynchronizedLazy tabStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 16));
    public static final SynchronizedLazy tooltipHintStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 17));
    public static final SynchronizedLazy inputStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 19));
    public static final SynchronizedLazy helperTextStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 20));
    public static final SynchronizedLazy counterStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 21));
    public static final SynchronizedLazy prefixStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 23));
    public static final SynchronizedLazy suffixStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 24));
    public static final SynchronizedLazy timestampStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 25));
    public static final SynchronizedLazy metadataStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 26));
    public static final SynchronizedLazy summaryStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 27));
    public static final SynchronizedLazy detailStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 28));
    public static final SynchronizedLazy captionSmallStyle = LazyKt.lazy(new DrawableResourceProvider((byte) 29));
    /**
     * DrawableResourceSupplier covers 0 through 25 exactly once across the file: 0, 3, 12, 14, 24
     * and 25 appear above, and 11 sits in the block below.
     */
    public static final SynchronizedLazy tokenStyleQ = LazyKt.lazy(new DrawableResourceSupplier((byte) 1));
    public static final SynchronizedLazy tokenStyleR = LazyKt.lazy(new DrawableResourceSupplier((byte) 2));
    public static final SynchronizedLazy tokenStyleS = LazyKt.lazy(new DrawableResourceSupplier((byte) 4));
    public static final SynchronizedLazy tokenStyleT = LazyKt.lazy(new DrawableResourceSupplier((byte) 5));
    public static final SynchronizedLazy tokenStyleU = LazyKt.lazy(new DrawableResourceSupplier((byte) 6));
    public static final SynchronizedLazy tokenStyleV = LazyKt.lazy(new DrawableResourceSupplier((byte) 7));
    public static final SynchronizedLazy tokenStyleW = LazyKt.lazy(new DrawableResourceSupplier((byte) 8));
    public static final SynchronizedLazy tokenStyleX = LazyKt.lazy(new DrawableResourceSupplier((byte) 9));
    public static final SynchronizedLazy tokenStyleY = LazyKt.lazy(new DrawableResourceSupplier((byte) 10));

    static {
        LazyKt.lazy(new DrawableResourceSupplier((byte) 11));
    }

    public static final SynchronizedLazy tokenStyleZ = LazyKt.lazy(new DrawableResourceSupplier((byte) 13));
    public static final SynchronizedLazy tokenStyleA0 = LazyKt.lazy(new DrawableResourceSupplier((byte) 15));
    public static final SynchronizedLazy tokenStyleB0 = LazyKt.lazy(new DrawableResourceSupplier((byte) 16));
    public static final SynchronizedLazy tokenStyleC0 = LazyKt.lazy(new DrawableResourceSupplier((byte) 17));
    public static final SynchronizedLazy tokenStyleD0 = LazyKt.lazy(new DrawableResourceSupplier((byte) 18));
    public static final SynchronizedLazy tokenStyleE0 = LazyKt.lazy(new DrawableResourceSupplier((byte) 19));
    public static final SynchronizedLazy tokenStyleF0 = LazyKt.lazy(new DrawableResourceSupplier((byte) 20));
    public static final SynchronizedLazy tokenStyleG0 = LazyKt.lazy(new DrawableResourceSupplier((byte) 21));
    public static final SynchronizedLazy tokenStyleH0 = LazyKt.lazy(new DrawableResourceSupplier((byte) 22));
    /**
     * Reading any field, this one included, starts initialization of the whole class on the JVM,
     * so all wrappers above are built before the first value is returned.
     */
    public static final SynchronizedLazy tokenStyleI0 = LazyKt.lazy(new DrawableResourceSupplier((byte) 23));
}
