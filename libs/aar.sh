#!/usr/bin/env bash
# Unpacks every copied AAR: res/, AndroidManifest.xml and R.txt to target/aar/NAME/, and the classes of
# classes.jar and libs/*.jar into target/classes. META-INF/*.kotlin_module stays (top-level functions
# need it); only signature files and manifests are left out.
set -euo pipefail
target=$1
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' || [ $? -eq 11 ]
  done
done
