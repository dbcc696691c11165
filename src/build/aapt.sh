#!/bin/bash
# Unpacks the AARs that Maven copied into target/aar (classes into target/classes, res kept per library)
# and makes R for the app and every library package with Debian's aapt (v1).
# Usage: aapt.sh <build directory> <framework-res.apk>
set -e
target="$1"; framework="$2"
base="$(cd "$(dirname "$0")/../.." && pwd)"
mkdir -p "$target/aar-x" "$target/classes" "$target/generated-sources/r"
res_args=(); packages=()
for aar in "$target"/aar/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$target/aar-x/$name"
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" || [ $? -eq 11 ]
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects <id name="x"/> and ids used ahead of their declaration
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" --auto-add-overlay -I "$framework" -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$extra"
