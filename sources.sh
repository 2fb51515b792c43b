#!/usr/bin/env bash
# Source step of the Maven build (run by exec-maven-plugin in generate-sources).
#   sources.sh BASEDIR BUILDDIR
# Copies src/main/java and the library stand-ins of stubs/lib into BUILDDIR/java-src, which both
# kotlinc and javac compile, leaving out every path named in left-out.txt (files or folders under
# src/main/java that do not compile yet; the README says why).
set -euo pipefail
base=$(cd "$1" && pwd)
out=$2
# class folders start empty, so no class of a file left out since the last build is compiled against
# (android-res.sh unpacks the libraries' classes into them again)
rm -rf "$out/java-src" "$out/classes" "$out/test-classes"
mkdir -p "$out/java-src"
cp -r "$base/src/main/java/." "$out/java-src/"
if [ -d "$base/stubs/lib" ]; then cp -r "$base/stubs/lib/." "$out/java-src/"; fi
{ grep -v '^\s*\(#\|$\)' "$base/left-out.txt" || true; } | while IFS= read -r p; do
  rm -rf "$out/java-src/$p"
done
