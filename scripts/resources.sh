#!/bin/bash
# Links the app's and its libraries' resources with Debian's aapt2, pinning the ids of the committed R classes.
set -eu
export LC_ALL=C
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target; W=$T/aapt; GEN=$T/generated-sources/aapt
rm -rf "$W" "$GEN"; mkdir -p "$W/res" "$W/flat" "$GEN" $T/classes $T/test-classes

unpack() { # aar, classes dir
  local aar=$1 dir=$2 name; name=$(basename "$1" .aar)
  mkdir -p "$W/x/$name"; unzip -qo "$aar" -d "$W/x/$name"
  for jar in "$W/x/$name/classes.jar" "$W/x/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dir"
  done
  true
}

LIBS=(); EXTRA=()
for aar in $T/aars/main/*.aar; do
  name=$(basename "$aar" .aar); unpack "$aar" $T/classes
  pkg=$(grep -o 'package="[^"]*"' "$W/x/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$W/x/$name/res" ] && [ -n "$(ls -A "$W/x/$name/res")" ]; then
    find "$W/x/$name/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)$' -exec rm -rf {} +
    "$AAPT2" compile --dir "$W/x/$name/res" -o "$W/flat/$name.zip"; LIBS+=("$W/flat/$name.zip")
  fi
  slashed=${pkg//./\/}
  if [ "$pkg" != androidx.cardview ] && [ -f "$W/x/$name/classes.jar" ] && unzip -p "$W/x/$name/classes.jar" | grep -aq "$slashed/R\\$"; then
    EXTRA+=("$pkg")
  fi
done
for aar in $T/aars/all/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

"$AAPT2" compile --dir src/main/res -o "$W/flat/app.zip"

# Stable ids: each committed field of R.T becomes com.group.darsoone:T/name (styles with dots).
ids() { # R.java
  awk '/public static final class/ { t=$5 } t != "styleable" && /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
    n=$4; v=$6; sub(/;/, "", v); if (t=="style") gsub(/_/, ".", n);
    printf "com.group.darsoone:%s/%s = 0x%08x\n", t, n, v }' "$1"
}
{ ids src/main/java/com/group/darsoone/R.java; ids src/main/java/androidx/cardview/R.java; } | sort -u > "$W/stable-ids.txt"

EXTRAS=$(IFS=:; echo "${EXTRA[*]}")
"$AAPT2" link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml "${LIBS[@]}" -R "$W/flat/app.zip" \
  --auto-add-overlay --non-final-ids --java "$GEN" --stable-ids "$W/stable-ids.txt" \
  ${EXTRAS:+--extra-packages "$EXTRAS"} -o $T/resources.ap_

# Every committed id must be what aapt2 assigned; names aapt2 did not make are only reported.
HEX='function hex(s, i, n) { n = 0; s = tolower(s); sub(/^0x/, "", s)
  for (i = 1; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1; return n }'
fields() { # R.java -> "type/name value"
  awk "$HEX"'/public static (final )?class/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1) }
    /public static (final )?int [A-Za-z0-9_]+ ?= ?(0x)?[0-9a-fA-F]+;/ {
    s = $0; sub(/^.*static (final )?int /, "", s); split(s, a, /[ =;]+/); v = a[2]; if (v ~ /^0x/) v = hex(v); printf "%s/%s %d\n", t, a[1], v }' "$1" | sort
}
fields "$GEN/com/group/darsoone/R.java" > "$W/linked.txt"
status=0
for r in src/main/java/com/group/darsoone/R.java src/main/java/androidx/cardview/R.java; do
  fields "$r" | grep -v '^styleable/' > "$W/committed.txt"
  missing=$(join -v1 "$W/committed.txt" "$W/linked.txt" | cut -d' ' -f1 | tr '\n' ' ')
  [ -z "$missing" ] || echo "not linked (only reported): $missing"
  join "$W/committed.txt" "$W/linked.txt" | awk '$2 != $3 { print "id differs: " $0; bad = 1 } END { exit bad }' || status=1
done
array() { tr -d ' \n' < "$1" | grep -o 'int\[\]CardView={[^}]*}' | grep -o '0x[0-9a-fA-F]*\|[0-9][0-9]*' | awk "$HEX"'{ if ($0 ~ /^0x/) $0 = hex($0); printf "%d\n", $0 }'; }
[ "$(array src/main/java/androidx/cardview/R.java)" = "$(array "$GEN/com/group/darsoone/R.java")" ] || { echo "styleable CardView differs"; status=1; }
[ $status = 0 ] || { echo "committed R ids differ from the linked resources"; exit 1; }
rm -f "$GEN/com/group/darsoone/R.java"
