#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to target/aar (classes into target/classes, test-only ones
# into target/test-classes), makes their resources linkable by Debian's aapt (API 29 framework), links them
# with src/main/res into R classes for com.welneLia and every library package, and writes the resources
# apk and the test_config.properties that Robolectric reads.
set -euo pipefail
base=$1; target=$2; framework=$3
x=$target/aar-x; gen=$target/generated-sources/r
mkdir -p "$x" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

unpack() { # $1 aar file, $2 classes dir
  local name; name=$(basename "$1" .aar); local d=$x/$name
  if [ ! -f "$d/.done" ]; then
    local src=$1
    case $name in # built on the support library: rewritten to AndroidX first (build/Jetify.java)
      tokenautocomplete-*|material-calendarview-*)
        src=$x/$name-jetified.aar
        java -cp "$target/jetifier/*" "$base/build/Jetify.java" "$1" "$src" ;;
    esac
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$src" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 against the API 29 framework: the six rewrites that the README names
      find "$d/res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  if [ ! -f "$d/.copied-$(basename "$2")" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$2"
    done
    touch "$d/.copied-$(basename "$2")"
  fi
}

res=(); pkgs=()
for a in "$target"/aar/*/*.aar; do
  [ -f "$a" ] || continue
  unpack "$a" "$target/classes"
  d=$x/$(basename "$a" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
for a in "$target"/aar-test/*/*.aar; do
  [ -f "$a" ] && [ ! -e "$target/aar/$(basename "$(dirname "$a")")" ] && unpack "$a" "$target/test-classes"
done

args=(package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$base/src/main/AndroidManifest.xml"
      -I "$framework" -F "$target/resources.ap_")
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
args+=("${res[@]}")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.welneLia' | paste -sd: -)
[ -n "$extra" ] && args+=(--extra-packages "$extra")
rm -rf "$gen.new"; mkdir -p "$gen.new"; args[6]="$gen.new"
aapt "${args[@]}"
# R classes are compiled here, once per change, straight into target/classes (they are large and need nothing)
sum=$(find "$gen.new" -name R.java -print0 | sort -z | xargs -0 cat | md5sum | cut -d' ' -f1)
if [ "$(cat "$target/r.md5" 2>/dev/null)" != "$sum" ]; then
  rm -rf "$gen"; mv "$gen.new" "$gen"
  find "$gen" -name R.java > "$target/r-files.txt"
  javac -nowarn --release 17 -J-Xmx4g -d "$target/classes" @"$target/r-files.txt"
  echo "$sum" > "$target/r.md5"
else
  rm -rf "$gen.new"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.welneLia
PROPS
