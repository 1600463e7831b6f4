#!/usr/bin/env bash
# Puts the classes of the test-scope AARs (androidx.test:monitor, which Robolectric brings) on the test class path.
set -euo pipefail
T=$1
for a in "$T"/test-aars/*.aar; do
  [ -f "$a" ] && unzip -q -o -p "$a" classes.jar > "$T/test-aar.jar" && unzip -q -o "$T/test-aar.jar" -d "$T/test-classes" && rm -f "$T/test-classes/META-INF/MANIFEST.MF"
done
rm -f "$T/test-aar.jar"
