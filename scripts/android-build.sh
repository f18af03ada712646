#!/usr/bin/env bash
# Run by the Maven build (generate-sources): unpacks the AARs that copy-dependencies left in
# target/aar-main (runtime) and target/aar-test (all scopes), puts their classes on the main and test
# class paths, makes every R class and the resource package with Debian's aapt, and tells
# Robolectric where they are.
set -euo pipefail
base=$1
jar="$2/bin/jar"
cd "$base/target"
rm -rf aar generated-sources/r
mkdir -p aar classes test-classes/com/android/tools generated-sources/r
res=()
pkgs=""
for scope in main test; do
  dest=$base/target/classes
  [ "$scope" = test ] && dest=$base/target/test-classes
  [ -d "aar-$scope" ] || continue
  while IFS= read -r file; do
    rel=${file#aar-$scope/}
    [ "$scope" = test ] && [ -f "aar-main/$rel" ] && continue
    dir=$base/target/aar/$scope/$rel
    mkdir -p "$dir"
    (cd "$dir" && "$jar" xf "$base/target/$file")
    for classes in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$classes" ] && (cd "$dest" && "$jar" xf "$classes" && rm -rf META-INF)
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res+=(-S "$dir/res")
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      case ":$pkgs:" in *":$pkg:"*) ;; *) pkgs=${pkgs:+$pkgs:}$pkg ;; esac
    fi
  done < <(find "aar-$scope" -name '*.aar' | sort)
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  --extra-packages "$pkgs" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/target/resources.ap_
PROPS
