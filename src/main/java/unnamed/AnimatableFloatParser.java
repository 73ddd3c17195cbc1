package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AnimatableFloatParser {
    /** A number, or the first number of an array (as a keyframe's "s" holds it), times the scale. */
    public static final JsonParseable<Float> FLOAT = new JsonParseable<Float>() {
        @Override
        public Float parse(JsonReader reader, float scale) throws IOException {
            // A plain number is the static form. An array is a keyframe's start value, and only
            // its first element counts.
            if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                return (float) reader.nextDouble() * scale;
            }
            reader.beginArray();
            float value = (float) reader.nextDouble() * scale;
            // The rest is skipped so the reader ends past the array: [2, 7] with scale 3 gives 6.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
    };

    /** A size in dp, read in pixels. */
    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition) throws IOException {
        return parseFloat(reader, composition, true);
    }

    /** isDp: the value is a size in dp, read in pixels; else it is read as it stands. */
    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition, boolean isDp)
            throws IOException {
        // Rotation and opacity pass false, so degrees and percent stay unscaled.
        return new AnimatableFloatValue(PropertyParser.parse(reader, isDp ? PropertyParser.dpScale() : 1f, FLOAT));
    }
}
