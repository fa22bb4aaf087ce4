#!/usr/bin/env bash
# The resource step, run by Maven in target/: opens each .aar that Maven copied to aar/, puts its
# classes in classes/ (so javac and the tests see them), makes R and the resource table with
# Debian's aapt, and tells Robolectric where the manifest and that table are.
# Arguments: the project's root, and the framework-res.apk that aapt compiles against.
set -e
root=$1
framework=$2
rm -rf aar-open generated-sources/r
mkdir -p aar-open generated-sources/r classes test-classes/com/android/tools
res=""
pkgs=""
for f in aar/*.aar; do
  d=aar-open/$(basename "$f" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "../../$f")
  if [ -f "$d/classes.jar" ]; then (cd classes && jar xf "../$d/classes.jar"); fi
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
rm -rf classes/META-INF
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" $res \
  -I "$framework" --extra-packages "${pkgs#:}" -J generated-sources/r -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.torroVex.tikzLy\n' \
  "$root/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
