#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied, puts their classes on the class paths, and links the app's
# resources with theirs through Debian's aapt, which writes R and target/resources.ap_.
set -euo pipefail
target=$1
framework=$2
base=$(pwd)
x=$target/aar-x
rm -rf "$x"
mkdir -p "$x" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # aar dir, class output
  local aar=$1 out=$2 name
  name=$(basename "$aar" .aar)
  mkdir -p "$x/$name"
  (cd "$x/$name" && unzip -qo "$aar")
  [ -f "$x/$name/classes.jar" ] && (cd "$out" && unzip -qo "$x/$name/classes.jar" -x 'META-INF/*')
  if [ -d "$x/$name/libs" ]; then
    for j in "$x/$name"/libs/*.jar; do [ -f "$j" ] && (cd "$out" && unzip -qo "$j" -x 'META-INF/*'); done
  fi
  echo "$name"
}

packages=()
resdirs=()
for aar in "$target"/aar/*.aar; do
  [ -f "$aar" ] || continue
  name=$(unpack "$(cd "$(dirname "$aar")" && pwd)/$(basename "$aar")" "$target/classes")
  dir=$x/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 10 reads <item type="id"/> but not the <id/> short form
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    resdirs+=(-S "$dir/res")
    [ -n "$pkg" ] && packages+=("$pkg")
  elif [ -n "$pkg" ]; then
    packages+=("$pkg")
  fi
done
for aar in "$target"/test-aar/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$target/aar/$(basename "$aar")" ] && continue
  unpack "$(cd "$(dirname "$aar")" && pwd)/$(basename "$aar")" "$target/test-classes" >/dev/null
done

extra=$(IFS=:; echo "${packages[*]:-}")
# the app's assets (data files its screens open) go into the same package
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"} \
  -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.lanravan.koalaflight
PROPS
