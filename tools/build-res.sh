#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aars: its classes (and libs/*.jar) go onto the class path
# (target/classes), its res/ is compiled with the app's res by Debian's aapt (v1) against API 29's
# framework-res into target/resources.ap_, which Robolectric loads through test_config.properties.
# aapt's R for the libraries' packages is compiled; its R for ixvebex.petsapp is not (src/main/java's R.java is the app's R).
set -euo pipefail
T=$1
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar" "$T/classes/com/android/tools" "$T/assets" "$GEN"
res=() pkgs=()
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # what aapt v1 rejects as shipped: <id name=…/>, format= on android: attrs, @id/ before its @+id/
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res+=(-S "$d/res")
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^ixvebex\.petsapp$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$FW" --extra-packages "$extra" -J "$GEN" -F "$T/resources.ap_"
rm -f "$GEN/ixvebex/petsapp/R.java"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=ixvebex.petsapp
PROPS
