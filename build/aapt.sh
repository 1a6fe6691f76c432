#!/usr/bin/env bash
# Links src/main/res with the res/ of the unpacked AARs (target/aar/*) using Debian's aapt, and writes:
#   target/generated-sources/r   R.java for the app, the other R packages the code imports, and each library
#   target/resources.ap_         the resource apk that Robolectric reads (binary resources mode)
#   target/test-classes/com/android/tools/test_config.properties
# Library res/ is copied to target/aar-res first, with the rewrites that aapt (not aapt2) needs
# (android:lStar, API 31, is unknown to Debian's API 29 framework-res: core's ColorStateListItem gets a local attr of that R name).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${OUT:-$root/target}
fw=/usr/share/android-framework-res/framework-res.apk
# R packages that the sources import besides the app's own
extra=com.selsaren.youtube:com.zenrovel.adcash:com.zenrovel.adcash.platform.provider.adpopcorn:com.zenvitec.adnadloader
extra+=:com.zenvitec.booster:com.zenvitec.buzzad.benefit:com.zenvitec.buzzad.benefit.base:com.zenvitec.buzzad.benefit.extauth
extra+=:com.zenvitec.buzzad.benefit.feed.benefithub:com.zenvitec.buzzad.benefit.nativead:com.zenvitec.buzzad.benefit.notification
extra+=:com.zenvitec.buzzad.benefit.pop:com.zenvitec.buzzad.benefit.presentation.feed
extra+=:com.zenvitec.buzzad.benefit.presentation.interstitial:com.zenvitec.buzzad.browser:com.zenvitec.buzzlib
extra+=:com.zenvitec.buzzresource:com.zenvitec.buzzvideo:inc.rowem.passicon
args=()
rm -rf "$out/aar-res"; mkdir -p "$out/aar-res"
for d in "$out"/aar/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra+=":$pkg"
  # exoplayer-ui's attributes clash with media3-ui's: its R gets media3-ui's resources of the same names
  [ -d "$d/res" ] && [ "$name" != exoplayer-ui-2.19.1 ] || continue
  cp -r "$d/res" "$out/aar-res/$name"
  find "$out/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' {} +
  find "$out/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  args+=(-S "$out/aar-res/$name")
done
# the app's res comes first, so that its values win
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$root/src/main/res" "${args[@]}" \
  --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=inc.selsaren.passicon
P
