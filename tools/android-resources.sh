#!/usr/bin/env bash
# Android resource step for a Maven build (no SDK, no Gradle):
#  1. unzip every AAR copied by maven-dependency-plugin into <aars>/<artifact-version>/
#  2. Debian's aapt (v1) compiles app res + every AAR's res into
#       - R.java for the app package and for every AAR package (--extra-packages)
#       - <out>/resources.ap_ (resources.arsc + compiled XML + binary manifest) for Robolectric
# usage: android-resources.sh <src/main> <aar files dir> <aars dir> <R.java dir> <out dir> <framework-res.apk> <android-all.jar>
set -euo pipefail
main=$1 aar_files=$2 aars=$3 rdir=$4 out=$5 framework=$6 android_all=$7

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "missing $framework: apt-get install android-framework-res" >&2; exit 1; }

# 1. unzip AARs (fresh each run, so a version change never leaves stale files)
rm -rf "$aars"; mkdir -p "$aars"
for f in "$aar_files"/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
done

# aapt2-only syntax that aapt v1 rejects ("Found tag id where item is expected"): <id name="x"/>
find "$aars" -path '*/res/values*' -name '*.xml' -exec \
  sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +

# aapt2-only <macro name="m">value</macro> (material): inline each @macro/m, then drop the macros
macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$aars"/*/res/values*/*.xml 2>/dev/null \
  | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1"|\2"|g; s|@macro/\1<|\2<|g;#' || true)
if [ -n "$macros" ]; then
  grep -rlE '<macro |@macro/' "$aars"/*/res | xargs sed -i -E -e "$macros" -e 's#<macro name="[^"]+">[^<]*</macro>##g'
fi
# a framework attr re-declared with a format inside a styleable (constraintlayout): aapt v1 says "already defined"
find "$aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +

# qualifiers for API 30+ name framework resources that API 29's framework-res lacks: drop those folders
find "$aars" -path '*/res/*' -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -prune -exec rm -rf {} +

# aapt v1 takes a fraction dimen only in the <item type="dimen"> form
find "$aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +

# Debian's framework-res.apk is API 29; AARs built for compileSdk 31+ name newer framework attrs
# (core 1.9.0: <declare-styleable ColorStateListItem><attr name="android:lStar"/>) -> aapt:
# "unable to find attribute android:lStar". The names newer than API 29 = android.R$attr of
# android-all (SDK 35) minus the attrs of framework-res.apk. In AAR resources:
#  - styleable entries android:X -> local attr android_X (same R field name <Styleable>_android_X,
#    so the AAR's compiled code still links; android:X values in XML are ignored under test)
#  - style items and XML attributes that set android:X are dropped.
compat_res="$out/compat-res"
rm -rf "$compat_res"; mkdir -p "$compat_res/values"
new_attrs=$(comm -13 \
  <(aapt dump resources "$framework" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u) \
  <(javap -cp "$android_all" -constants 'android.R$attr' | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = .*/\1/p' | sort -u))
alt=$(echo $new_attrs | tr ' ' '|')
used=$(grep -rhoE "android:($alt)\b" "$aars"/*/res 2>/dev/null | sed 's/android://' | sort -u || true)
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for a in $used; do
    echo "  <attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
  done
  echo '</resources>'
} > "$compat_res/values/compat_attrs.xml"
# ids used before their @+id in the same file (material): declare every AAR layout id up front
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$aars"/*/res | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$compat_res/values/compat_ids.xml"
if [ -n "$used" ]; then
  u=$(echo $used | tr ' ' '|')
  echo "AAR resources use framework attrs newer than API 29: $used"
  grep -rlE "android:($u)\b" "$aars"/*/res | xargs sed -i -E \
    -e "s#<attr name=\"android:($u)\"#<attr name=\"android_\\1\"#g" \
    -e "s#<item name=\"android:($u)\"[^>]*>[^<]*</item>##g" \
    -e "s#[[:space:]]android:($u)=\"[^\"]*\"##g"
fi

# 2. aapt
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
app_pkg=$(manifest_pkg "$main/AndroidManifest.xml")
res_args=(-S "$main/res")          # app first: it wins over the libraries (overlays)
extra=()
for aar in "$aars"/*/; do
  aar=${aar%/}
  [ -f "$aar/AndroidManifest.xml" ] || continue
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "$aar/res"); fi
  # a non-empty R.txt means the AAR's classes read <its package>.R at run time
  pkg=$(manifest_pkg "$aar/AndroidManifest.xml")
  if [ -s "$aar/R.txt" ] && [ "$pkg" != "$app_pkg" ]; then extra+=("$pkg"); fi
done
res_args+=(-S "$compat_res")
extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

assets_args=(); [ -d "$main/assets" ] && assets_args=(-A "$main/assets")
rm -rf "$rdir"; mkdir -p "$rdir" "$out"
set -x
aapt package -f -m \
  --auto-add-overlay \
  -M "$main/AndroidManifest.xml" \
  "${res_args[@]}" \
  ${assets_args[@]+"${assets_args[@]}"} \
  -I "$framework" \
  -J "$rdir" \
  --extra-packages "$extra_csv" \
  -F "$out/resources.ap_"
