#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin): takes the place of the Android Gradle
# plugin for this Maven build.
#  1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (on every class path);
#  2. copies each AAR's resources, rewritten where Debian's aapt v1 rejects them;
#  3. runs aapt: R.java for the app and every library, and the resource APK Robolectric reads;
#  4. gathers the sources that the build compiles: src/main/java less the files README.md lists
#     under "Out of the build" and "Not yet in the build".
set -euo pipefail

target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
classes=$target/classes
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
sources=$target/app-sources

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$classes" "$unpacked"
rm -rf "$gen" "$sources"
mkdir -p "$gen" "$sources"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 rejects three forms that AGP writes.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
    fi
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
    -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# Files left out of the build: the paths in backquotes on the list lines of README.md's two sections.
excluded=$(awk '/^## /{on = ($0 ~ /^## (Out of the build|Not yet in the build)/)} on && /^- `/' "$base/README.md" \
    | sed -n 's/^- `\([^`]*\)`.*/\1/p')
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') | while read -r file; do
    skip=
    while read -r pattern; do
        [ -n "$pattern" ] && [[ "src/main/java/$file" == $pattern ]] && { skip=1; break; }
    done <<< "$excluded"
    if [ -z "$skip" ]; then
        mkdir -p "$sources/$(dirname "$file")"
        cp -p "$base/src/main/java/$file" "$sources/$file"
    fi
done
