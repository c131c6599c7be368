#!/bin/bash
# Android side of the build, run by pom.xml in generate-sources:
#  - each AAR in target/aars: classes.jar unpacked into target/classes (target/test-libs for the test AARs),
#    res/ kept for aapt (the <id name=".."/> tag that aapt 1 doesn't know rewritten to <item type="id" ../>);
#  - Debian's aapt links src/main/res with every AAR's res/, writes R.java for the app and each library package,
#    and target/resources.ap_ for Robolectric;
#  - Robolectric's test_config.properties.
set -euo pipefail
base="$1"; target="$2"
aars="$target/aars"; work="$target/aar-unpacked"; classes="$target/classes"; testlibs="$target/test-libs"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$work" "$classes" "$testlibs" "$gen"
resargs=(); pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$work/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar")
    if [ -d "$dir/res" ]; then
      grep -rl '<id name=' "$dir/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
    fi
    touch "$dir/.done"
  fi
  dest="$classes"; case "$name" in test-*) dest="$testlibs";; esac
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dest/.$name" ]; then
    (cd "$dest" && unzip -qo "$dir/classes.jar") && touch "$dest/.$name"
  fi
  case "$name" in test-*) continue;; esac
  [ -d "$dir/res" ] && resargs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resargs[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.selmelor.yxgjercts
PROPS
