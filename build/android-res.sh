#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class paths, res/ to aapt) and runs Debian's aapt
# over the app's, the stand-ins' and the libraries' resources: R.java for every package and the
# resource .ap_ that Robolectric reads.
set -euo pipefail
out=$1 framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$out/aar
mkdir -p "$aars" "$out/classes" "$out/test-classes" "$out/generated-sources/r"
stamp=$out/aar/.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$out/aars" -newer "$stamp" -name '*.aar')" ]; then
  for f in "$out"/aars/*.aar; do
    name=$(basename "$f" .aar); dir=$aars/$name
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$f" -d "$dir"
    case $name in monitor-*|espresso-*|junit-*|core-1.*-alpha*) dest=$out/test-classes ;; *) dest=$out/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
      # aapt1 reads neither <id name=""/> nor format= on android: attrs, nor forward @id references
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
  done
  touch "$stamp"
fi
res=(-S "$root/src/main/res")
[ -d "$root/stubs/res" ] && res+=(-S "$root/stubs/res")
pkgs=com.viterbi.common
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  case $(basename "$dir") in monitor-*|espresso-*) continue ;; esac
  res+=(-S "$dir/res")
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" \
  --extra-packages "$pkgs" -J "$out/generated-sources/r" -F "$out/app.ap_"
# aapt1 refuses non-ASCII asset names (zhubo/分类.json ...): jar adds src/main/assets to the .ap_
[ -d "$root/src/main/assets" ] && jar uf "$out/app.ap_" -C "$root/src/main" assets
# aapt's javadoc doubles the size of R.java
find "$out/generated-sources/r" -name R.java -exec sed -i '/^\s*\/\*\*/,/\*\//d' {} +
