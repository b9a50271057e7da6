#!/bin/bash
# Turns the AARs copied by maven-dependency-plugin into something javac + Robolectric can use:
#  - classes.jar (and libs/*.jar) of main AARs  -> unpacked into target/classes
#  - classes.jar of test AARs                   -> unpacked into target/test-classes
#  - res/ of every AAR + src/main/res and assets -> aapt (v1) -> target/android/resources.ap_
#                                                   + R.java for the app and every library package
#  - target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASE=$1; TARGET=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

X=$TARGET/aar/exploded; RES=$TARGET/aar/res; GEN=$TARGET/generated-sources/aapt
rm -rf "$X" "$RES" "$GEN"; mkdir -p "$X" "$RES" "$GEN" "$TARGET/android" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

patch_xml() { # DIR GREP-PATTERN SED-EXPR: apply SED-EXPR to the .xml files under DIR that contain GREP-PATTERN
  local files; files=$(grep -rl --include='*.xml' -e "$2" "$1" || true)
  if [ -n "$files" ]; then sed -i -E "$3" $files; fi
}

SARGS=(); PKGS=""
for aar in "$TARGET"/aar/main/*.aar "$TARGET"/aar/test/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  unzip -q -o "$aar" -d "$d"
  case $aar in */aar/test/*) out=$TARGET/test-classes ;; *) out=$TARGET/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
  done
  [ -d "$d/res" ] || continue
  case $aar in */aar/test/*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  cp -r "$d/res" "$RES/$n"
  # aapt v1 does not know the aapt2 shorthand <id name="x"/>
  patch_xml "$RES/$n" '<id ' 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
  # aapt v1 rejects giving a format to a framework attr (constraintlayout 2.1: <attr format="dimension" name="android:translationX"/>)
  patch_xml "$RES/$n" 'name="android:' 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
  SARGS+=(-S "$RES/$n"); PKGS+="${PKGS:+:}$pkg"
done

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${SARGS[@]}" \
  -A "$BASE/src/main/assets" \
  --extra-packages "$PKGS" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$TARGET/android/resources.ap_"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/android/resources.ap_
android_custom_package=$APP_PKG
P
echo "android-prepare: $(ls "$TARGET"/aar/main/*.aar | wc -l) main AARs, R packages: $APP_PKG:$PKGS"
