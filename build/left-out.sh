#!/usr/bin/env bash
# Recomputes left-out.txt: starting from the given list (or from nothing with --all), compiles, and adds each source
# file of src/main/java, stubs/ and src/test/java that the compilers report an error in, until the build and the tests
# compile. Errors elsewhere (generated R) stop it: those are mended by hand.
set -uo pipefail
cd "$(dirname "$0")/.."
[ "${1:-}" = --all ] && : > left-out.txt
for i in $(seq 1 60); do
  rm -rf target/classes target/test-classes  # no class of an earlier pass may stand in for a file now left out
  ${MVN:-mvn} -o -q test-compile > target/left-out.log 2>&1 && { echo "compiles; $(grep -c . left-out.txt) files left out"; exit 0; }
  new=$(sed -n -E 's#.*/target/(src|stubs|test-src)/([^:]*\.(kt|java))(:\[|: \().*#\2#p' target/left-out.log | sort -u)
  if [ -z "$new" ]; then echo "errors outside src/main/java:"; grep -E 'ERROR|error:|e: ' target/left-out.log | head -20; exit 1; fi
  echo "pass $i: $(echo "$new" | wc -l) more files left out"
  { cat left-out.txt; echo "$new"; } | sort -u > target/left-out.new && mv target/left-out.new left-out.txt
done
