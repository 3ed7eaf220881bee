#!/usr/bin/env bash
# Build step (generate-sources): the AARs' classes on the class path, R from Debian's aapt.
set -euo pipefail
framework=$1
T=target
# 1. The AARs: jetified once, unpacked, classes onto the class path.
if [ "$(ls $T/aar-files)" != "$(cat $T/aar/.done 2>/dev/null)" ]; then
  rm -rf $T/aar $T/aar-jetified && mkdir -p $T/aar $T/classes
  java -cp "$T/jetifier-lib/*" build/Jetify.java $T/aar-files $T/aar-jetified
  for a in $T/aar-jetified/*.aar; do
    d=$T/aar/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
      unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$d/km" 2>/dev/null || true
      for m in "$d"/km/META-INF/*.kotlin_module; do [ -f "$m" ] && mkdir -p $T/classes/META-INF && cp "$m" "$T/classes/META-INF/$(basename "$d")-$(basename "$m")"; done
    done
    if [ -d "$d/res" ]; then   # what Debian's aapt (v1) can't read
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      find "$d/res" -name '*.xml' ! -path '*values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  java -cp "$T/jetifier-lib/*" build/RegisterRoutes.java $T/classes
  ls $T/aar-files > $T/aar/.done
fi
# 2. R for the app, lib_common (same ids) and every library with resources.
pkgs=com.solbero.lib_common; sargs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && sargs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case "$p" in androidx.lifecycle.ktx|androidx.lifecycle.viewmodel.ktx|"") ;; *) pkgs="$pkgs:$p";; esac
  fi
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${sargs[@]}" \
  -I "$framework" -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/resources.ap_
