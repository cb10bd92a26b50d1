#!/usr/bin/env bash
# Copies the app's sources to the folder the compilers read, leaving out the first-commit files that don't
# compile yet. usage: sources.sh SRC_DIR OUT_DIR LIST  (LIST: one path under SRC_DIR a line, "# why" after it)
set -euo pipefail
SRC=$1 OUT=$2 LIST=$3
rm -rf "$OUT" && mkdir -p "$OUT" && cp -r "$SRC"/. "$OUT"/
n=0
while read -r f; do
  [ -n "$f" ] || continue
  [ -e "$OUT/$f" ] || { echo "sources: $f is listed but missing" >&2; exit 1; }
  rm "$OUT/$f"; n=$((n + 1))
done < <(sed 's/#.*//; s/[[:space:]]*$//' "$LIST")
echo "sources: $n files left out (listed in $LIST)"
