#!/usr/bin/env bash
# Prepares the Android libraries for the build (run by the pom in `initialize`):
#  1. jetifies the AARs that still name android.support classes (build/Jetify.java, real jetifier-processor);
#  2. unzips every AAR that dependency:copy fetched and merges its classes into target/android-libs.jar;
#  3. links src/main/res, src/main/assets and each AAR's res with Debian's aapt v1 against the API 29
#     framework, writing R for the app and each library package and target/lucklife.ap_ for Robolectric.
set -euo pipefail
target=$(cd "$1" && pwd)
aars=$target/aars
work=$target/aar
jar=$target/android-libs.jar
framework=/usr/share/android-framework-res/framework-res.apk
jetify="arouter-api refresh-layout-kernel refresh-header-classics refresh-footer-classics"

if [ ! -f "$jar" ] || [ "$jar" -ot pom.xml ] || [ "$jar" -ot "$0" ]; then
    rm -rf "$work" && mkdir -p "$work/jetified" "$work/classes"
    pairs=()
    for name in $jetify; do
        for f in "$aars/$name"-*.aar; do pairs+=("$f" "$work/jetified/$(basename "$f")"); done
    done
    java -cp "$target/jetifier/*" build/Jetify.java "${pairs[@]}"
    for f in "$aars"/*.aar; do
        [ -f "$work/jetified/$(basename "$f")" ] && f=$work/jetified/$(basename "$f")
        d=$work/$(basename "$f" .aar)
        unzip -qo "$f" -d "$d"
        for c in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$c" ] && unzip -qo "$c" -d "$work/classes"
        done
    done
    # aapt v1 rejects a format re-declared on android: attributes, and reads ids only in their long form
    sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' "$work"/constraintlayout-*/res/values/values.xml
    sed -i -E 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' "$work"/*/res/values/values.xml
    rm -f "$jar" && (cd "$work/classes" && jar cf "$jar" .)
fi

res=() packages=()
for d in "$work"/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/lucklife.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
