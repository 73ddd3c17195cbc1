package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class RepeaterParser {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static Repeater parse(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        String str = null;
        AnimatableFloatValue animatableFloatValue = null;
        AnimatableFloatValue animatableFloatValue2 = null;
        AnimatableTransform animatableTransform = null;
        boolean z = false;
        while (jsonReader.hasNext()) {
            int nameIndex = jsonReader.selectName(NAMES);
            if (nameIndex == 0) {
                str = jsonReader.nextString();
            } else if (nameIndex == 1) {
                animatableFloatValue = AnimatableFloatParser.parseFloat(jsonReader, lottieComposition, false);
            } else if (nameIndex == 2) {
                animatableFloatValue2 = AnimatableFloatParser.parseFloat(jsonReader, lottieComposition, false);
            } else if (nameIndex == 3) {
                animatableTransform = AnimatableTransformParser.parse(jsonReader, lottieComposition);
            } else if (nameIndex != 4) {
                jsonReader.skipValue();
            } else {
                z = jsonReader.nextBoolean();
            }
        }
        return new Repeater(str, animatableFloatValue, animatableFloatValue2, animatableTransform, z);
    }
}
