/*
 * Turns a Lottie property object into a list of time-stamped keyframes, using a per-type value
 * parser such as COLOR. A static value becomes a single keyframe at time 0. parse walks the
 * property object and hands each keyframe object to parseKeyframe. parseColor runs parse with a
 * scale of 1 and wraps the list as a ColorProperty.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a Lottie property: {"a":0,"k":value} holds a static value, {"a":1,"k":[{"t":..,"s":..},..]}
 * its keyframes. Which of the two it is shows in "k" itself; other members are skipped.
 */
public class PropertyParser {
    /**
     * selectName gives the index of the matched name in these options, or -1 for any other name.
     */
    public static JsonReader.Options VALUE_NAMES = JsonReader.Options.of("k");
    public static JsonReader.Options KEYFRAME_NAMES = JsonReader.Options.of("t", "s");

    /** [r,g,b,a] in 0..1 to an ARGB int. */
    public static final JsonParseable<Integer> COLOR = new JsonParseable<Integer>() {
        @Override
        public Integer parse(JsonReader reader, float scale) throws IOException {
            // The four components may come wrapped in an array or as a bare run of numbers, which
            // is how parse hands over a static array value it has already opened.
            boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
            if (isArray) {
                reader.beginArray();
            }
            double r = reader.nextDouble();
            double g = reader.nextDouble();
            double b = reader.nextDouble();
            double a = reader.nextDouble();
            if (isArray) {
                reader.endArray();
            }
            // Each component is scaled by 255 and truncated. For example, [1, 0.5, 0, 1] gives
            // alpha 255, red 255, green 127 (from 127.5) and blue 0.
            return Color.argb((int) (a * 255), (int) (r * 255), (int) (g * 255), (int) (b * 255));
        }
    };

    public static ColorProperty parseColor(JsonReader reader, LottieComposition composition) throws IOException {
        return new ColorProperty(parse(reader, 1f, COLOR));
    }

    /** The screen's pixels per dp: what sizes given in dp are multiplied by. */
    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Gives an empty list when the object has no k member. If k appears twice, the keyframes from
     * both are appended.
     */
    public static <T> List<AnimatableValue.Keyframe<T>> parse(JsonReader reader, float scale,
            JsonParseable<T> valueParser) throws IOException {
        List<AnimatableValue.Keyframe<T>> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // When no name matches, selectName leaves the name unread, so the name is skipped
            // before its value; the a flag is never read.
            if (reader.selectName(VALUE_NAMES) != 0) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                keyframes.add(new AnimatableValue.Keyframe<>(0f, valueParser.parse(reader, scale)));
            } else {
                reader.beginArray();
                // After the array opens, a number as its first element means k is itself the
                // value. Objects mean a list of keyframes.
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    // a static value that is itself an array, such as a colour or a point
                    keyframes.add(new AnimatableValue.Keyframe<>(0f, valueParser.parse(reader, scale)));
                } else {
                    // Keyframes are kept in the order the file lists them.
                    while (reader.hasNext()) {
                        keyframes.add(parseKeyframe(reader, scale, valueParser));
                    }
                }
                reader.endArray();
            }
        }
        reader.endObject();
        return keyframes;
    }

    public static <T> AnimatableValue.Keyframe<T> parseKeyframe(JsonReader reader, float scale,
            JsonParseable<T> valueParser) throws IOException {
        // A missing t leaves time at 0 and a missing s leaves the value null. A repeated member
        // overwrites the earlier one.
        float time = 0f;
        T value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(KEYFRAME_NAMES)) {
                case 0:
                    time = (float) reader.nextDouble();
                    break;
                case 1:
                    value = valueParser.parse(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new AnimatableValue.Keyframe<>(time, value);
    }
}
