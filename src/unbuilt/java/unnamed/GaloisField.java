/*
 * Builds 256-entry power and logarithm tables once at class load. exp brings any exponent into the
 * table range before the lookup.
 */
package unnamed;

public abstract class GaloisField {
    public static final int[] expTable = new int[256];
    public static final int[] logTable = new int[256];

    static {
        for (int i = 0; i < 8; i++) {
            expTable[i] = 1 << i;
        }
        for (int i = 8; i < 256; i++) {
            // Each later power XORs four earlier ones, so every entry stays within 8 bits and can
            // index logTable.
            expTable[i] = expTable[i - 4] ^ expTable[i - 5] ^ expTable[i - 6] ^ expTable[i - 8];
        }
        for (int i = 0; i < 255; i++) {
            logTable[expTable[i]] = i;
        }
    }

    public static int exp(int p) {
        int p2 = p;
        // Steps of 255 bring p into 0..255, so -1 becomes 254 and 300 becomes 45, while 255 itself
        // is kept.
        while (p2 < 0) {
            p2 += 255;
        }
        while (p2 >= 256) {
            p2 += -255;
        }
        return expTable[p2];
    }
}
