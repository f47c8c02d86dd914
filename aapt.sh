# Unpacks the AARs that Maven copied to target/aar into target/classes and makes R for the app and each library.
set -e
cd target
S= P=
for a in aar/*.aar; do
  d=${a%.aar}; unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  [ ! -d "$d/res" ] || S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --extra-packages "${P#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
