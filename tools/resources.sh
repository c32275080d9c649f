#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources): puts the classes of the AARs that the app uses into
# the app's classes, compiles the app's and the libraries' resources with aapt into the resource
# apk that Robolectric reads, writes the libraries' R sources, and points Robolectric at them.
# Arguments: the build's android folder, Debian's framework-res.apk, the app's classes folder.
set -euo pipefail
gen=$1
framework=$2
classes=$3
root=$(cd "$(dirname "$0")/.." && pwd)

rm -rf "$gen/aar" "$gen/r" "$gen/test-classes" "$gen/test-config"
mkdir -p "$gen/aar" "$gen/r" "$gen/test-classes" "$gen/assets" "$gen/test-config/com/android/tools" "$classes"

unpack() { # aar, folder for its classes
  local dir=$gen/aar/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  return 0
}

resources=()
packages=()
app_aars=$(tr ':' '\n' < "$gen/app-aars.txt")
for aar in $app_aars; do
  unpack "$aar" "$classes"
  dir=$gen/aar/$(basename "$aar" .aar)
  if [ -d "$dir/res" ]; then
    # what aapt 1 does not take from newer AARs: <id> tags, formats given again to android: attrs,
    # and layouts that name an id before the layout that creates it
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' {} +
    find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    resources+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
# AARs that only the tests use
for aar in $(tr ':' '\n' < "$gen/all-aars.txt"); do
  grep -qxF "$aar" <<< "$app_aars" || unpack "$aar" "$gen/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${resources[@]}" \
  -F "$gen/aapt.ap_" -J "$gen/r" --extra-packages "$extra"
# the app's own R is the tracked one
rm -f "$gen/r/com/cyrivia/donttouchmyphone/R.java"
java "$root/tools/SwapAttrAnim.java" "$gen/aapt.ap_" "$gen/resources.ap_" "$gen/r"

cat > "$gen/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$gen/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$gen/assets
android_custom_package=com.cyrivia.donttouchmyphone
EOF
