package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AdConfigParser {

    public static JsonReader.Options singleKeySelector = JsonReader.Options.of("a");
    public static JsonReader.Options keySelector = JsonReader.Options.of("fc", "sc", "sw", "t");

    public static TextProperties parseSlots(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();
        ColorProperty fullParams = null;
        ColorProperty sourceParams = null;
        AnimatableFloatValue textParams = null;
        AnimatableFloatValue sdName = null;
        while (reader.hasNext()) {
            switch (reader.selectName(keySelector)) {
                case 0:
                    fullParams = PropertyParser.parseColor(reader, composition);
                    break;
                case 1:
                    sourceParams = PropertyParser.parseColor(reader, composition);
                    break;
                case 2:
                    textParams = AnimatableFloatParser.parseFloat(reader, composition);
                    break;
                case 3:
                    sdName = AnimatableFloatParser.parseFloat(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        TextProperties params = new TextProperties(fullParams, sourceParams, textParams, sdName);
        return params;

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
