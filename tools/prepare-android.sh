#!/usr/bin/env bash
# Build step (Maven's generate-sources): unpacks the aars Maven copied to target/aars, runs aapt
# for the R classes and the resources apk, and writes Robolectric's test config.
set -euo pipefail
pkg=$1
base=$(pwd); t=$base/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

res_args=(); extra=()
unpack() { # $1: aar, $2: folder its classes go to
  local name d; name=$(basename "$1" .aar); d=$t/aar/$name
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  if [ -d "$d/res" ]; then
    # aapt 10 rejects <id name="x"/> and a format on a re-declared android: attr
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for a in "$t"/aars/main/*.aar; do [ -f "$a" ] && unpack "$a" "$t/classes"; done
for a in "$t"/aars/test/*.aar; do
  [ -f "$a" ] && [ ! -f "$t/aars/main/$(basename "$a")" ] && unpack "$a" "$t/test-classes"
done

extra_pkgs=$(IFS=:; echo "${extra[*]:-}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" ${extra_pkgs:+--extra-packages "$extra_pkgs"} -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS
