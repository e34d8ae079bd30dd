#!/usr/bin/env bash
# Turns the project's AAR dependencies into something Maven can use, then compiles resources.
#   1. unzips every AAR listed in target/aar-list.txt (written by dependency:list, in Maven's
#      resolution order: dependents before their dependencies) into target/aar/<g>__<a>/
#   2. merges each AAR's classes.jar (+ libs/*.jar) into target/classes (test-scope AARs into
#      target/test-classes), so kotlinc, javac and surefire all see them without any classpath tricks
#   3. runs aapt 1 over src/main/res + every AAR's res/, writing R.java files into
#      target/generated-sources/aapt and the binary resource table into target/resources.ap_
#   (aapt 1 links against API 29's framework-res.apk: android: attrs and colors added later, such as
#   android:lStar in androidx.core 1.7+, are declared in a small stub target/android-extra.apk built with
#   aapt -x, with the ids that android-all's android.R gives them, and passed as a second -I)
# Usage: android-prepare.sh BASEDIR BUILDDIR APP_PACKAGES(colon separated) ANDROID_ALL_JAR [LEFT_OUT_LIST]
set -euo pipefail
BASE=$1
BUILD=$2
APP_PKGS=${3:-}
ANDROID_ALL=${4:-}
LEFT_OUT=${5:-$BASE/tools/left-out.txt}
LIST=$BUILD/aar-list.txt
EXP=$BUILD/aar
GEN=$BUILD/generated-sources/aapt
SRC=$BASE/src/main/java
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$EXP" "$BUILD/classes" "$BUILD/test-classes"

# ---- 0: the sources that are in the build: src/main/java less tools/left-out.txt -------------
# (each line a path under src/main/java, a folder ending in /, or an rsync pattern; # starts a comment)
mkdir -p "$BUILD/src-main"
rsync -a --delete --delete-excluded --prune-empty-dirs --exclude-from=<(sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$LEFT_OUT") "$SRC/" "$BUILD/src-main/"

# aapt 1 does not know some aapt 2 syntax that newer AARs use in res/values*/ : rewrite it
fix_res() {
  [ -d "$1" ] || return 0
  # <id name="x"/> (aapt 2 shorthand) -> <item type="id" name="x"/>;
  # <attr format="..." name="android:x"/> inside a styleable: aapt 1 takes the format as a redefinition
  find "$1" -path "$1/values*" -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
  # aapt 1 rejects @id/x before the @+id/x that declares it (aapt 2 allows it): make every use declare
  find "$1" -name '*.xml' ! -path "$1/values*" -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  # <dimen>30%</dimen> (material 1.6) is a fraction to aapt 1
  find "$1" -path "$1/values*" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # folders for API 30 and later use framework resources that API 29's framework-res lacks; the base folders serve
  find "$1" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
}

# ---- 1+2: unpack AARs and merge their classes -------------------------------------------
# packages that already have a hand-kept R.java in src/main/java get no generated one
has_handkept_r() { [ -f "$SRC/${1//.//}/R.java" ]; }
resdirs=()
aardirs_assets=()
pkgs=()
naars=0
RTXT=$BUILD/aar-rtxt
rm -rf "$RTXT"; mkdir -p "$RTXT"
# lines look like: "   group:artifact:aar:version:scope:/abs/path.aar"
while IFS=: read -r g a type v scope path rest; do
  [ "$type" = aar ] || continue
  g=${g#"${g%%[![:space:]]*}"}
  path=${path%% *}
  d=$EXP/${g}__${a}
  # .done holds the AAR's path, so a version change (another path) unpacks again
  if [ "$(cat "$d/.done" 2>/dev/null)" != "$path" ]; then
    rm -rf "$d"; mkdir -p "$d"
    # unzip exits 11 when a pattern matches nothing: allowed
    unzip -qqo "$path" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
    fix_res "$d/res"
    mkdir -p "$d/classes"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qqo "$j" -d "$d/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || [ $? -eq 11 ]; }
    done
    # kotlinc finds top-level functions through META-INF/<module>.kotlin_module; two AARs may ship
    # the same file name (e.g. ui_release.kotlin_module), so give each a unique name before merging
    if [ -d "$d/classes/META-INF" ]; then
      for km in "$d"/classes/META-INF/*.kotlin_module; do
        [ -f "$km" ] && mv "$km" "$d/classes/META-INF/${g}__${a}__$(basename "$km")"
      done
    fi
    # service files must be appended, not overwritten: keep them aside
    if [ -d "$d/classes/META-INF/services" ]; then mv "$d/classes/META-INF/services" "$d/services"; fi
    echo "$path" > "$d/.done"
  fi
  out=$BUILD/classes
  [ "$scope" = test ] && out=$BUILD/test-classes
  # (a version change leaves the old version's classes behind: run mvn clean after changing versions)
  if ! cmp -s "$d/.done" "$out/.aar-merged-${g}__${a}"; then
    cp -r "$d/classes/." "$out/"
    if [ -d "$d/services" ]; then
      mkdir -p "$out/META-INF/services"
      for s in "$d"/services/*; do cat "$s" >> "$out/META-INF/services/$(basename "$s")"; done
    fi
    cp "$d/.done" "$out/.aar-merged-${g}__${a}"
  fi
  # the old support library is there for arouter-api's classes only: its resources would clash with AndroidX's
  case "$g" in com.android.support|android.arch.*) naars=$((naars+1)); continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then aardirs_assets+=(-A "$d/assets"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && ! has_handkept_r "$p"; then
    if [ -s "$d/R.txt" ]; then
      cat "$d/R.txt" >> "$RTXT/$p"          # R.java from the library's own symbols (tools/RGen.java)
    elif [ ! -f "$d/R.txt" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      pkgs+=("$p")                          # resources but no R.txt: let aapt write a full R.java
    fi                                      # empty R.txt or no resources: the library uses none
  fi
  naars=$((naars+1))
done < "$LIST"

# ---- 3: aapt ------------------------------------------------------------------------------
IFS=: read -r -a app_pkgs <<< "$APP_PKGS"
extra=()
for p in "${pkgs[@]}" "${app_pkgs[@]}"; do
  [ -n "$p" ] || continue
  has_handkept_r "$p" && continue
  extra+=("$p")
done
extra_joined=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)

# ---- framework stub for android: resources newer than API 29 ----------------------------
fw_stub() {
  local stub=$BUILD/android-extra
  local fw29=$BUILD/android-extra/fw29.txt
  rm -rf "$stub"; mkdir -p "$stub/res/values"
  # public names in API 29's framework-res: "attr lStar"
  "$AAPT" dump resources "$FW" 2>/dev/null \
    | sed -n 's/.*spec resource 0x01[0-9a-f]* android:\([a-z]*\)\/\([^:]*\): flags=0x40000000.*/\1 \2/p' > "$fw29"
  local dirs=("$BASE/src/main/res")
  for ((i=1; i<${#resdirs[@]}; i+=2)); do dirs+=("${resdirs[$i]}"); done
  # android:x used as an attribute name, in <item name=/<attr name=, or as ?android:attr/x; @android:color/x
  { grep -rhoE 'android:[A-Za-z_]+|android:attr/[A-Za-z_]+' "${dirs[@]}" 2>/dev/null \
      | sed -e 's#android:attr/#android:#' -e 's#^android:#attr #'
    grep -rhoE '@android:color/[A-Za-z_0-9]+' "${dirs[@]}" 2>/dev/null | sed 's#@android:color/#color #'
  } | sort -u | grep -vxFf "$fw29" > "$stub/wanted.txt" || true
  [ -s "$stub/wanted.txt" ] || return 0
  [ -f "$ANDROID_ALL" ] || { echo "android-all jar needed for: $(tr '\n' ' ' < "$stub/wanted.txt")" >&2; return 1; }
  local n=0
  { echo '<resources>'; } > "$stub/res/values/values.xml"
  { echo '<resources>'; } > "$stub/res/values/public.xml"
  for type in attr color; do
    grep "^$type " "$stub/wanted.txt" | cut -d' ' -f2 > "$stub/$type.names" || true
    [ -s "$stub/$type.names" ] || continue
    javap -cp "$ANDROID_ALL" -constants "android.R\$$type" \
      | sed -n 's/.*public static final int \([A-Za-z_0-9]*\) = \([0-9]*\);/\1 \2/p' > "$stub/$type.ids"
    while read -r name id; do
      grep -qx "$name" "$stub/$type.names" || continue
      if [ "$type" = attr ]; then
        echo "  <attr name=\"$name\" format=\"reference|color|dimension|float|integer|boolean|string|fraction\" />"
      else
        echo "  <color name=\"$name\">#ff000000</color>"
      fi >> "$stub/res/values/values.xml"
      printf '  <public type="%s" name="%s" id="0x%08x" />\n' "$type" "$name" "$id" >> "$stub/res/values/public.xml"
      n=$((n+1))
    done < "$stub/$type.ids"
  done
  echo '</resources>' >> "$stub/res/values/values.xml"
  echo '</resources>' >> "$stub/res/values/public.xml"
  [ $n -gt 0 ] || return 0
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />' > "$stub/AndroidManifest.xml"
  "$AAPT" package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$stub/android-extra.apk" >/dev/null
  echo "android-prepare: framework stub for $n newer android: resources: $(grep -o 'name="[^"]*"' "$stub/res/values/public.xml" | cut -d'"' -f2 | tr '\n' ' ')"
  extra_includes=(-I "$stub/android-extra.apk")
}

stamp=$BUILD/resources.ap_
newest=$( { find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" -newer "$stamp" -print
            find "$SRC" -name R.java -newer "$stamp" -print; } 2>/dev/null | head -1 || true)
if [ ! -f "$stamp" ] || [ -n "$newest" ] || [ ! -d "$GEN" ] || ! cmp -s "$LIST" "$stamp.list"; then
  rm -rf "$GEN"; mkdir -p "$GEN"
  appres=()
  [ -d "$BASE/src/main/res" ] && appres=(-S "$BASE/src/main/res")
  assets=()
  [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
  assets+=("${aardirs_assets[@]}")
  extra_includes=()
  fw_stub
  set -x
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -I "$FW" "${extra_includes[@]}" \
    "${appres[@]}" "${resdirs[@]}" "${assets[@]}" \
    -J "$GEN" \
    --output-text-symbols "$BUILD" \
    -F "$stamp.tmp" \
    ${extra_joined:+--extra-packages "$extra_joined"} \
    2> >(grep -v -e 'entry count inconsistent' -e 'is beyond type entryCount' >&2)
  { set +x; } 2>/dev/null
  # per-library R.java with only that library's symbols
  rgen_args=()
  for f in "$RTXT"/*; do [ -f "$f" ] && rgen_args+=("$(basename "$f")=$f"); done
  [ ${#rgen_args[@]} -gt 0 ] && java "$BASE/tools/RGen.java" "$BUILD/R.txt" "$GEN" "${rgen_args[@]}"
  mv "$stamp.tmp" "$stamp"
  cp "$LIST" "$stamp.list"
  # the manifest package always gets an R.java: drop it too if it is hand-kept
  find "$GEN" -name R.java | while read -r r; do
    rel=${r#"$GEN"/}
    if [ -f "$SRC/$rel" ]; then rm -f "$r"; fi
  done
fi
echo "android-prepare: $naars AARs, R.java for $(find "$GEN" -name R.java | wc -l) packages ($(du -sh "$GEN" | cut -f1))"
