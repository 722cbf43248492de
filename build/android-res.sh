#!/bin/bash
# Runs at generate-sources, after dependency:copy-dependencies put each AAR at target/aars/<groupId>.<artifactId>.aar
#  1. unzips each AAR to target/aars/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#     which puts the AAR classes on the compile and test classpath
#  2. makes each AAR's res/ acceptable to aapt 1 (build/fix-res.pl)
#  3. aapt: app res + every AAR's res -> target/resources.ap_, app R.java and R.txt (all symbols)
#  4. an R.java for each AAR package with the symbols of its R.txt (as the Android Gradle plugin does)
#  5. writes com/android/tools/test_config.properties (read by Robolectric) into target/test-classes
set -euo pipefail
BASE=$1; T=$2
AARS=$T/aars; GEN=$T/generated-sources/aapt
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$GEN"; mkdir -p "$T/classes" "$GEN" "$T/test-classes/com/android/tools"
res=(); libs=()
for aar in "$AARS"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && { perl "$BASE/build/fix-res.pl" "$d/res"; res+=(-S "$d/res"); }
  [ -s "$d/R.txt" ] && libs+=("$d")
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/classes/META-INF/versions" "$T/classes/module-info.class"
# assets: src/main/assets, plus the Haar cascades the lock names (CascadeFiles), from Debian's opencv-data
A=$T/assets; H=/usr/share/opencv4/haarcascades
rm -rf "$A"; mkdir -p "$A"; [ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$A"
for c in frontalface_default:frontalface_default frontalface_alt:frontalface_alt1 frontalface_alt2:frontalface_alt2 \
         frontalface_alt_tree:frontalface_alt3 eye:eye eye_tree_eyeglasses:eye_tree_eyeglasses; do
  cp "$H/haarcascade_${c%%:*}.xml" "$A/haarcascade_${c##*:}.xml"
done
# AlignImage's face photo (alignimagedebug/tukul.jpg), from Debian's opencv-doc: one face, two eyes to the default cascades
mkdir -p "$A/alignimagedebug"; cp /usr/share/doc/opencv-doc/opencv4/html/Sobel_Derivatives_Tutorial_Theory_0.jpg "$A/alignimagedebug/tukul.jpg"
assets=(-A "$A")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_"
for d in "${libs[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  out=$GEN/${pkg//.//}/R.java
  [ -f "$out" ] && continue   # two AARs may share a package (e.g. lifecycle-runtime + -android)
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; arr[k] = ($1 == "int[]"); next }
    { k = $2 " " $3; if ((k in val) && !(k in seen)) { seen[k] = 1
        body[$2] = body[$2] "    public static final int" (arr[k] ? "[] " : " ") $3 " = " val[k] ";\n" } }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]; print "}" }
  ' "$T/R.txt" "$d/R.txt" > "$out"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
PROPS
