package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AdConfigParser {

    public static JsonReader.Options singleKeySelector = JsonReader.Options.of("a");
    public static JsonReader.Options keySelector = JsonReader.Options.of("fc", "sc", "sw", "t");

    public static TextProperties parseSlots(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();
        ColorProperty color = null;
        ColorProperty stroke = null;
        AnimatableFloatValue strokeWidth = null;
        AnimatableFloatValue tracking = null;
        while (reader.hasNext()) {
            switch (reader.selectName(keySelector)) {
                case 0:
                    color = PropertyParser.parseColor(reader, composition);
                    break;
                case 1:
                    stroke = PropertyParser.parseColor(reader, composition);
                    break;
                case 2:
                    strokeWidth = AnimatableFloatParser.parseFloat(reader, composition);
                    break;
                case 3:
                    tracking = AnimatableFloatParser.parseFloat(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new TextProperties(color, stroke, strokeWidth, tracking);

    }

    public static TextProperties parseConfig(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();
        TextProperties configBean = null;
        while (reader.hasNext()) {
            switch (reader.selectName(singleKeySelector)) {
                case 0:
                    configBean = parseSlots(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (configBean == null)
            configBean = new TextProperties(null, null, null, null);
        return configBean;
    }
}
