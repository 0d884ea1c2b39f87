#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path (unpacked into
# target/classes), compiles the AARs' and the app's resources with aapt2 and links them against the framework,
# giving R classes (target/generated-sources/r), a resource APK and Robolectric's test_config.properties.
set -euo pipefail
fw=${1:-/usr/share/android-framework-res/framework-res.apk}
top=$(cd "$(dirname "$0")/.." && pwd)
out=$top/target/android
classes=$top/target/classes
gen=$top/target/generated-sources/r
mkdir -p "$out/aar" "$out/flat" "$classes" "$gen"
packages=()
libflats=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$out/flat/$name.zip"
    fi
    touch "$dir/.done"
  fi
  [ -f "$out/flat/$name.zip" ] && libflats+=(-R "$out/flat/$name.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
rm -f "$out/flat/app.zip"
aapt2 compile --dir "$top/src/main/res" -o "$out/flat/app.zip"
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$fw" --manifest "$top/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${libflats[@]}" -R "$out/flat/app.zip" \
  --java "$gen" ${extra:+--extra-packages "$extra"} -o "$out/resources.ap_"
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.cLive.video
PROPS
