#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) in the project dir, right after
# maven-dependency-plugin copied every AAR of the dependency closure to target/aar/<scope>/.
#  - classes.jar (+ libs/*.jar) of each AAR -> target/classes (test-scope AARs -> target/test-classes),
#    so kotlinc, javac and surefire see them through Maven's own output directories;
#  - src/main/res (+ stubs/res) + the res/ of every non-test AndroidX/third-party AAR -> Debian's aapt ->
#    target/resources.ap_ (read by Robolectric) and R.java for the app, its `country` variant package
#    and each AAR package that has resources, compiled into target/classes.
#    The pre-AndroidX support-library AARs keep their classes but stay out of aapt (their attrs clash).
set -euo pipefail
T=target
APP=com.brabenia.associationassistant
rm -rf $T/classes $T/test-classes $T/aar-x $T/r   # every run starts clean: no stale classes or R constants
S=(); P=($APP.country)
for a in $T/aar/*/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  mkdir -p "$d"; unzip -q "$a" -d "$d"
  case $a in $T/aar/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  mkdir -p $out
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $out
  done
  [ $out = $T/classes ] || continue
  case $(basename "$a") in com.android.support.*|android.arch.*) continue ;; esac
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$p" ] && P+=("$p")
done
[ -d stubs/res ] && S=(-S stubs/res "${S[@]}") && P+=(com.baiiu.filter)
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
rm -rf $T/aar                                      # copied afresh by the next build: no stale versions
mkdir -p $T/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  "${A[@]}" --rename-manifest-package $APP.country \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${P[*]}")"
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes $(find $T/r -name R.java)
