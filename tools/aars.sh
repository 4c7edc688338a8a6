#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied into target/aars (classes.jar and libs/*.jar
# into target/classes, res into target/aars/<name>/), then has Debian's aapt make R for the app and
# every library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/classes" "$out/generated-sources/r"
res_args=()
packages=()
for aar in "$out"/aars/*.aar; do
    dir="${aar%.aar}"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -q -o "$jar" -x "META-INF/*" -d "$out/classes" > /dev/null 2>&1 || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" --extra-packages "$extra" \
    -F "$out/resources.ap_"
