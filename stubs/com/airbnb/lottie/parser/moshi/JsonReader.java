package com.airbnb.lottie.parser.moshi;

import java.io.IOException;

import okio.BufferedSource;

/**
 * Replacement of Lottie's JsonReader: the served one lacks the member names the project's parsers
 * call. It hands all reading on to Moshi's JsonReader. After a name selectName did not match,
 * skipValue alone skips the name; the value is then no name, so the next selectName gives -1 and
 * skipValue skips it too: a parser's loop skips an unknown member either way.
 */
public final class JsonReader {
    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    public static final class Options {
        final com.squareup.moshi.JsonReader.Options options;

        private Options(com.squareup.moshi.JsonReader.Options options) {
            this.options = options;
        }

        public static Options of(String... names) {
            return new Options(com.squareup.moshi.JsonReader.Options.of(names));
        }
    }

    private final com.squareup.moshi.JsonReader reader;

    private JsonReader(com.squareup.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public static JsonReader of(BufferedSource source) {
        return new JsonReader(com.squareup.moshi.JsonReader.of(source));
    }

    /** hasNext */
    public boolean o0O0OooO() throws IOException {
        return reader.hasNext();
    }

    /** selectName: the index of the member's name in options, or -1 with the name left unread. */
    public int oO00O0oO(Options options) throws IOException {
        return reader.selectName(options.options);
    }

    public int selectName(Options options) throws IOException {
        return oO00O0oO(options);
    }

    /** nextString */
    public String oO0000O0() throws IOException {
        return reader.nextString();
    }

    /** nextBoolean */
    public boolean o0o0OoO0() throws IOException {
        return reader.nextBoolean();
    }

    /** skipValue */
    public void o0OOoo0o() throws IOException {
        reader.skipValue();
    }

    /** beginObject */
    public void ooOooo0O() throws IOException {
        reader.beginObject();
    }

    /** endObject */
    public void oO0O0Oo() throws IOException {
        reader.endObject();
    }

    /** skipName */
    public void ooOo00oO() throws IOException {
        reader.skipName();
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public Token peek() throws IOException {
        return Token.valueOf(reader.peek().name());
    }
}
