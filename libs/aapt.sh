#!/bin/bash
# Unpacks the libraries (target/aar-files/*.aar into target/aar/) and runs aapt over the app's resources and those of the unpacked libraries (target/aar/*/res):
# writes app.salo.R and each library's R under target/generated-sources/r, the resource package
# target/resources.ap_, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
root="$1"
out="$root/target"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/generated-sources/r" "$out/res-libs"
for file in "$out"/aar-files/*.aar; do
  dir="$out/aar/$(basename "$file" .aar)"
  [ "$dir/classes.jar" -nt "$file" ] || { rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$file" -d "$dir"; }
  [ -f "$dir/classes.jar" ] || (cd "$dir" && zip -q classes.jar AndroidManifest.xml)
done
mkdir -p "$out/generated-sources/r" "$out/res-libs"
args=()
packages=()
for lib in "$out"/aar/*/; do
  name=$(basename "$lib")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    cp -r "$lib/res" "$out/res-libs/$name"
    args+=(-S "$out/res-libs/$name")
  fi
done
# Debian's framework-res.apk is Android 10's: attributes that came later are left out of the
# libraries' copies, so that aapt can link them.
python3 "$(dirname "$0")/strip-new-attrs.py" "$framework" "$out/res-libs"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx app.salo | paste -sd:)
# The app's assets (the Compose resources' .cvr files) go into the package, where Robolectric's
# AssetManager reads them.
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
mkdir -p "$out/app/test-classes/com/android/tools"
cat > "$out/app/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=app.salo
PROPS
