#!/bin/sh
# Android resources without the Android SDK. Run by Maven (exec-maven-plugin, generate-sources)
# after maven-dependency-plugin (build-classpath) wrote the paths of all AAR dependencies to target/aars.txt.
#   1. AAR classes.jar (+ libs/*.jar) -> target/classes (so kotlinc, javac and surefire see them)
#   2. Debian's aapt (Android 10) -> target/resources.ap_ (resource APK) + R.java for the app,
#      and a small R.java for every AAR package (its classes extend the app's R classes)
#   3. target/test-classes/com/android/tools/test_config.properties -> where Robolectric finds them
# usage: aapt.sh <app package> <basedir> <build dir> <android-all jar> <java home>
set -eu
PKG=$1; B=$2; T=$3; ANDROID_ALL=$4; JAVAP=$5/bin/javap
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  echo "aapt.sh: needs Debian packages: apt-get install -y aapt android-framework-res" >&2; exit 1
fi
mkdir -p "$T/classes" "$T/generated-sources/aapt" "$T/test-classes/com/android/tools" "$T/fwext/res/values"

RES=""; PKGS=""; n=0
rm -rf "$T/aar"
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  n=$((n + 1)); d="$T/aar/$n-$(basename "$aar" .aar)"
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
  if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
  # a library with a non-empty R.txt reads its own R class: note its package
  if [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done

# AAR resources are written for aapt2; rewrite the aapt2-only forms that aapt (v1) rejects:
#   <id name="x"/>                               -> <item type="id" name="x"/>
#   <attr format=".." name="android:x"/>         -> <attr name="android:x"/>
#   <macro name="m">v</macro> and @macro/m       -> v inlined            (Material 1.8+)
#   <dimen name="x">30%</dimen>                  -> <item name="x" type="dimen">30%</item>
#   @id/x in layouts (forward references)        -> @+id/x
MAC="$T/macros.sed"
cat "$T"/aar/*/res/values/values.xml 2>/dev/null |
  sed -n 's/^ *<macro name="\([^"]*\)">\([^<]*\)<\/macro>.*/s|@macro\/\1\\([<"]\\)|\2\\1|g/p' > "$MAC"
for r in "$T"/aar/*/res; do
  if [ -d "$r" ]; then
    find "$r" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:\([^"]*\)"|<attr name="android:\1"|g' \
      -e 's|<dimen name="\([^"]*\)">\([^<]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|g' \
      -e '/^ *<macro name=/d' {} +
    grep -rl '@macro/' "$r" | xargs -r sed -i -f "$MAC"
    find "$r" -name '*.xml' ! -path '*/values*' ! -path '*/raw*' -exec sed -i 's|"@id/|"@+id/|g' {} +
  fi
done

# Framework resources newer than API 29 (android:lStar, @android:color/system_*, ...): a small
# extra "android" package (id 0x01) holding every public attr/color/dimen/bool/string of the
# android-all jar (API 35) that framework-res.apk (API 29) lacks, with the real ids from android.R.
# aapt takes it as a second -I; at run time Robolectric's own API 35 framework resolves those ids.
cat > "$T/fwext/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
aapt dump resources $FW 2>/dev/null | sed -n 's/.*spec resource 0x01[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_]*\).*/\1/p' > "$T/fwext/api29.txt"
"$JAVAP" -constants -cp "$ANDROID_ALL" 'android.R$attr' 'android.R$color' 'android.R$dimen' 'android.R$bool' 'android.R$string' |
awk 'NR == FNR { have[$1] = 1; next }
  /class android.R\$/ { t = $0; sub(/.*R\$/, "", t); sub(/ .*/, "", t) }
  /static final int .* = / { n = $5; v = $7; sub(/;/, "", v); if ((t "/" n) in have) next
    if (t == "attr") d = "<attr name=\"" n "\" format=\"" (n == "lStar" ? "float" : "reference|string|integer|boolean|color|float|dimension|fraction") "\"/>"
    else if (t == "color") d = "<color name=\"" n "\">#00000000</color>"
    else if (t == "dimen") d = "<dimen name=\"" n "\">0dp</dimen>"
    else if (t == "bool") d = "<bool name=\"" n "\">false</bool>"
    else d = "<string name=\"" n "\"></string>"
    printf "%s<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", d, t, n, v }
  BEGIN { print "<resources>" } END { print "</resources>" }' "$T/fwext/api29.txt" - > "$T/fwext/res/values/public.xml"
aapt package -f -x -M "$T/fwext/AndroidManifest.xml" -S "$T/fwext/res" -F "$T/fwext.apk"

ASSETS=""; if [ -d "$B/src/main/assets" ]; then ASSETS="-A $B/src/main/assets"; fi
rm -f "$T/resources.ap_"
# noise from the fwext package, harmless: "ResourceType W ... beyond type entryCount",
# "warning: Package not found for resource #0101xxxx" (such values are compiled untyped)
if aapt package -f -m --auto-add-overlay \
    -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" $RES $ASSETS \
    -I $FW -I "$T/fwext.apk" \
    -J "$T/generated-sources/aapt" -F "$T/resources.ap_" 2>"$T/aapt.log"; then
  grep -v -e "ResourceType W" -e "Package not found for resource #0101" -e "has no default translation" "$T/aapt.log" >&2 || true
else
  grep -v -e "ResourceType W" -e "Package not found for resource #0101" -e "has no default translation" "$T/aapt.log" >&2
  echo "aapt.sh: aapt failed" >&2; exit 1
fi

# R classes for the libraries: rather than 1 full copy of R.java per library (aapt --extra-packages,
# ~3 MB each), every library R.<type> extends the app's R.<type>; the JVM resolves the inherited
# static fields the library bytecode reads (getstatic androidx/appcompat/R$attr.x).
APP_R="$T/generated-sources/aapt/$(echo "$PKG" | tr . /)/R.java"
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$APP_R")
for p in $(echo "${PKGS#:}" | tr : ' '); do
  [ "$p" = "$PKG" ] && continue
  mkdir -p "$T/generated-sources/aapt/$(echo "$p" | tr . /)"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$T/generated-sources/aapt/$(echo "$p" | tr . /)/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
