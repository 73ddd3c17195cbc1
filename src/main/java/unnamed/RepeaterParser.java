package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class RepeaterParser {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static Repeater parse(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        String name = null;
        AnimatableFloatValue copies = null;
        AnimatableFloatValue offset = null;
        AnimatableTransform transform = null;
        boolean hidden = false;
        while (jsonReader.hasNext()) {
            int nameIndex = jsonReader.selectName(NAMES);
            if (nameIndex == 0) {
                name = jsonReader.nextString();
            } else if (nameIndex == 1) {
                copies = AnimatableFloatParser.parseFloat(jsonReader, lottieComposition, false);
            } else if (nameIndex == 2) {
                offset = AnimatableFloatParser.parseFloat(jsonReader, lottieComposition, false);
            } else if (nameIndex == 3) {
                transform = AnimatableTransformParser.parse(jsonReader, lottieComposition);
            } else if (nameIndex != 4) {
                jsonReader.skipValue();
            } else {
                hidden = jsonReader.nextBoolean();
            }
        }
        return new Repeater(name, copies, offset, transform, hidden);
    }
}
