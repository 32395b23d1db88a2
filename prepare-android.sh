#!/usr/bin/env bash
# Turns the AARs that Maven copied to target/aar into what javac and Robolectric read: their classes into
# target/classes (androidx.test's into target/test-classes), their res linked with src/main/res by
# Debian's aapt into target/app.ap_ with every R.java, and OpenCV's JVM natives into target/natives.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/natives
res=() pkgs=()
for a in $T/aar/*.aar; do
  name=$(basename "$a" .aar) d=$T/aar/$(basename "$a" .aar)
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && unzip -qo "$OLDPWD/$a")
  if [ -f "$d/classes.jar" ]; then
    case $name in monitor|core-test*|ext-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    (cd $out && unzip -qo "$OLDPWD/$d/classes.jar")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 takes no <id name="x"/>: rewrite it the old way.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $FW -F $T/app.ap_ -J $T/generated-sources/r --extra-packages "$extra"
# The app's own R.java is committed with the same numbers (res/values/public.xml pins them).
rm -f $T/generated-sources/r/com/example/zhinengdianji/R.java
case $(uname -m) in aarch64|arm64) arch=ARMv8 ;; *) arch=x86_64 ;; esac
cp $T/openpnp/nu/pattern/opencv/linux/$arch/libopencv_java490.so $T/natives/libopencv_java4.so
