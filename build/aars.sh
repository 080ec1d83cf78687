#!/bin/bash
# Takes each AAR (copied to target/aars by the build) apart: its classes go to target/classes, and
# its resources are compiled with the app's by aapt into the resource APK that Robolectric loads
# and into the R classes of the app and of each library.
set -euo pipefail
target=$1 rsrc=$2
framework=/usr/share/android-framework-res/framework-res.apk
apk=$target/resources.apk
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    mkdir -p "$dir" "$target/classes"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
    done
done
rm -f "$target/classes/META-INF/MANIFEST.MF"
stamp=$target/aapt.stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml build/r-packages.txt "$target/aar" -newer "$stamp" -print -quit)" ]; then
    exit 0
fi
res=(src/main/res)
# The support library's resources come last: where it shares a name with androidx, androidx wins.
for dir in $(ls -d "$target"/aar/*/ | grep -v -e /com.android.support -e /android.arch) \
           $(ls -d "$target"/aar/*/ | grep -e /com.android.support -e /android.arch); do
    res+=("$dir/res")
done
python3 build/merge-res.py "$target/merged-res" "$framework" "${res[@]}"
rm -rf "$rsrc" "$target/r-app" && mkdir -p "$rsrc" "$target/r-app"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S "$target/merged-res" \
    -I "$framework" -J "$target/r-app" -F "$apk"
python3 build/r-classes.py "$target/r-app/pl/velvolin/R.java" "$rsrc" "$target"/aar/*/ -- \
    pl.velvolin $(grep -v '^#' build/r-packages.txt)
# Robolectric finds the resource APK and the manifest through this file on the class path.
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$apk")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=pl.velvolin
PROPS
touch "$stamp"
