#!/usr/bin/env bash
# Compiles the app's res/ (first) with each library's res/ (after it, rewritten for aapt v1 by
# librewrite.py) into target/resources.ap_ for Robolectric, and writes R for the app's package and,
# through --extra-packages, for every package whose R is read, into target/java-src.
set -euo pipefail
main=$1 aars=$2 target=$3
here=$(cd "$(dirname "$0")" && pwd)
libs=$(python3 "$here/librewrite.py" "$aars" "$target/lib-res")
own=com.valtavia.parttimestudy:co.vellezo.offerwall:droom.daro:io.adrop.ads
args=()
for d in "$target"/lib-res/*/res; do args+=(-S "$d"); done
# Libraries' raw assets (the device-name library's database) go into the package as on Android.
for d in "$aars"/*/assets; do if [ -d "$d" ]; then args+=(-A "$d"); fi; done
aapt package -f -m --auto-add-overlay \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/java-src" -F "$target/resources.ap_" --extra-packages "$own:$libs"
