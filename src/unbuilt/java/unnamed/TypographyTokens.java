/*
 * A catalogue of shared style objects. Each public static final field stores what LazyFactory.lazy
 * returns for a new supplier of one of four classes, and the suppliers differ only by a byte tag.
 * The JVM runs the field initializers and static blocks once, in textual order, when the class is
 * first initialized. When the supplied values are built is left to LazyFactory.lazy. Since the
 * fields are final, every reader shares the single object held by each field.
 */
package unnamed;

public abstract class TypographyTokens {
    /**
     * In this class, TaggedSupplier tags run from 16 to 29, each used once across fields and
     * static blocks, so a new field with one of these tags repeats an existing class-and-tag pair.
     */
    public static final SynchronizedLazy displayLargeStyle = LazyFactory.lazy(new TaggedSupplier((byte) 16));
    public static final SynchronizedLazy displayMediumStyle = LazyFactory.lazy(new TaggedSupplier((byte) 18));
    /**
     * FontSupplier uses every tag from 0 to 29 exactly once in this class, so any new FontSupplier
     * tag here either repeats one or goes above 29.
     */
    public static final SynchronizedLazy displaySmallStyle = LazyFactory.lazy(new FontSupplier((byte) 0));
    public static final SynchronizedLazy headlineLargeStyle = LazyFactory.lazy(new FontSupplier((byte) 12));
    public static final SynchronizedLazy headlineMediumStyle = LazyFactory.lazy(new FontSupplier((byte) 24));

    static {
        LazyFactory.lazy(new DrawableResourceProvider((byte) 6));
    }

    /**
     * DrawableResourceProvider likewise covers tags 0 to 29 once each; 0 and 6 appear only in
     * static blocks.
     */
    public static final SynchronizedLazy headlineSmallStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 18));
    /**
     * DrawableResourceSupplier covers tags 0 to 25 once each; 11, 12 and 25 appear only in static
     * blocks, and 26 to 29 are not used with this class here.
     */
    public static final SynchronizedLazy titleLargeStyle = LazyFactory.lazy(new DrawableResourceSupplier((byte) 0));

    static {
        LazyFactory.lazy(new DrawableResourceSupplier((byte) 12));
    }

    public static final SynchronizedLazy titleMediumStyle = LazyFactory.lazy(new DrawableResourceSupplier((byte) 24));
    /**
     * Field order does not follow tag order: titleSmallStyle uses TaggedSupplier 27, while
     * captionStyle, declared later, uses 17, so find a tag by searching rather than by position.
     */
    public static final SynchronizedLazy titleSmallStyle = LazyFactory.lazy(new TaggedSupplier((byte) 27));
    /**
     * These take FontSupplier 8 and 19, which is why the later FontSupplier run skips them, along
     * with 0, 12 and 24 used above.
     */
    public static final SynchronizedLazy leadStyle = LazyFactory.lazy(new FontSupplier((byte) 8));
    public static final SynchronizedLazy bodyLargeStyle = LazyFactory.lazy(new FontSupplier((byte) 19));

    static {
        LazyFactory.lazy(new DrawableResourceProvider((byte) 0));
    }

    public static final SynchronizedLazy bodyMediumStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 11));
    public static final SynchronizedLazy bodySmallStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 22));
    public static final SynchronizedLazy labelLargeStyle = LazyFactory.lazy(new DrawableResourceSupplier((byte) 3));
    public static final SynchronizedLazy labelMediumStyle = LazyFactory.lazy(new DrawableResourceSupplier((byte) 14));

    static {
        LazyFactory.lazy(new DrawableResourceSupplier((byte) 25));
    }

    /**
     * TaggedSupplier 17; 19 and 21 to 23 are created in the static blocks around it, and 20 goes
     * to subtitleStyle.
     */
    public static final SynchronizedLazy captionStyle = LazyFactory.lazy(new TaggedSupplier((byte) 17));

    static {
        LazyFactory.lazy(new TaggedSupplier((byte) 19));
    }

    public static final SynchronizedLazy subtitleStyle = LazyFactory.lazy(new TaggedSupplier((byte) 20));

    static {
        LazyFactory.lazy(new TaggedSupplier((byte) 21));
        LazyFactory.lazy(new TaggedSupplier((byte) 22));
        LazyFactory.lazy(new TaggedSupplier((byte) 23));
    }

    /**
     * The TaggedSupplier run resumes at 24 and goes on to 29, skipping 27, which titleSmallStyle
     * holds.
     */
    public static final SynchronizedLazy chipStyle = LazyFactory.lazy(new TaggedSupplier((byte) 24));
    public static final SynchronizedLazy codeStyle = LazyFactory.lazy(new TaggedSupplier((byte) 25));
    public static final SynchronizedLazy quoteStyle = LazyFactory.lazy(new TaggedSupplier((byte) 26));
    public static final SynchronizedLazy listItemStyle = LazyFactory.lazy(new TaggedSupplier((byte) 28));
    public static final SynchronizedLazy tableHeaderStyle = LazyFactory.lazy(new TaggedSupplier((byte) 29));
    /**
     * FontSupplier run: 1 to 7 in a row, then 9 upward, stepping over the tags held by leadStyle,
     * headlineLargeStyle, bodyLargeStyle and headlineMediumStyle.
     */
    public static final SynchronizedLazy tableCellStyle = LazyFactory.lazy(new FontSupplier((byte) 1));
    public static final SynchronizedLazy footnoteStyle = LazyFactory.lazy(new FontSupplier((byte) 2));
    public static final SynchronizedLazy hintStyle = LazyFactory.lazy(new FontSupplier((byte) 3));
    public static final SynchronizedLazy errorStyle = LazyFactory.lazy(new FontSupplier((byte) 4));
    public static final SynchronizedLazy warningStyle = LazyFactory.lazy(new FontSupplier((byte) 5));
    public static final SynchronizedLazy successStyle = LazyFactory.lazy(new FontSupplier((byte) 6));
    public static final SynchronizedLazy infoStyle = LazyFactory.lazy(new FontSupplier((byte) 7));
    public static final SynchronizedLazy linkStyle = LazyFactory.lazy(new FontSupplier((byte) 9));
    public static final SynchronizedLazy selectedStyle = LazyFactory.lazy(new FontSupplier((byte) 10));
    public static final SynchronizedLazy disabledStyle = LazyFactory.lazy(new FontSupplier((byte) 11));
    public static final SynchronizedLazy placeholderStyle = LazyFactory.lazy(new FontSupplier((byte) 13));
    public static final SynchronizedLazy badgeStyle = LazyFactory.lazy(new FontSupplier((byte) 14));
    public static final SynchronizedLazy sectionHeaderStyle = LazyFactory.lazy(new FontSupplier((byte) 15));
    public static final SynchronizedLazy dialogTitleStyle = LazyFactory.lazy(new FontSupplier((byte) 16));
    public static final SynchronizedLazy dialogBodyStyle = LazyFactory.lazy(new FontSupplier((byte) 17));
    public static final SynchronizedLazy navigationStyle = LazyFactory.lazy(new FontSupplier((byte) 18));
    public static final SynchronizedLazy monospaceStyle = LazyFactory.lazy(new FontSupplier((byte) 20));
    public static final SynchronizedLazy codeBlockStyle = LazyFactory.lazy(new FontSupplier((byte) 21));
    public static final SynchronizedLazy keyboardStyle = LazyFactory.lazy(new FontSupplier((byte) 22));
    public static final SynchronizedLazy sampleStyle = LazyFactory.lazy(new FontSupplier((byte) 23));

    static {
        LazyFactory.lazy(new FontSupplier((byte) 25));
        LazyFactory.lazy(new FontSupplier((byte) 26));
        LazyFactory.lazy(new FontSupplier((byte) 27));
        LazyFactory.lazy(new FontSupplier((byte) 28));
    }

    /**
     * Closes the FontSupplier range at 29; 25 to 28 are created only in the static block above.
     */
    public static final SynchronizedLazy variableStyle = LazyFactory.lazy(new FontSupplier((byte) 29));
    /**
     * DrawableResourceProvider run from 1 to 29, skipping 11, 18 and 22 (held by earlier fields)
     * and 6 (a static block).
     */
    public static final SynchronizedLazy preformattedStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 1));
    public static final SynchronizedLazy strongStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 2));
    public static final SynchronizedLazy italicStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 3));
    public static final SynchronizedLazy underlineStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 4));
    public static final SynchronizedLazy strikethroughStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 5));
    public static final SynchronizedLazy subscriptStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 7));
    public static final SynchronizedLazy superscriptStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 8));
    public static final SynchronizedLazy smallCapsStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 9));
    public static final SynchronizedLazy titleBarStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 10));
    public static final SynchronizedLazy toolbarStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 12));
    public static final SynchronizedLazy statusBarStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 13));
    public static final SynchronizedLazy sidebarStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 14));
    public static final SynchronizedLazy breadcrumbStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 15));
    public static final SynchronizedLazy tabStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 16));
    public static final SynchronizedLazy tooltipHintStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 17));
    public static final SynchronizedLazy inputStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 19));
    public static final SynchronizedLazy helperTextStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 20));
    public static final SynchronizedLazy counterStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 21));
    public static final SynchronizedLazy prefixStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 23));
    public static final SynchronizedLazy suffixStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 24));
    public static final SynchronizedLazy timestampStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 25));
    public static final SynchronizedLazy metadataStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 26));
    public static final SynchronizedLazy summaryStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 27));
    public static final SynchronizedLazy detailStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 28));
    public static final SynchronizedLazy captionSmallStyle = LazyFactory.lazy(new DrawableResourceProvider((byte) 29));
    /**
     * These take the remaining DrawableResourceSupplier tags from 1 upward, skipping 3 and 14
     * (labelLargeStyle, labelMediumStyle), 24 (titleMediumStyle), and 11 and 12 (static blocks).
     */
    public static final SynchronizedLazy tokenStyleQ = LazyFactory.lazy(new DrawableResourceSupplier((byte) 1));
    public static final SynchronizedLazy tokenStyleR = LazyFactory.lazy(new DrawableResourceSupplier((byte) 2));
    public static final SynchronizedLazy tokenStyleS = LazyFactory.lazy(new DrawableResourceSupplier((byte) 4));
    public static final SynchronizedLazy tokenStyleT = LazyFactory.lazy(new DrawableResourceSupplier((byte) 5));
    public static final SynchronizedLazy tokenStyleU = LazyFactory.lazy(new DrawableResourceSupplier((byte) 6));
    public static final SynchronizedLazy tokenStyleV = LazyFactory.lazy(new DrawableResourceSupplier((byte) 7));
    public static final SynchronizedLazy tokenStyleW = LazyFactory.lazy(new DrawableResourceSupplier((byte) 8));
    public static final SynchronizedLazy tokenStyleX = LazyFactory.lazy(new DrawableResourceSupplier((byte) 9));
    public static final SynchronizedLazy tokenStyleY = LazyFactory.lazy(new DrawableResourceSupplier((byte) 10));

    static {
        LazyFactory.lazy(new DrawableResourceSupplier((byte) 11));
    }

    public static final SynchronizedLazy tokenStyleZ = LazyFactory.lazy(new DrawableResourceSupplier((byte) 13));
    public static final SynchronizedLazy tokenStyleA0 = LazyFactory.lazy(new DrawableResourceSupplier((byte) 15));
    public static final SynchronizedLazy tokenStyleB0 = LazyFactory.lazy(new DrawableResourceSupplier((byte) 16));
    public static final SynchronizedLazy tokenStyleC0 = LazyFactory.lazy(new DrawableResourceSupplier((byte) 17));
    public static final SynchronizedLazy tokenStyleD0 = LazyFactory.lazy(new DrawableResourceSupplier((byte) 18));
    public static final SynchronizedLazy tokenStyleE0 = LazyFactory.lazy(new DrawableResourceSupplier((byte) 19));
    public static final SynchronizedLazy tokenStyleF0 = LazyFactory.lazy(new DrawableResourceSupplier((byte) 20));
    public static final SynchronizedLazy tokenStyleG0 = LazyFactory.lazy(new DrawableResourceSupplier((byte) 21));
    public static final SynchronizedLazy tokenStyleH0 = LazyFactory.lazy(new DrawableResourceSupplier((byte) 22));
    /**
     * Ends the DrawableResourceSupplier run at 23; 24 and 25 were used earlier, so 25 is the
     * highest tag for this class.
     */
    public static final SynchronizedLazy tokenStyleI0 = LazyFactory.lazy(new DrawableResourceSupplier((byte) 23));
}
