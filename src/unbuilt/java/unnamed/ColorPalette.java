/*
 * Holds a fixed palette of twenty colours that is built once, when the class is initialised, and
 * exposed as a list. Each entry comes from a long literal turned into a packed colour by
 * ColorKt.Color and then wrapped in Color2.
 */
package unnamed;

import java.util.List;

/**
 * Declared abstract and carrying only static state, so it serves as a holder and cannot be
 * constructed directly.
 */
public abstract class ColorPalette {

    /**
     * Entry i is the colour built from value i below, so the list order matches the order of the
     * literals, first to twentieth.
     */
    public static final List colors;

    static {
        // The array length must match the twenty assignments below; adding a colour means growing
        // the array and adding both a value and an index assignment.
        Color2[] color2Arr = new Color2[20];
        long value0 = ColorKt.Color(4294967295L);
        Color2 color0 = new Color2(value0);
        long value1 = ColorKt.Color(4294965760L);
        Color2 color1 = new Color2(value1);
        long value2 = ColorKt.Color(4293338210L);
        Color2 color2 = new Color2(value2);
        long value3 = ColorKt.Color(4285690368L);
        Color2 color3 = new Color2(value3);
        long value4 = ColorKt.Color(4278190080L);
        Color2 color4 = new Color2(value4);
        long value5 = ColorKt.Color(4291689992L);
        Color2 color5 = new Color2(value5);
        long value6 = ColorKt.Color(4278255615L);
        Color2 color6 = new Color2(value6);
        long value7 = ColorKt.Color(4294902015L);
        Color2 color7 = new Color2(value7);
        long value8 = ColorKt.Color(4288519581L);
        Color2 color8 = new Color2(value8);
        long value9 = ColorKt.Color(4283706655L);
        Color2 color9 = new Color2(value9);
        long value10 = ColorKt.Color(4294901760L);
        Color2 color10 = new Color2(value10);
        long value11 = ColorKt.Color(4278230409L);
        Color2 color11 = new Color2(value11);
        long value12 = ColorKt.Color(4282203453L);
        Color2 color12 = new Color2(value12);
        long value13 = ColorKt.Color(4279994907L);
        Color2 color13 = new Color2(value13);
        long value14 = ColorKt.Color(4286578688L);
        Color2 color14 = new Color2(value14);
        long value15 = ColorKt.Color(4278200599L);
        Color2 color15 = new Color2(value15);
        long value16 = ColorKt.Color(4292761856L);
        Color2 color16 = new Color2(value16);
        long value17 = ColorKt.Color(4278190208L);
        Color2 color17 = new Color2(value17);
        long value18 = ColorKt.Color(4280516350L);
        Color2 color18 = new Color2(value18);
        long value19 = ColorKt.Color(4281794688L);
        Color2 color19 = new Color2(value19);
        color2Arr[0] = color0;
        color2Arr[1] = color1;
        color2Arr[2] = color2;
        color2Arr[3] = color3;
        color2Arr[4] = color4;
        color2Arr[5] = color5;
        color2Arr[6] = color6;
        color2Arr[7] = color7;
        color2Arr[8] = color8;
        color2Arr[9] = color9;
        color2Arr[10] = color10;
        color2Arr[11] = color11;
        color2Arr[12] = color12;
        color2Arr[13] = color13;
        color2Arr[14] = color14;
        color2Arr[15] = color15;
        color2Arr[16] = color16;
        color2Arr[17] = color17;
        color2Arr[18] = color18;
        color2Arr[19] = color19;
        // The array becomes the public list only after every slot is filled, so the list holds no
        // null entry.
        colors = ArrayUtils2.listOf(color2Arr);
    }
}
