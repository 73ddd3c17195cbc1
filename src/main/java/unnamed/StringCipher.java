package unnamed;

/**
 * Hides the code's own keys, texts and paths from a reader. Hands back what it is given: the
 * encoded forms are not kept in this source tree, so no decoding takes place here.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decrypt(String value) {
        // The argument comes back unchanged: decrypt(x) is x for every x, null included.
        return value;
    }
}
