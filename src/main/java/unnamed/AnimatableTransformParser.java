/*
 * Reads a Lottie transform object into an AnimatableTransform. Each key in NAMES is read through
 * PropertyParser, with POINT for the three points and AnimatableFloatParser's float reader for the
 * rest. Anchor and position are scaled by dpScale into pixels, while scale, rotation and the
 * opacities keep their file values. Keys not in NAMES are skipped, and members the object lacks
 * stay null. The reader must be at the object's opening brace and is left just past its closing
 * one.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AnimatableTransformParser {
    /**
     * The index of each name is the switch case in parse: "a" is 0 and "eo" is 6, so reordering
     * the list remaps the members.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "r", "o", "so", "eo");

    /** [x,y] or [x,y,z] (z dropped), times the scale. */
    public static final JsonParseable<PointF> POINT = new JsonParseable<PointF>() {
        @Override
        public PointF parse(JsonReader reader, float scale) throws IOException {
            // The array is opened and closed only when the value is an array; the two numbers are
            // read either way.
            boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
            if (isArray) {
                reader.beginArray();
            }
            // For example, [10, 20, 5] with scale 2 gives (20, 40), and the 5 is skipped below.
            PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            // Values past the second, such as a z, are skipped so that endArray meets the array's
            // end.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            if (isArray) {
                reader.endArray();
            }
            return point;
        }
    };

    public static AnimatableTransform parse(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableValue<PointF> anchorPoint = null;
        AnimatableValue<PointF> position = null;
        AnimatableValue<PointF> scale = null;
        AnimatableFloatValue rotation = null;
        AnimatableFloatValue opacity = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // A name not in NAMES gives -1 and is left unread, so the default case must skip both
            // the name and its value.
            switch (reader.selectName(NAMES)) {
                case 0:
                    anchorPoint = new AnimatableValue<>(PropertyParser.parse(reader, PropertyParser.dpScale(), POINT));
                    break;
                case 1:
                    position = new AnimatableValue<>(PropertyParser.parse(reader, PropertyParser.dpScale(), POINT));
                    break;
                case 2:
                    // Scale is in percent and is not converted, so [100, 100] stays (100, 100).
                    scale = new AnimatableValue<>(PropertyParser.parse(reader, 1f, POINT));
                    break;
                case 3:
                    // With isDp false, degrees and the opacity percents are read as they stand.
                    rotation = AnimatableFloatParser.parseFloat(reader, composition, false);
                    break;
                case 4:
                    opacity = AnimatableFloatParser.parseFloat(reader, composition, false);
                    break;
                case 5:
                    startOpacity = AnimatableFloatParser.parseFloat(reader, composition, false);
                    break;
                case 6:
                    endOpacity = AnimatableFloatParser.parseFloat(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity);
    }
}
