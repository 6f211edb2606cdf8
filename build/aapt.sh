#!/usr/bin/env bash
# Runs Debian's aapt (v1) over the app's res/ and every unpacked AAR's res/, producing
#   target/generated-sources/r/<pkg>/R.java  for the app package and every library package
#   target/resources.ap_                     the compiled resources (resources.arsc + binary XML)
# Usage: aapt.sh <basedir> <build-dir> <framework-res.apk> [extra:packages:of:app:modules]
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=$3; EXTRA=${4:-}
AAR_DIR=$OUT/aar
GEN=$OUT/generated-sources/r
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

# explode each AAR once into $AAR_DIR/<file name without .aar>/
mkdir -p "$AAR_DIR"
for f in "$OUT"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d="$AAR_DIR/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"
    else (cd "$d" && jar xf "$f"); fi
    # aapt v1 (Android 10) does not read some aapt2-era resource syntax found in newer AARs:
    #  - <id name="x"/>                      -> <item type="id" name="x"/>
    #  - <attr format="..." name="android:x"/> inside declare-styleable (re-stating the format of a
    #    framework attr) -> "Attribute android:x has already been defined": drop the format
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    fi
    touch "$d"
  fi
done

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
RES_ARGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")
PKGS=()
[ -n "$EXTRA" ] && IFS=: read -r -a PKGS <<< "$EXTRA"

# Order = overlay priority (first wins). Higher-level libraries first, then the rest by name.
ORDERED=()
for first in material appcompat appcompat-resources; do
  for d in "$AAR_DIR"/${first}-[0-9]*/; do [ -d "$d" ] && ORDERED+=("${d%/}"); done
done
for d in $(ls -d "$AAR_DIR"/*/ 2>/dev/null | sort); do
  d=${d%/}; skip=0
  for o in "${ORDERED[@]}"; do [ "$o" = "$d" ] && skip=1; done
  [ $skip = 0 ] && ORDERED+=("$d")
done

for d in "${ORDERED[@]}"; do
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
# aapt v1 resolves @id/x only if x is already known, while aapt2-era layouts (material's among
# them) refer to ids that a later element of the same file declares with @+id/x. Declare every
# @+id of every res dir up front in one generated values file, given right after the app's res.
IDS_DIR=$OUT/generated-res/aapt1-ids
mkdir -p "$IDS_DIR/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${RES_ARGS[$i]}" --include='*.xml' 2>/dev/null || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS_DIR/values/ids.xml"
if [ -d "$BASE/src/main/res" ]; then
  RES_ARGS=("${RES_ARGS[@]:0:2}" -S "$IDS_DIR" "${RES_ARGS[@]:2}")
else
  RES_ARGS=(-S "$IDS_DIR" "${RES_ARGS[@]}")
fi
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA_PKGS" \
  -F "$OUT/resources.ap_"
set +x
# butterknife code of the commcount module refers to R2 (what butterknife-gradle-plugin generates
# for library modules): the same names and ids as its R, under the name R2
sed -e 's/\bclass R\b/class R2/' \
  "$GEN/com/android/commcount/R.java" > "$GEN/com/android/commcount/R2.java"
