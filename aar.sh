#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): unpacks the AARs that
# maven-dependency-plugin copied out, puts their classes beside ours, and builds R and the resource
# table with Debian's aapt for the 14 app packages and each support package that has resources.
# Usage: aar.sh AAR_DIRECTORY TARGET_DIRECTORY
set -euo pipefail
aars=$1 target=$2
base=$(cd "$(dirname "$0")" && pwd)
manifest=$base/src/main/AndroidManifest.xml
package_of() { grep -o 'package="[^"]*"' "$1" | cut -d'"' -f2; }
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S "$base/src/main/res")
packages=$(cd "$base/src/main/java" && find . -name NameAgeActiv.java -printf '%h\n' | cut -c3- | tr / .)
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir "$dir" && (cd "$dir" && jar xf "$aar")
    (cd "$target/classes" && jar xf "$dir/classes.jar")
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then packages+=" $(package_of "$dir/AndroidManifest.xml")"; fi
done
aapt package -f -m --auto-add-overlay -M "$manifest" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(printf '%s\n' $packages | sort -u | paste -sd:)"
# Robolectric finds the resource table and the manifest through this file on the test class path.
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$(package_of "$manifest")
PROPERTIES
