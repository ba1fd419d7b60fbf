#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root, after copy-dependencies put the AARs in
# target/aars. Unpacks the AARs, puts their classes into target/classes, generates R classes and
# target/resources.ap_ with aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."

ROOT=$(pwd)
T="$ROOT/target"
AARS="$T/aars"
CLASSES="$T/classes"
RDIR="$T/generated-sources/r"
MANIFEST="$ROOT/src/main/AndroidManifest.xml"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Debian's aapt and framework-res.apk
if [ ! -x /usr/bin/aapt ] || [ ! -f "$FRAMEWORK" ]; then
  export DEBIAN_FRONTEND=noninteractive
  as_root=$([ "$(id -u)" = 0 ] || echo sudo -E)
  $as_root apt-get install -y -qq aapt android-framework-res >/dev/null \
    || { $as_root apt-get update -qq && $as_root apt-get install -y -qq aapt android-framework-res >/dev/null; }
fi

[ -f "$MANIFEST" ] || { echo "prepare-android: missing $MANIFEST" >&2; exit 1; }
mkdir -p "$CLASSES" "$RDIR"
res_args=()
if [ -d "$ROOT/src/main/res" ]; then res_args+=(-S "$ROOT/src/main/res"); fi
if [ -d "$ROOT/src/main/assets" ]; then res_args+=(-A "$ROOT/src/main/assets"); fi
packages=()

for aar in "$AARS"/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  # classes (META-INF included: Kotlin needs the .kotlin_module files)
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$CLASSES"; fi
  done
  if [ -d "$dir/res" ]; then
    # this aapt predates <id name=...> in values and android:lStar
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$RDIR" \
  --extra-packages "$extra" \
  -F "$T/resources.ap_"

mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=com.evlelor.watchcat
PROPS
