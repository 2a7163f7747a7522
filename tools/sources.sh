#!/bin/sh
# The sources that are built: every .java and .kt of src/main/java and stubs/, linked into one folder that
# kotlinc and javac compile. Run by Maven (exec-maven-plugin, generate-sources).
# usage: sources.sh <basedir> <out dir>
set -eu
B=$1; O=$2
rm -rf "$O"; mkdir -p "$O"
for root in "$B/src/main/java" "$B/stubs"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -name '*.java' -o -name '*.kt') | sed 's|^\./||' | while read -r f; do
    mkdir -p "$O/$(dirname "$f")"
    ln -f "$root/$f" "$O/$f" 2>/dev/null || cp --remove-destination "$root/$f" "$O/$f"
  done
done
