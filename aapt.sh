#!/bin/bash
# Run by the build (pom.xml) after Maven copies the AARs to target/aar: puts each AAR's classes on
# the class paths, has Debian's aapt make R.java for the app and every library package and pack
# the resources and assets into an apk, and points Robolectric at that apk.
set -e
t=$PWD/target
res=(-S "$PWD/src/main/res")
packages=
for aar in "$t"/aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -q "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -M "$PWD/src/main/AndroidManifest.xml" "${res[@]}" -A "$PWD/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.apk"
printf '%s\n' "android_resource_apk=$t/resources.apk" \
    "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
    "android_custom_package=elroza.macospace.com.le" \
    > "$t/test-classes/com/android/tools/test_config.properties"
