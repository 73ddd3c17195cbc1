package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface JsonParseable<V> {
  V parse(JsonReader jsonReader, float scale) throws IOException;
}
