/*
 * Maps a byte code to a value, as a function with no arguments whose invoke switches on the code
 * fixed at construction. The results include AppConfig wrappers around serializers, enum
 * descriptors, a holder for a new HttpClient, a map from every CardTemplate entry to its template,
 * the two resolver objects, and values built by running builders step by step. Instances keep no
 * state besides the code, so repeated calls on one instance take the same branch. Codes 29 to 127
 * and all negative codes fall to the else branch, which returns what code 25 returns.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

import io.ktor.client.HttpClient
import io.ktor.openapi.JsonSchemaDiscriminator
import io.ktor.openapi.Link

/**
 * Each instance is tied to one code for life; the code has to be picked when the instance is made.
 */
public class ServiceFactory2(private val type:Byte) : () -> Any? {
    /**
     * The when returns from inside each branch, so no code after it runs; codes 8 and 16 return
     * Unit, and 9 and 17 return null.
     */
    override fun invoke(): Any? {
        when (type){
            0.toByte() -> return JsonSchemaDiscriminator.a()
            // Codes 1 and 10 to 13 all build AppConfig the same way, with a serializer and the
            // byte 0, and differ only in the serializer.
            1.toByte() -> return AppConfig(ItemSerializer, 0.toByte())
            // Every call with code 2 constructs a new HttpClient, so two calls give two holders
            // that share no client.
            2.toByte() -> return HttpClientHolder(HttpClient())
            3.toByte() -> return LayoutNode.a()
            4.toByte() -> return IntPair(0, 0)
            5.toByte() -> return Link.b()
            6.toByte() -> return Link.c()
            7.toByte() -> return Link.a()
            8.toByte() -> return Unit
            9.toByte() -> return null
            10.toByte() -> return AppConfig(SavedPageSerializer, 0.toByte())
            11.toByte() -> return AppConfig(EntrySerializer, 0.toByte())
            12.toByte() -> return AppConfig(RecordSerializer, 0.toByte())
            13.toByte() -> return AppConfig(ElementSerializer, 0.toByte())
            // The name array is in the same order as TextAlignment.values(), one name per
            // constant, and the second array holds one null for each of those three names.
            14.toByte() -> return czl.a("app.salo.domain.common.TextAlignment", TextAlignment.values(), arrayOf("left", "center", "right"), arrayOf(null, null, null))
            15.toByte() -> {
                // One template per card type, keyed in declaration order.
                val t = CardTemplate.entries
                // associateWith keeps the entries' order in the map it returns, and the key passed
                // to the lambda is the entry itself, so the when below only chooses which template
                // to build for that entry.
                val map = t.associateWith { av ->
                    val factory = CardTemplates
                    // Branches go by ordinal, not by name, so reordering CardTemplate entries
                    // changes which template each one gets, and an entry with ordinal 16 or more
                    // reaches the else branch and throws.
                    when (av.ordinal) {
                        // Ordinals 0 and 1 share framedTemplate and differ only in the boolean;
                        // ordinals 4 and 5 do the same with stackedTemplate.
                        0 -> factory.framedTemplate(av, true)

                        1 -> factory.framedTemplate(av, false)

                        // Ordinals 2, 3, 6 to 11, 13 and 14 build their templates explicitly; each
                        // passes its own SharedLambda code, from 11 to 21, and most pass null and
                        // 192 as the last two arguments.
                        2 -> CardTemplates.template(
                            factory, av, CardTemplates.frame(12.0f, 288.0f, 28, 0L), listOf(
                                CardTemplates.dot(12.0f, 12.0f, 0), CardTemplates.marker(60.0f, 12.0f)
                            ), CardTemplates.caption(
                                FontFamilies.bold.family, 106.0f, 0L, null, 1, 44
                            ), SharedLambda(13), CardTemplates.bounds(204.0f, 80.0f, 204.0f, 137.79999f, -5.0f), null, 192
                        )

                        3 -> CardTemplates.template(
                            factory, av, CardTemplates.frame(116.0f, 288.0f, 4, a1a.b), listOf(
                                CardTemplates.marker(12.0f, 108.0f), CardTemplates.dot(60.0f, 108.0f, 0)
                            ), CardTemplates.caption(
                                FontFamilies.serif.family, 106.18f, 0L, null, 1, 44
                            ), SharedLambda(14), CardTemplates.bounds(290.0f, 68.0f, 204.0f, 106.18f, -10.0f), null, 192
                        )

                        4 -> factory.stackedTemplate(av, true)

                        5 -> factory.stackedTemplate(av, false)

                        // Unlike the other explicit branches, this one builds CaptionStyle
                        // directly rather than through CardTemplates.caption.
                        6 -> CardTemplates.template(
                            factory, av, CardTemplates.box(12.0f, 116.0f, 288.0f), listOf(
                                CardTemplates.dot(308.0f, 108.0f, 0), CardTemplates.marker(356.0f, 108.0f)
                            ), CaptionStyle(
                                FontFamilies.script.family, 35.72f, AlignmentValues.primary, TextAlignment.RIGHT, 2, 35.72f, -0.35720003f
                            ), SharedLambda(
                                15
                            ), CardTemplates.bounds(93.0f, 80.0f, 130.0f, 71.44f, -3.0f), null, 192
                        )

                        7 -> CardTemplates.template(
                            factory, av, CardTemplates.box(10.0f, 14.0f, 388.0f),
                            CardTemplates.dots(
                                12.0f, 3
                            ) + CardTemplates.arc(factory, 200.0f, 112.0f, 40.0f, -3.0f, 0.0f, 16),
                            CardTemplates.caption(
                                FontFamilies.regular.family, 24.0f, 0L, null, 2, 12
                            ), SharedLambda(16), CardTemplates.bounds(158.11111f, 68.0f, 232.22223f, 62.399998f, -3.0f), null, 192
                        )

                        8 -> CardTemplates.template(
                            factory, av, CardTemplates.box(132.0f, 26.0f, 216.0f), CardTemplates.markers(358.0f, 3), CardTemplates.caption(
                                FontFamilies.regular.family, 38.53f, 0L, TextAlignment.CENTER, 2, 4
                            ), SharedLambda(17), CardTemplates.bounds(204.0f, 80.0f, 300.0f, 50.088997f, 0.0f), null, 192
                        )

                        9 -> CardTemplates.template(
                            factory, av, CardTemplates.box(71.0f, 23.0f, 327.0f),
                            CardTemplates.markers(
                                10.0f, 2
                            ) + CardTemplates.marker(10.0f, 110.0f),
                            CardTemplates.caption(
                                FontFamilies.display.family, 65.35f, 0L, TextAlignment.CENTER, 1, 36
                            ), SharedLambda(18), CardTemplates.bounds(204.0f, 80.0f, 300.0f, 84.954994f, -4.0f), null, 192
                        )

                        10 -> CardTemplates.template(
                            factory, av, CardTemplates.frame(14.0f, 388.0f, 16, 0L),
                            listOf(
                                CardTemplates.arc(factory, 10.0f, 112.0f, 40.0f, 3.0f, 0.0f, 16)
                            ) + CardTemplates.dots(222.0f, 3),
                            CardTemplates.caption(
                                FontFamilies.bold.family, 62.21f, 0L, null, 1, 44
                            ), SharedLambda(19), CardTemplates.bounds(240.88889f, 68.0f, 310.22223f, 80.87299f, 0.0f), null, 192
                        )

                        11 -> CardTemplates.template(
                            factory, av, CardTemplates.box(12.0f, 12.0f, 288.0f), listOf(
                                CardTemplates.marker(308.0f, 12.0f), CardTemplates.dot(356.0f, 12.0f, 0)
                            ), CardTemplates.caption(
                                FontFamilies.display.family, 64.0f, AlignmentValues.primary, TextAlignment.CENTER, 1, 32
                            ), SharedLambda(20), CardTemplates.bounds(204.0f, 80.0f, 306.0f, 64.0f, -3.0f), null, 192
                        )

                        // AlignmentValues.secondary is read once, so the caption and the g33
                        // argument get the same value.
                        12 -> {
                            val s = AlignmentValues.secondary
                            factory.captionTemplate(
                                av, CardTemplates.caption(FontFamilies.bold.family, 46.32f, s, null, 1, 40), g33(s)
                            )
                        }

                        // Ordinals 13 and 14 pass g33(AlignmentValues.secondary) and 64 in place
                        // of null and 192.
                        13 -> CardTemplates.template(
                            factory, av, CardTemplates.box(10.0f, 64.0f, 168.0f), listOf(
                                CardTemplates.arc(factory, 10.0f, 110.0f, 40.0f, 0.0f, 0.0f, 24),
                                CardTemplates.dot(186.0f, 110.0f, 0)
                            ), CardTemplates.caption(
                                FontFamilies.mono.family, 25.17f, 0L, TextAlignment.RIGHT, 2, 4
                            ), SharedLambda(21), CardTemplates.bounds(247.61111f, 68.0f, 100.0f, 65.442f, 10.0f),
                            g33(AlignmentValues.secondary), 64
                        )

                        14 -> CardTemplates.template(
                            factory, av, CardTemplates.frame(14.0f, 388.0f, 16, 0L),
                            CardTemplates.dots(222.0f, 2) + CardTemplates.marker(322.0f, 112.0f),
                            CardTemplates.caption(
                                FontFamilies.regular.family, 18.32f, 0L, null, 2, 12
                            ), SharedLambda(11), CardTemplates.bounds(298.0f, 80.0f, 180.0f, 47.631996f, 0.0f),
                            g33(AlignmentValues.secondary), 64
                        )

                        // The last branch gives captionTemplate null as its third argument, where
                        // ordinal 12 gives a g33 value.
                        15 -> factory.captionTemplate(
                            av, CardTemplates.caption(FontFamilies.script.family, 52.26f, 0L, null, 1, 44), null
                        )

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The map holds one entry per CardTemplate entry, and a new map is built on each
                // call.
                return map;
            }
            16.toByte() -> return Unit
            17.toByte() -> return null
            18.toByte() -> return BaseResolver
            19.toByte() -> return ResultResolver
            20.toByte() -> {
                // The builder steps run in the order written and build() is called only after all
                // of them, so the result is made from the builder as the last step left it.
                val builder = a5a(CancellationTokenHolder(5.toByte()))
                q14.m(builder)
                evl.b(builder, '-')
                q14.o(builder)
                evl.b(builder, '-')
                m14.u(builder)
                return b5a(builder.build())
            }
            // These are the same three steps as code 20, with the two evl.b calls and their '-'
            // argument left out.
            21.toByte() -> {
                val builder = a5a(CancellationTokenHolder(5.toByte()))
                q14.m(builder)
                q14.o(builder)
                m14.u(builder)
                return b5a(builder.build())
            }
            22.toByte() -> {
                val builder = i5a(CancellationTokenHolder(5.toByte()))
                // The as cast throws ClassCastException if the value held by c5a.a is not a b5a,
                // and the same holds for l7a.a and k7a below.
                val value = c5a.a.value as b5a
                builder.g(value.a)
                // SharedLambda codes 23 and 24 are given here after g has set the first value and
                // before r sets the second.
                evl.a(builder, arrayOf(SharedLambda(23)), SharedLambda(24))
                val value1 = l7a.a.value as k7a
                builder.r(value1.a)
                return j5a(builder.build())
            }
            23.toByte() -> return CommentValue.serializer()
            // Same wrapping as code 1, but with the serializer from SelectionItem.serializer()
            // rather than a named object.
            24.toByte() -> return AppConfig(SelectionItem.serializer(), 0.toByte())
            25.toByte() -> {
                // values() returns a new array on each call, so each descriptor gets its own array
                // of Source2 constants.
                val values = Source2.values();
                return EnumEntryDescriptor("app.salo.domain.common.DataSource", values)
            }
            26.toByte() -> return LazySerializerHolder.serializer()
            27.toByte() -> return ProfileAvatar.serializer()
            28.toByte() -> return ProfileStatus.serializer()
            else -> {
                // Identical to code 25, so any unknown code gets the same DataSource descriptor
                // and nothing is thrown.
                val values = Source2.values();
                return EnumEntryDescriptor("app.salo.domain.common.DataSource", values)
            }
        }
    }
}
