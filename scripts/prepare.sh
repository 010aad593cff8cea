#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class path (target/classes, test-only ones in
# target/test-classes), rewrites old support-library AARs to androidx with Jetify.java, and runs
# Debian's aapt over src/main/res and the AARs' res: R.java for the app and every library package
# (target/generated-sources/r) and the resource APK that Robolectric loads (target/resources.ap_).
# Called by Maven (pom.xml, phase generate-sources) with JETIFIER_CP set to the jetifier class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

res_args=()
packages=()
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dest="$T/classes"
  [ -f "$T/aar/main/$name.aar" ] || dest="$T/test-classes"
  dir="$T/aar-unpacked/$name"
  unzip -q -o "$aar" -d "$dir"
  names=$([ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -aoE 'android/support/|androidx/' | sort -u || true)
  if [ "$names" = "android/support/" ]; then
    java -cp "$JETIFIER_CP" scripts/Jetify.java "$aar" "$T/aar-unpacked/$name-jetified.aar"
    rm -rf "$dir"
    unzip -q -o "$T/aar-unpacked/$name-jetified.aar" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
  done
  [ "$dest" = "$T/classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 rejects three aapt2-era forms; rewrite them.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
