#!/usr/bin/env bash
# Unpacks the AARs Maven resolved, puts their classes on the class path (target/classes,
# target/test-classes), compiles all resources with aapt v1 into one resource apk, writes
# R.java for the app's R package and every library package, and writes Robolectric's
# com/android/tools/test_config.properties.
# Usage: android-res.sh BASEDIR R_PACKAGE   (run from Maven, see pom.xml)
set -euo pipefail
BASE=$1; RPKG=$2
T=$BASE/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

AARS=$T/aar; GEN=$T/generated-sources/aapt; OUT=$T/aapt
# target/classes is wiped on every build: it receives the AAR classes, and Hilt's kapt run must
# not see its own aggregated output (hilt_aggregated_deps, *_ComponentTreeDeps) of an earlier build
rm -rf "$AARS" "$GEN" "$OUT" "$T/classes" "$T/test-classes"; mkdir -p "$AARS" "$GEN" "$OUT" "$T/classes" "$T/test-classes/com/android/tools"

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }

# 1. unpack every AAR; classes.jar + libs/*.jar of main-scope AARs go to target/classes,
#    those of test-only AARs (androidx.test:monitor from Robolectric) to target/test-classes
main_list=$(split "$T/aars-main.txt")
test_list=$(split "$T/aars-test.txt")
declare -A IS_MAIN=()
for a in $main_list; do IS_MAIN[$a]=1; done
LIBDIRS=()
for a in $test_list; do
  name=$(basename "$a" .aar); d=$AARS/$name
  mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  if [ -n "${IS_MAIN[$a]:-}" ]; then dest=$T/classes; LIBDIRS+=("$d"); else dest=$T/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
done
rm -f "$T"/classes/META-INF/MANIFEST.MF "$T"/classes/module-info.class "$T"/test-classes/META-INF/MANIFEST.MF "$T"/test-classes/module-info.class

# 2. aapt v1 from Debian only knows framework resources up to API 29. Library resources that
#    use newer android: attributes/values are dropped here (values-v30+ folders), and
#    aapt2-only syntax is rewritten by aapt1-compat.pl.
RES_ARGS=(-S "$BASE/src/main/res")
LIBRES=()
PKGS=()
for d in "${LIBDIRS[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    for v in "$d"/res/*-v3[0-9]*; do if [ -d "$v" ]; then rm -rf "$v"; fi; done
    RES_ARGS+=(-S "$d/res"); LIBRES+=("$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$RPKG" ] && PKGS+=("$p")
  fi
done
aapt dump resources "$FW" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' > "$OUT/framework-attrs.txt"
mkdir -p "$OUT/compat-res/values"
perl "$(dirname "$0")/aapt1-compat.pl" "$OUT/framework-attrs.txt" "$OUT/compat-res/values/compat_attrs.xml" "${LIBRES[@]}"
RES_ARGS+=(-S "$OUT/compat-res")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# 3. one aapt run: resource apk for Robolectric + R.java for every package, same ids everywhere
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" \
  --custom-package "$RPKG" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$OUT/resources.ap_"

# 4. Robolectric (binary resources mode) reads this from the test class path
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$RPKG
PROPS
echo "android-res: ${#LIBDIRS[@]} AARs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) library R packages"
