#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/aars: their classes (classes.jar and libs/*.jar)
# go into target/classes (androidx.test ones into target/test-classes), their resources are linked with
# the app's by aapt, which writes R.java for the app and for each library package, and the resource
# package that Robolectric loads (named in test_config.properties).
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
cd "$target"
rm -rf aar-unpacked generated-sources/r
mkdir -p aar-unpacked classes test-classes generated-sources/r com-android-tools
res=()
pkgs=()
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar-unpacked/$name
  unzip -qo "$aar" -d "$dir"
  dest=classes
  case $name in androidx.test.*) dest=test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
  done
  [ "$dest" = test-classes ] && continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res[@]}" \
  -J generated-sources/r -F resources.ap_ --extra-packages "$extra"
mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.sollara.sniperstk
PROPS
